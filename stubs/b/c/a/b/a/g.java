// Stand-in for the image loader's task queue order (shrunk name g).
package b.c.a.b.a;

public enum g {
	LIFO
}
