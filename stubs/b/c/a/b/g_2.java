// Stand-in for the image loader's configuration (shrunk name g_2), made by its builder a_2.
package b.c.a.b;

import android.content.Context;

public class g_2 {
	final a_2 settings;

	private g_2(a_2 settings) {
		this.settings = settings;
	}

	public static class a_2 {
		final Context context;
		int threadPriority = Thread.NORM_PRIORITY - 2;
		boolean oneSizePerImageInMemory;
		b.c.a.a.a.b.c fileNameGenerator;
		int diskCacheBytes;
		b.c.a.b.a.g tasksProcessingOrder;
		boolean writeLogs;

		public a_2(Context context) {
			this.context = context.getApplicationContext();
		}

		/** Thread priority of the loading threads. */
		public a_2 b(int threadPriority) {
			this.threadPriority = threadPriority;
			return this;
		}

		/** Keeps one size per image in memory. */
		public a_2 b() {
			oneSizePerImageInMemory = true;
			return this;
		}

		/** Names the disk cache's files. */
		public a_2 a(b.c.a.a.a.b.c fileNameGenerator) {
			this.fileNameGenerator = fileNameGenerator;
			return this;
		}

		/** Disk cache size in bytes. */
		public a_2 a(int diskCacheBytes) {
			this.diskCacheBytes = diskCacheBytes;
			return this;
		}

		public a_2 a(b.c.a.b.a.g tasksProcessingOrder) {
			this.tasksProcessingOrder = tasksProcessingOrder;
			return this;
		}

		/** Writes debug logs. */
		public a_2 c() {
			writeLogs = true;
			return this;
		}

		/** Builds the configuration. */
		public g_2 a() {
			return new g_2(this);
		}
	}
}
