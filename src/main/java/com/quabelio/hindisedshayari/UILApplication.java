package com.quabelio.hindisedshayari;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import b.c.a.a.a.b.c;
import b.c.a.b.a.g;
import b.c.a.b.e_2;
import b.c.a.b.g_2;

/**
 * image-loader配置
 * */
public class UILApplication extends Application {

	public static void initImageLoader(Context context) {
		g_2.a_2 config = new g_2.a_2(context);
		config.b(3);
		config.b();

		config.a(new c());
		// 50 * 1024 * 1024 = 52,428,800.
		config.a(50 * 1024 * 1024);
		config.a(g.LIFO);
		
		config.c();

		// Runs once from Application.onCreate, which comes before any activity of the process is
		// created.
		e_2.a().a(config.a());
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate() {
		super.onCreate();
		UILApplication.initImageLoader(getApplicationContext());
	}
}
