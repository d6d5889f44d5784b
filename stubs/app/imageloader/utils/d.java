// Stand-in for the image loader's log helper (shrunk name d): hands on to android.util.Log.
package app.imageloader.utils;

import android.util.Log;

public final class d {
	private d() {
	}

	/** Logs an error. */
	public static void d(String message) {
		Log.e("ImageLoader", message);
	}
}
