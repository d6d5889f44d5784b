// Stand-in for the support library's action bar (shrunk name a_2): hands on to android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a_2 {
	private final ActionBar actionBar;

	a_2(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Shows the up arrow on the home button. */
	public void d(boolean showHomeAsUp) {
		actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	/** Shows the title. */
	public void e(boolean showTitle) {
		actionBar.setDisplayShowTitleEnabled(showTitle);
	}
}
