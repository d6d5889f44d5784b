package b.c.a.b.e;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import b.c.a.b.a.e;
import b.c.a.b.a.h;

/**
 * Wrapper for not view target (just image size).
 */
public class b_2 implements a_2 {
	
	protected final String a;
	protected final e b;
	protected final h c;
	
	/**
	 * @param imageUri used for {@link #getId()}
	 * @param imageSize image size, must not be null
	 * @param scaleType scale type, must not be null
	 */
	public b_2(String imageUri, e imageSize, h scaleType) {
		// Both checks run before any field is assigned, so c(), getWidth and getHeight never meet
		// a null.
		if (imageSize == null) throw new IllegalArgumentException("imageSize must not be null");
		if (scaleType == null) throw new IllegalArgumentException("scaleType must not be null");
		
		this.a = imageUri;
		this.b = imageSize;
		this.c = scaleType;
	}

	@Override
	public boolean a(Drawable drawable) {
		return true;
	}

	@Override
	public boolean b() {
		return false;
	}
	
	@Override
	public h c() {
		return c;
	}

	@Override
	public int getWidth() {
		return b.b();
	}

	@Override
	public int getHeight() {
		return b.a();
	}

	@Override
	public int getId() {
		// A null or empty URI falls back to the identity hash, so the id comes from this object
		// instead.
		return TextUtils.isEmpty(a)?super.hashCode():a.hashCode();
	}

	@Override
	public boolean a(Bitmap bitmap) {
		return true;
	}

	@Override
	public View a() {
		return null;
	}
}
