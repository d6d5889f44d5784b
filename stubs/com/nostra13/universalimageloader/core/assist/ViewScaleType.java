// Stand-in for the image loader's view scale type.
package com.nostra13.universalimageloader.core.assist;

public enum ViewScaleType {
	FIT_INSIDE, CROP
}
