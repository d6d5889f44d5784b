// Stand-in for the support library's pager adapter (shrunk name s): what ViewPager asks of its pages.
package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class s {
	/** The number of pages. */
	public abstract int a();

	/** Adds the page at this position to the container and returns its key. */
	public abstract Object a(ViewGroup container, int position);

	/** Whether the view is the page of this key. */
	public abstract boolean a(View view, Object object);

	/** Removes the page of this key from the container. */
	public abstract void a(ViewGroup container, int position, Object object);

	public abstract void a(Parcelable state, ClassLoader loader);

	public abstract Parcelable b();
}
