/*
 * Stands in as a display target when there is only a size to aim for: the constructor fixes a URI,
 * an ImageSize and a scale type, and the getters hand them back unchanged.
 * ImageSizeUtils.defineTargetSizeForView reads getWidth and getHeight from it, so a side of 0 here
 * lets the caller's size fill in. The image setters and isCollected do no work, since nothing is
 * ever shown.
 */
package com.nostra13.universalimageloader.core.imageaware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Wrapper for not view target (just image size).
 */
public class NonViewAware implements ImageAware {
	
	/**
	 * May be null or empty; only getId reads it.
	 */
	protected final String imageUri;
	protected final ImageSize imageSize;
	protected final ViewScaleType scaleType;
	
	/**
	 * @param imageUri used for {@link #getId()}
	 * @param imageSize image size, must not be null
	 * @param scaleType scale type, must not be null
	 */
	public NonViewAware(String imageUri, ImageSize imageSize, ViewScaleType scaleType) {
		// Both checks run before any field is assigned, so getScaleType, getWidth and getHeight
		// never meet a null.
		if (imageSize == null) throw new IllegalArgumentException("imageSize must not be null");
		if (scaleType == null) throw new IllegalArgumentException("scaleType must not be null");
		
		this.imageUri = imageUri;
		this.imageSize = imageSize;
		this.scaleType = scaleType;
	}

	/**
	 * Accepts and drops the drawable; the bitmap setter does the same.
	 */
	@Override
	public boolean setImageDrawable(Drawable drawable) {
		return true;
	}

	@Override
	public boolean isCollected() {
		return false;
	}
	
	@Override
	public ViewScaleType getScaleType() {
		return scaleType;
	}

	@Override
	public int getWidth() {
		return imageSize.getWidth();
	}

	@Override
	public int getHeight() {
		return imageSize.getHeight();
	}

	@Override
	public int getId() {
		// A null or empty URI falls back to the identity hash, so the id comes from this object
		// instead.
		return TextUtils.isEmpty(imageUri)?super.hashCode():imageUri.hashCode();
	}

	@Override
	public boolean setImageBitmap(Bitmap bitmap) {
		return true;
	}

	@Override
	public View getWrappedView() {
		return null;
	}
}
