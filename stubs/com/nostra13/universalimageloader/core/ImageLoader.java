// Stand-in for the image loader: the one instance keeps the configuration that the app gives it.
package com.nostra13.universalimageloader.core;

import android.util.Log;

public class ImageLoader {
	private static final ImageLoader INSTANCE = new ImageLoader();

	private ImageLoaderConfiguration configuration;

	private ImageLoader() {
	}

	public static ImageLoader getInstance() {
		return INSTANCE;
	}

	public synchronized void init(ImageLoaderConfiguration configuration) {
		if (configuration.settings.writeLogs) Log.d("ImageLoader", "Initialize ImageLoader with configuration");
		// Overwrites on a repeat call; the real loader keeps its first configuration.
		this.configuration = configuration;
	}
}
