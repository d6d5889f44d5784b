/*
 * Works out how far to shrink an image while decoding and how much to scale it afterwards. The
 * static block caches the device's largest texture side once. considerMaxTextureSize then pushes
 * every sample size from computeImageSampleSize up until the image fits that limit, and
 * computeMinImageSampleSize uses the same limit alone. defineTargetSizeForView fills the unknown
 * sides of a target, and computeImageScale turns a source and a bound into one float factor.
 */
package com.nostra13.universalimageloader.utils;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * 和图片尺寸相关的工具类
 * */
public final class ImageSizeUtils {
	/**
	 * Written once by the static block and only read afterwards, by considerMaxTextureSize and
	 * computeMinImageSampleSize.
	 */
	private static ImageSize maxBitmapSize;
	
	/** 通过GLES10获取纹理的最大边长，至少为2048 */
	static {
		// If the query leaves the array untouched, its 0 becomes 2048 through the floor below.
		int[] maxTextureSize = new int[1];
		GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
		// Both sides take the same single value, so the bound is square.
		int width = Math.max(maxTextureSize[0], 2048);
		int height = Math.max(maxTextureSize[0], 2048);
		maxBitmapSize = new ImageSize(width, height);
	}
	
	/** 增大采样大小，直到图片不超过最大尺寸 */
	private static int considerMaxTextureSize(int srcWidth,
			int srcHeight, int targetSampleSize, boolean powerOf2Scale) {
		final int maxWidth = ImageSizeUtils.maxBitmapSize.getWidth();
		final int maxHeight = ImageSizeUtils.maxBitmapSize.getHeight();
		
		int newTargetSampleSize = targetSampleSize;
		// Grows from the given start until both sides fit, so the start must be at least 1.
		// Example: 5000 wide, limit 2048: doubling gives 4, stepping gives 3.
		while ((srcWidth / newTargetSampleSize > maxWidth) ||
			   (srcHeight / newTargetSampleSize > maxHeight)) {
			if (powerOf2Scale) {
				newTargetSampleSize *= 2;
			} else {
				newTargetSampleSize++;
			}
		}
		return newTargetSampleSize;
	}
	
	/**
	 * 计算图片的最小采样大小
	 * */
	public static int computeMinImageSampleSize(ImageSize imageSize) {
		int imageWidth = imageSize.getWidth();
		int imageHeight = imageSize.getHeight();
		
		int maxWidth = ImageSizeUtils.maxBitmapSize.getWidth();
		int maxHeight = ImageSizeUtils.maxBitmapSize.getHeight();
		
		// Example: 5000x1000 against 2048 gives ceil(2.44)=3 and ceil(0.49)=1, so 3.
		int widthScale = (int) Math.ceil((float) imageWidth / (float) maxWidth);
		int heightScale = (int) Math.ceil((float) imageHeight / (float) maxHeight);
		return Math.max(widthScale, heightScale);
	}
	
	/** 根据缩放类型计算采样大小 */
	public static int computeImageSampleSize(ImageSize targetImageSize, ImageSize maxImageSize, ViewScaleType viewScaleType, boolean powerOf2Scale) {
		// w and h serve as the source size both here and in the texture check below.
		final int w = targetImageSize.getWidth();
		final int h = targetImageSize.getHeight();
		final int maxWidth = maxImageSize.getWidth();
		final int maxHeight = maxImageSize.getHeight();
		
		int initialSampleSize = 1;
		switch (viewScaleType) {
			case FIT_INSIDE:
				if (powerOf2Scale) {
					final int halfWidth = w / 2;
					final int halfHeight = h / 2;
					// FIT_INSIDE doubles while either half exceeds the bound; CROP below only
					// while both do, so the crop still covers.
					while (halfWidth / initialSampleSize > maxWidth || halfHeight / initialSampleSize > maxHeight) { 
						initialSampleSize *= 2;
					}
				} else {
					// Example: 2000x500 into 500x500 gives max(4, 1) = 4, so both sides fit.
					initialSampleSize = Math.max(w / maxWidth, h / maxHeight);
				}
				break;
			case CROP:
				if (powerOf2Scale) {
					final int halfWidth = w / 2;
					final int halfHeight = h / 2;
					while (halfWidth / initialSampleSize > maxWidth && halfHeight / initialSampleSize > maxHeight) { 
						initialSampleSize *= 2;
					}
				} else {
					// Example: the same 2000x500 gives min(4, 1) = 1, keeping the short side at
					// least the bound.
					initialSampleSize = Math.min(w / maxWidth, h / maxHeight);
				}
				break;
				
			// Other scale types keep 1 and are limited only by the texture check.
			default:
				break;
		}

		// Integer division gives 0 when the target is smaller than the bound, and the loop in
		// considerMaxTextureSize divides by this.
		if (initialSampleSize < 1) initialSampleSize = 1;
		
		initialSampleSize = considerMaxTextureSize(w, h, initialSampleSize, powerOf2Scale);
		return initialSampleSize;
	}
	
	/** 确保尺寸有着完整的宽高信息 */
	public static ImageSize defineTargetSizeForView(ImageAware imageAware, ImageSize targetImageSize) {
		int width = imageAware.getWidth();
		// A side of 0 or less counts as unknown. Example: a target of 0x300 with 800x600 given
		// yields 800x300.
		if (width <= 0) width = targetImageSize.getWidth();
		
		int height = imageAware.getHeight();
		if (height <= 0) height = targetImageSize.getHeight();
		
		return new ImageSize(width, height);
	}
	
	/**
	 * Picks the side that the scale type binds (the larger ratio for FIT_INSIDE, the smaller for
	 * CROP). It sets that side to the bound and the other by the same ratio, then returns the
	 * width ratio alone.
	 */
	public static float computeImageScale(ImageSize srcSize, ImageSize maxImageSize, ViewScaleType viewScaleType, boolean stretchSmallImage) {
		final int srcWidth = srcSize.getWidth();
		final int srcHeight = srcSize.getHeight();
		final int maxWidth = maxImageSize.getWidth();
		final int maxHeight = maxImageSize.getHeight();

		final float widthScale = (float) srcWidth / maxWidth;
		final float heightScale = (float) srcHeight / maxHeight;

		int destWidth;
		int destHeight;
		// Example: 4000x2000 into 1000x1000 with FIT_INSIDE gives ratios 4 and 2, dest 1000x500,
		// scale 0.25.
		if ((viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale)
				|| (viewScaleType == ViewScaleType.CROP && widthScale < heightScale)) {
			destWidth = maxWidth;
			destHeight = (int) ((float) srcHeight / widthScale);
		} else {
			// Example: CROP of 4000x2000 into 1000x1000 has ratios 4 and 2, so the height binds:
			// dest 2000x1000, scale 0.5.
			destWidth = (int) ((float) srcWidth / heightScale);
			destHeight = maxHeight;
		}

		float scale = 1;
		// Without stretching, only a shrink on both sides counts; with it, any change on both
		// sides does. Example: 500x250 into 1000x1000 with FIT_INSIDE gives dest 1000x500, so 1
		// unstretched and 2 stretched.
		if ((!stretchSmallImage && destWidth < srcWidth && destHeight < srcHeight)
				|| (stretchSmallImage && destWidth != srcWidth && destHeight != srcHeight)) {
			scale = (float) destWidth / srcWidth;
		}
		return scale;
	}
}
