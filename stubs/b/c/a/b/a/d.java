// Stand-in for the image loader's decoding scale type (shrunk name d).
package b.c.a.b.a;

public enum d {
	EXACTLY
}
