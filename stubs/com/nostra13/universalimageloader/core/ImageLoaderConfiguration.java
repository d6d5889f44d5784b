// Stand-in for the image loader's configuration, made by its Builder.
package com.nostra13.universalimageloader.core;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderConfiguration {
	final Builder settings;

	private ImageLoaderConfiguration(Builder settings) {
		this.settings = settings;
	}

	public static class Builder {
		final Context context;
		int threadPriority = Thread.NORM_PRIORITY - 2;
		boolean denyCacheImageMultipleSizesInMemory;
		Md5FileNameGenerator diskCacheFileNameGenerator;
		int diskCacheSize;
		QueueProcessingType tasksProcessingOrder;
		boolean writeLogs;

		public Builder(Context context) {
			this.context = context.getApplicationContext();
		}

		/** Thread priority of the loading threads. */
		public Builder threadPriority(int threadPriority) {
			// Stored as given; the real Builder clamps it to Thread.MIN_PRIORITY through
			// Thread.MAX_PRIORITY.
			this.threadPriority = threadPriority;
			return this;
		}

		/** Keeps one size per image in memory. */
		public Builder denyCacheImageMultipleSizesInMemory() {
			denyCacheImageMultipleSizesInMemory = true;
			return this;
		}

		public Builder diskCacheFileNameGenerator(Md5FileNameGenerator diskCacheFileNameGenerator) {
			this.diskCacheFileNameGenerator = diskCacheFileNameGenerator;
			return this;
		}

		/** Disk cache size in bytes. */
		public Builder diskCacheSize(int diskCacheSize) {
			// Zero or negative sizes are kept; the real Builder throws IllegalArgumentException.
			this.diskCacheSize = diskCacheSize;
			return this;
		}

		public Builder tasksProcessingOrder(QueueProcessingType tasksProcessingOrder) {
			this.tasksProcessingOrder = tasksProcessingOrder;
			return this;
		}

		public Builder writeDebugLogs() {
			writeLogs = true;
			return this;
		}

		public ImageLoaderConfiguration build() {
			return new ImageLoaderConfiguration(this);
		}
	}
}
