/*
 * Shows the Bewafa image grid and leads from it to the full-view screen. onCreate sets up the
 * toolbar, starts a background copy task when a fixed file under /mnt/sdcard is absent, fills the
 * grid from AppConfig.bewafaImages through CategoryGridAdapter, and creates an interstitial ad and
 * requests it. Grid clicks go to BewafaItemClickListener and ad events go to BewafaAdListener;
 * both receive this activity. showInterstitialThenOpen either shows a loaded ad or opens the full
 * view at once. Back and the toolbar's up arrow both return to StartActivity rather than to the
 * previous screen.
 */
package com.quabelio.hindisedshayari.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.quabelio.hindisedshayari.R;

import java.io.File;

/**
 * Bewafa Shayari Activity (layout: shayariactivity)
 * @see     CategoryGridAdapter
 * */
public class BewafaShayariActivity extends AppCompatActivity {

	/**
	 * Assigned in onCreate. showInterstitialThenOpen guards against null, while loadInterstitialAd
	 * assumes the field is already set.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Runs BewafaCopyImageTask on its own new thread so onCreate is not blocked; each call starts
	 * a separate thread.
	 */
	private void saveImageInBackground(File savePath) {
		final Thread thread = new Thread(new BewafaCopyImageTask(BewafaShayariActivity.this, savePath));
		thread.start();
	}

	/** 加载插播广告（interstitial ads）*/
	private void loadInterstitialAd() {
		// Skipping while a request is in flight or an ad is already waiting avoids duplicate
		// requests; only with neither is a fresh default AdRequest sent.
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
			final AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/** 打开BewafaShayariFullViewActivity.java */
	final void openFullViewActivity() {
		final Intent intent = new Intent(getApplicationContext(), BewafaShayariFullViewActivity.class);
		// CLEAR_TOP plus finish() takes this grid off the back stack; the full view's back
		// handling starts the grid again instead of returning to this instance.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/** Interstitial Ad */
	final void showInterstitialThenOpen() {
		// When the ad is shown, nothing here opens the full view; only the no-ad branch calls
		// openFullViewActivity directly.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			openFullViewActivity();
		}
	}

	/** 点击返回均返回StartActivity */
	@Override
	public void onBackPressed() {
		// Replaces the default pop: StartActivity is brought forward with CLEAR_TOP, which removes
		// activities above an existing instance, and this one finishes.
		final Intent intent = new Intent(getApplicationContext(), StartActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shayariactivity);
		
		final Toolbar toolbar = findViewById(R.id.toolbar);
		TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
		toolbar_title.setText("Bewafa Shayari");
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
		// setSupportActionBar has just installed the toolbar, so the action bar exists here; its
		// up arrow arrives in onOptionsItemSelected as android.R.id.home.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);

		// 文件不存在时在后台线程处理
		final File path = new File("/mnt/sdcard", "Universal Image Loader @#&=+-_.,!()~'%20.png");
		// The copy task starts only while the file is missing, so launches after it exists skip
		// it.
		if (!path.exists()) {
			saveImageInBackground(path);
		}

		// 加载配图
		final GridView gridView = findViewById(R.id.grid);
		gridView.setAdapter(new CategoryGridAdapter(BewafaShayariActivity.this));
		gridView.setOnItemClickListener(new BewafaItemClickListener(BewafaShayariActivity.this));

		/*----Interstitial Ad----*/
		interstitialAd = new InterstitialAd(BewafaShayariActivity.this);
		interstitialAd.setAdUnitId(getString(R.string.InterstitialAd));
		interstitialAd.setAdListener(new BewafaAdListener(BewafaShayariActivity.this));
		// The ad unit id and listener have to be set before the first load request, so this call
		// comes after them.
		loadInterstitialAd();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// None of the three app actions returns early: their ids are not home, so after launching
		// an intent each still falls through to super.onOptionsItemSelected, whose result is
		// returned.
		int id = item.getItemId();

		// 推荐应用
		if (id == R.id.shareapp) {

			Intent i = new Intent();
			i.setAction(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Create By : " + AppConfig.appUrl);
			startActivity(i);

			// 其它应用
        } else if (id == R.id.moreapp) {

            final Uri uri = Uri.parse(AppConfig.moreAppsUrl);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            try {
                // ActivityNotFoundException means no installed app can view the URL; the user gets
                // a toast and menu handling continues.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }

			// 打分
        } else if (id == R.id.rateus) {

            final Uri uri = Uri.parse(AppConfig.appUrl);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }

		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * @see android.widget.BaseAdapter
	 * */
	private static class CategoryGridAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private DisplayImageOptions imageOptions;

		/**
		 * The same array as AppConfig.bewafaImages, read at class initialization; count and positions
		 * follow it.
		 */
		private static final Integer[] images = AppConfig.bewafaImages;

		/**
		 * Builds Universal Image Loader display options with memory and disk caching, EXIF
		 * orientation respected, and RGB_565 decoding at 2 bytes per pixel instead of 4 for
		 * ARGB_8888.
		 */
		CategoryGridAdapter(Context context) {
			inflater = LayoutInflater.from(context);

			final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
			builder.cacheInMemory(true);
			builder.cacheOnDisk(true);
			builder.considerExifParams(true);
			builder.bitmapConfig(Bitmap.Config.RGB_565);
			imageOptions = builder.build();
		}

		@Override
		public int getCount() {
			// One cell per image resource; an empty array gives an empty grid.
			return images.length;
		}

		@Override
		public Object getItem(int position) {
			// No item object is exposed, so callers must map a position to images themselves;
			// getItemId uses the position as the id.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// A null convertView means there is no recycled cell. A new cell is inflated
			// unattached, since the GridView adds it, and its ViewHolder is stored as the tag so
			// later reuse skips findViewById.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.categorygrid, parent, false);
				holder = new ViewHolder();
				holder.imageView = convertView.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Glide loads the drawable resource id images[position]. Calling into() on a recycled
			// view replaces that view's earlier request, so fast scrolling does not leave stale
			// images. SOURCE caches the original data on disk, and the cross-fade lasts 200 ms.
			Glide.with(convertView.getContext()).load(images[position])
					.diskCacheStrategy(DiskCacheStrategy.SOURCE)
					.crossFade(200)
					.into(holder.imageView);
			return convertView;

		}
	}

	/**
	 * Child view lookup cached as a grid cell's tag.
	 */
	static class ViewHolder {
		ImageView imageView;
	}
}
