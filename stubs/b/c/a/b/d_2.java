// Stand-in for the image loader's display options (shrunk name d_2), made by its builder a_2.
package b.c.a.b;

import android.graphics.Bitmap;

public class d_2 {
	private final a_2 options;

	private d_2(a_2 options) {
		this.options = options;
	}

	public static class a_2 {
		private boolean cacheInMemory;
		private boolean cacheOnDisk;
		private boolean considerExifParams;
		private boolean resetViewBeforeLoading;
		private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
		private b.c.a.b.a.d imageScaleType;
		private b.c.a.b.c.b_2 displayer;

		public a_2 a(boolean cacheInMemory) {
			this.cacheInMemory = cacheInMemory;
			return this;
		}

		public a_2 b(boolean cacheOnDisk) {
			this.cacheOnDisk = cacheOnDisk;
			return this;
		}

		public a_2 c(boolean considerExifParams) {
			this.considerExifParams = considerExifParams;
			return this;
		}

		public a_2 d(boolean resetViewBeforeLoading) {
			this.resetViewBeforeLoading = resetViewBeforeLoading;
			return this;
		}

		public a_2 a(Bitmap.Config bitmapConfig) {
			this.bitmapConfig = bitmapConfig;
			return this;
		}

		public a_2 a(b.c.a.b.a.d imageScaleType) {
			this.imageScaleType = imageScaleType;
			return this;
		}

		public a_2 a(b.c.a.b.c.b_2 displayer) {
			this.displayer = displayer;
			return this;
		}

		/** Builds the options. */
		public d_2 a() {
			return new d_2(this);
		}
	}
}
