/*
 * Shows the Bewafa images one per page and shares the current image with other apps. onCreate
 * wires five share buttons to onClick, fills a ViewPager from AppConfig.bewafaImages starting at
 * AppConfig.selectedPosition, attaches BewafaPageChangeListener and requests a banner ad. Each
 * share click copies a drawable resource into sharingimage.jpg on external storage, exposes it
 * through a FileProvider URI, and sends an ACTION_SEND intent, either through a chooser or aimed
 * at one app's package. Back and the up arrow start BewafaShayariActivity with CLEAR_TOP and
 * finish this screen.
 */
package com.quabelio.hindisedshayari.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.quabelio.hindisedshayari.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BewafaShayariFullViewActivity
		extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Used only to register this activity as the click listener; onClick tells the buttons apart
	 * by view id.
	 */
	private ImageView moreButton, facebookButton, twitterButton, instaButton, whatsappButton;
	AdView bannerAdView;

	@Override
	public void onBackPressed() {
		// Back starts the grid again, because the grid finished itself when it opened this screen.
		final Intent intent = new Intent(getApplicationContext(), BewafaShayariActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {

		// The copy is rebuilt on every click and overwrites the same file, so the file holds the
		// image from the latest click.
		File sdCardRoot = Environment.getExternalStorageDirectory();
		File sharedImage = new File(sdCardRoot.getAbsolutePath(), "sharingimage.jpg");

		try {
			int size = 0;
			// 500 * 1024 = 512,000 bytes per read. read returns the count actually filled, and -1
			// ends the loop at end of stream.
			byte[] buffer = new byte[500 * 1024]; //500kb
			// getIdentifier treats an all-digit name as the id itself, so this opens the drawable
			// from the "Drawable" extra, else the one at AppConfig.selectedPosition. The default is
			// indexed even when the extra is present.
			InputStream in = this.getResources().openRawResource(
					this.getResources().getIdentifier(
							"" + getIntent().getIntExtra("Drawable", AppConfig.bewafaImages[AppConfig.selectedPosition]),
							"drawable", this.getPackageName()));
			// out starts as null so the finally block can tell whether the FileOutputStream was
			// opened; if opening fails, only in is closed.
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(sharedImage);
				while ((size = in.read(buffer)) != -1) {
					out.write(buffer, 0, size);
				}
			} finally {
				if (out != null) {
					out.close();
				}
				in.close();
			}
		} catch (IOException exception) {
			// Nothing is shared when the image could not be copied.
			Toast.makeText(BewafaShayariFullViewActivity.this, "Unable to share image", Toast.LENGTH_SHORT).show();
			return;
		}

		final Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		// getUriForFile needs this authority to match a FileProvider declared in the manifest,
		// with a path that covers the external storage root, or it throws
		// IllegalArgumentException. The content URI lets receiving apps read the file.
		share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.quabelio.hindisedshayari.provider", sharedImage));
		share.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " " + AppConfig.appUrl);

		// Every click reaches this switch only after the copy succeeds. ivMore lets the user pick
		// any app, while the other four each target one package.
		switch (v.getId()) {
			case R.id.ivMore:
				startActivity(Intent.createChooser(share, "Share Image using"));
				break;

			case R.id.ivFacebook:
				// setPackage limits the intent to that app. When the app is not installed,
				// startActivity throws ActivityNotFoundException, which the broad catch turns into
				// a toast.
				try {
					share.setPackage("com.facebook.katana");
					startActivity(share);
				} catch (Exception e) {
					Toast.makeText(BewafaShayariFullViewActivity.this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
				}
				break;

			case R.id.ivTwitter:
				try {
					share.setPackage("com.twitter.android");
					startActivity(share);
				} catch (Exception e) {
					Toast.makeText(BewafaShayariFullViewActivity.this, "Twitter doesn't installed", Toast.LENGTH_SHORT).show();
				}
				break;

			case R.id.ivInsta:
				try {
					share.setPackage("com.instagram.android");
					startActivity(share);
				} catch (Exception e) {
					Toast.makeText(BewafaShayariFullViewActivity.this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
				}
				break;

			case R.id.ivWhatsapp:
				try {
					share.setPackage("com.whatsapp");
					startActivity(share);
				} catch (Exception e) {
					Toast.makeText(BewafaShayariFullViewActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shayaripreviewactivity);

		final Toolbar toolbar = findViewById(R.id.toolbar);
		TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
		toolbar_title.setText("Bewafa Shayari");
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);

		// 分享按钮
		moreButton = findViewById(R.id.ivMore);
		// All five share buttons route to the same onClick.
		moreButton.setOnClickListener(this);
		facebookButton = findViewById(R.id.ivFacebook);
		facebookButton.setOnClickListener(this);
		twitterButton = findViewById(R.id.ivTwitter);
		twitterButton.setOnClickListener(this);
		instaButton = findViewById(R.id.ivInsta);
		instaButton.setOnClickListener(this);
		whatsappButton = findViewById(R.id.ivWhatsapp);
		whatsappButton.setOnClickListener(this);

		final ViewPager pager = findViewById(R.id.pager);
		// The adapter reads AppConfig.bewafaImages, the same array as the grid, so page index and
		// grid position line up.
		pager.setAdapter(new FullViewPagerAdapter(this));
		// Opens at AppConfig.selectedPosition, the index sharing falls back to when no extra is
		// given.
		pager.setCurrentItem(AppConfig.selectedPosition);

		// 监听换页
		pager.setOnPageChangeListener(pageChangeListener);

		/*-----Banner Ad-----*/
		bannerAdView = findViewById(R.id.banner_AdView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAdView.loadAd(adRequest);
		// The listener is attached just after loadAd; loadAd returns before the ad arrives, so the
		// load result still reaches it.
		bannerAdView.setAdListener(new BewafaFullViewAdListener(BewafaShayariFullViewActivity.this));
	}

	/**
	 * The field initializer runs during construction, before onCreate, so the listener already
	 * exists when onCreate attaches it.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new BewafaPageChangeListener(BewafaShayariFullViewActivity.this);

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// 如果有 action bar，将 item 添加到上面。
		getMenuInflater().inflate(R.menu.main, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//处理使用者的选择

		int id = item.getItemId();

		// 推荐应用
		if (id == R.id.shareapp) {

			// These are the same three app actions as on the grid screen. None returns early, so
			// each still reaches super.onOptionsItemSelected.
			Intent i = new Intent();
			i.setAction(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Create By : " + AppConfig.appUrl);
			startActivity(i);

			// 其它应用
		} else if (id == R.id.moreapp) {

			Uri uri = Uri.parse(AppConfig.moreAppsUrl);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);

			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}

			//  打分
		} else if (id == R.id.rateus) {

			Uri uri = Uri.parse(AppConfig.appUrl);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);

			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}
        }

		// Only the up arrow is consumed here, and it takes the same path as the hardware back
		// button.
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		} else return super.onOptionsItemSelected(item);
	}

	/** @see android.support.v4.view.PagerAdapter */
	private static class FullViewPagerAdapter extends PagerAdapter {

		/**
		 * Set from AppConfig.bewafaImages in the constructor; getCount and instantiateItem index
		 * it by page position.
		 */
		public Integer[] images;
		private LayoutInflater inflater;
		private DisplayImageOptions imageOptions;

		FullViewPagerAdapter(Context context) {
			inflater = LayoutInflater.from(context);

			images = AppConfig.bewafaImages;

			// Universal Image Loader options: the view is cleared before each load, disk cache
			// only, exact scaling to view size, RGB_565 decoding, EXIF respected, and a 300 ms
			// fade-in.
			final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
			builder.resetViewBeforeLoading(true);
			builder.cacheOnDisk(true);
			builder.imageScaleType(ImageScaleType.EXACTLY);
			builder.bitmapConfig(Bitmap.Config.RGB_565);
			builder.considerExifParams(true);
			builder.displayer(new FadeInBitmapDisplayer(300));
			imageOptions = builder.build();
		}

		/** 页数 */
		@Override
		public int getCount() {
			return images.length;
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// Inflated without attaching so it can be added explicitly at index 0. The returned
			// layout itself is the page key that isViewFromObject and destroyItem receive.
			View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
			ImageView image = imageLayout.findViewById(R.id.image);

			// Same Glide load as the grid cells, keyed by the drawable resource id at this page
			// position.
			Glide.with(view.getContext()).load(images[position])
					.diskCacheStrategy(DiskCacheStrategy.SOURCE)
					.crossFade(200)
					.into(image);

			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Because instantiateItem returns the page view as its key, equality of view and key
			// decides which view belongs to which page.
			return view.equals(object);
		}

		/**
		 * No adapter state is saved or restored; after recreation, the pager position comes from
		 * setCurrentItem in onCreate.
		 */
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		/** 不保存状态 */
		@Override
		public Parcelable saveState() {
			return null;
		}

		/** 移除页面视图 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The cast holds because every key that instantiateItem returns is the inflated View.
			container.removeView((View) object);
		}
	}
}
