// Stand-in for the image library's disk cache strategy (shrunk name b_2).
package b.a.a.d.b;

public enum b_2 {
	SOURCE
}
