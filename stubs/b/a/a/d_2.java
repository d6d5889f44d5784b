// Stand-in for the image library's drawable request (shrunk name d_2): puts the drawable into an
// ImageView and fades it in.
package b.a.a;

import android.widget.ImageView;

public class d_2 {
	private final int resourceId;
	private int crossFadeMillis;

	d_2(int resourceId) {
		this.resourceId = resourceId;
	}

	/** Sets the disk cache strategy: a drawable of the app needs no cache. */
	public d_2 a_7(b.a.a.d.b.b_2 strategy) {
		return this;
	}

	/** Sets the cross-fade in milliseconds. */
	public d_2 a(int crossFadeMillis) {
		this.crossFadeMillis = crossFadeMillis;
		return this;
	}

	/** Puts the drawable into the view, fading it in. */
	public void a(ImageView view) {
		view.setImageResource(resourceId);
		view.setAlpha(0f);
		view.animate().alpha(1f).setDuration(crossFadeMillis);
	}
}
