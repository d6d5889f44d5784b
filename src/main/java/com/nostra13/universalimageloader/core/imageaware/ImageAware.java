/*
 * Describes a display target by its size, scale type and optional view; ImageSizeUtils reads the
 * size to pick sampling, and the two setters hand over a decoded image. NonViewAware is the form
 * with no view.
 */
package com.nostra13.universalimageloader.core.imageaware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Target that can display an image from a {@link android.graphics.Bitmap Bitmap} or a Drawable.
 * */
public interface ImageAware {
	/**
	 * 图片宽度
	 * @return 用来计算目标尺寸
	 * */
	int getWidth();

	/**
	 * 图片高度
	 * @return 用来计算目标尺寸
	 * */
	int getHeight();
	
	/**
	 * @return scale type
	 * */
	ViewScaleType getScaleType();

	/**
	   * Returns wrapped view
	   * @return wrapped view or <b>null</b> if it holds only dimensions.
	   */
	View getWrappedView();
	
	/**
	 * NonViewAware always answers false here.
	 */
	boolean isCollected();

	/**
	 * Identifies the target; the non-view wrapper hashes its image URI, or itself when the URI is
	 * empty.
	 */
	int getId();

	/**
	 * NonViewAware returns true from both setters and keeps neither image.
	 */
	boolean setImageBitmap(Bitmap bitmap);
	boolean setImageDrawable(Drawable drawable);
}
