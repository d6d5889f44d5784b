// Stand-in for the image loader's log helper: hands on to android.util.Log.
package com.nostra13.universalimageloader.utils;

import android.util.Log;

public final class L {
	private L() {
	}

	public static void e(String message) {
		Log.e("ImageLoader", message);
	}
}
