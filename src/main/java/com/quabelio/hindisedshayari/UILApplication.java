/*
 * Sets up the Universal Image Loader singleton once per process: when this class is the declared
 * application, its onCreate runs before any activity and passes the application context to
 * initImageLoader, which builds and installs the configuration.
 */
package com.quabelio.hindisedshayari;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * image-loader配置
 * */
public class UILApplication extends Application {

	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
		config.threadPriority(3);
		config.denyCacheImageMultipleSizesInMemory();

		config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
		// 50 * 1024 * 1024 = 52,428,800 bytes of disk cache, with file names from an MD5 hash of
		// each image URI.
		config.diskCacheSize(50 * 1024 * 1024);
		// LIFO starts the most recently queued loads first.
		config.tasksProcessingOrder(QueueProcessingType.LIFO);
		
		config.writeDebugLogs();

		ImageLoader.getInstance().init(config.build());
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate() {
		super.onCreate();
		UILApplication.initImageLoader(getApplicationContext());
	}
}
