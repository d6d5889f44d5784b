// Stand-in for the image loader's image size (shrunk name e).
package b.c.a.b.a;

public class e {
	private final int width;
	private final int height;

	public e(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** The width. */
	public int b() {
		return width;
	}

	/** The height. */
	public int a() {
		return height;
	}
}
