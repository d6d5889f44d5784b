// Stand-in for the image loader's fade-in displayer (shrunk name b_2).
package b.c.a.b.c;

public class b_2 {
	private final int durationMillis;

	public b_2(int durationMillis) {
		this.durationMillis = durationMillis;
	}
}
