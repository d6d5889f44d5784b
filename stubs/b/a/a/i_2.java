// Stand-in for the image library's request maker (shrunk name i_2): hands on to the framework's
// ImageView.
package b.a.a;

import android.content.Context;

public class i_2 {
	private i_2() {
	}

	/** The request maker for this context. */
	public static i_2 b(Context context) {
		return new i_2();
	}

	/** A request for the drawable of this id. */
	public d_2 a(Integer resourceId) {
		return new d_2(resourceId);
	}
}
