// Stand-in for the support library's text view (shrunk name J): hands on to android.widget.TextView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class J extends TextView {
	public J(Context context) {
		super(context);
	}

	public J(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public J(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
