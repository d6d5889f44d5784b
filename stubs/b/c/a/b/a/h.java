// Stand-in for the image loader's view scale type (shrunk name h).
package b.c.a.b.a;

public enum h {
	FIT_INSIDE, CROP
}
