// Stand-in for the image loader's fade-in displayer.
package com.nostra13.universalimageloader.core.display;

public class FadeInBitmapDisplayer {
	private final int durationMillis;

	public FadeInBitmapDisplayer(int durationMillis) {
		this.durationMillis = durationMillis;
	}
}
