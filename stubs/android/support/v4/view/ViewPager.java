// Stand-in for the support library's ViewPager: shows one page of its adapter at a time; a
// horizontal fling moves one page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
	/** Page change listener: a(state), a(position, offset, offsetPixels), b(selected position). */
	public interface f {
		void a(int state);

		void a(int position, float positionOffset, int positionOffsetPixels);

		void b(int position);
	}

	private s adapter;
	private f listener;
	private int current;
	private Object page;
	private final GestureDetector flings;

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
				setCurrentItem(current + (velocityX < 0 ? 1 : -1));
				return true;
			}
		});
	}

	public void setAdapter(s adapter) {
		if (page != null) this.adapter.a(this, current, page);
		page = null;
		this.adapter = adapter;
		current = 0;
		if (adapter.a() > 0) page = adapter.a(this, 0);
	}

	public void setCurrentItem(int item) {
		item = Math.max(0, Math.min(item, adapter.a() - 1));
		if (item == current && page != null) return;
		if (page != null) adapter.a(this, current, page);
		current = item;
		page = adapter.a(this, item);
		if (listener != null) listener.b(item);
	}

	public void setOnPageChangeListener(f listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return flings.onTouchEvent(event);
	}
}
