package b.c.a.b.e;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import b.c.a.b.a.h;

/**
 * Target that can display an image from a {@link android.graphics.Bitmap Bitmap} or a Drawable.
 * */
public interface a_2 {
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
	h c();

	/**
	   * Returns wrapped view
	   * @return wrapped view or <b>null</b> if it holds only dimensions.
	   */
	View a();
	
	boolean b();

	/**
	 * Identifies the target; the non-view wrapper hashes its image URI, or itself when the URI is
	 * empty.
	 */
	int getId();

	boolean a(Bitmap bitmap);
	boolean a(Drawable drawable);
}
