// Stand-in for the support library's base activity (shrunk name m): hands on to android.app.Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class m extends Activity {
	/** Makes the toolbar the action bar. */
	public void a(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	/** The action bar. */
	public a_2 p() {
		return new a_2(getActionBar());
	}
}
