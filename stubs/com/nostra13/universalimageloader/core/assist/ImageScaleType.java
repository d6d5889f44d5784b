// Stand-in for the image loader's decoding scale type.
package com.nostra13.universalimageloader.core.assist;

public enum ImageScaleType {
	/**
	 * Only EXACTLY; the real enum has more constants.
	 */
	EXACTLY
}
