// Stand-in for the image loader (shrunk name e_2): the one instance keeps the configuration that
// the app gives it.
package b.c.a.b;

import android.util.Log;

public class e_2 {
	private static final e_2 INSTANCE = new e_2();

	private g_2 configuration;

	private e_2() {
	}

	/** The one instance. */
	public static e_2 a() {
		return INSTANCE;
	}

	/** Takes the configuration. */
	public synchronized void a(g_2 configuration) {
		if (configuration.settings.writeLogs) Log.d("ImageLoader", "Initialize ImageLoader with configuration");
		this.configuration = configuration;
	}
}
