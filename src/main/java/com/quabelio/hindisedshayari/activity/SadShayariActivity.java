/*
 * Sad shayari list screen: a grid of the drawables in AppConfig.sadImages, loaded through Glide. A
 * tap stores its index in AppConfig.selectedPosition and calls showInterstitialThenOpen. That
 * method either shows the preloaded interstitial, whose close callback in SadAdListener opens
 * SadShayariFullViewActivity, or opens it at once. Both paths finish this activity; back from here
 * starts StartActivity. onCreate also starts a background copy of a bundled test image to external
 * storage when that file is missing.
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

public class SadShayariActivity extends AppCompatActivity {
	/**
	 * Created and given its listener in onCreate, before its first load request. There is one
	 * instance per activity.
	 */
	private InterstitialAd interstitialAd;


	@Override
	public void onBackPressed()
	{
		// StartSadClickListener finishes the start screen when it opens this one. Back therefore
		// starts StartActivity afresh rather than returning through the back stack.
		Intent intent = new Intent(getApplicationContext(), StartActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shayariactivity);
		Toolbar toolbar = findViewById(R.id.toolbar);
		TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
		toolbar_title.setText("Sad Shayari");
		
        setSupportActionBar(toolbar);  
          ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
		// The existence check limits the copy to launches where the image is absent.
		File testImageOnSdCard = new File("/mnt/sdcard", "Universal Image Loader @#&=+-_.,!()~'%20.png");
		if (!testImageOnSdCard.exists()) {
			copyTestImage(testImageOnSdCard);
		}
          
		GridView gridView = findViewById(R.id.grid);
		gridView.setAdapter(new ImageAdapter(this));
		// The listener holds this activity so it can call showInterstitialThenOpen after recording
		// the position.
		gridView.setOnItemClickListener(new SadItemClickListener(this));


		//ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.InterstitialAd));
		// Attached before the load request, so a shown ad, once closed, routes to
		// launchFullViewActivity.
		interstitialAd.setAdListener(new SadAdListener(this));
		requestInterstitialAd();


	}
	 
  
	/**
	 * Static, so it holds no reference to the activity. Its item count always equals
	 * AppConfig.sadImages.length.
	 */
	private static class ImageAdapter extends BaseAdapter {
		/**
		 * Shares the AppConfig.sadImages array. Each entry is a drawable id that Glide loads by
		 * position, and getItemId returns that position.
		 */
		private final static Integer[] images = AppConfig.sadImages;

		private LayoutInflater inflater;

		private DisplayImageOptions displayOptions;

		ImageAdapter(Context context) {
			inflater = LayoutInflater.from(context);

			DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
			builder.cacheInMemory(true);
			builder.cacheOnDisk(true);
			builder.considerExifParams(true);
			builder.bitmapConfig(Bitmap.Config.RGB_565);
			displayOptions = builder.build();
		}

		@Override
		public int getCount() {
			return images.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
			}
				 
			@Override
			public View getView(int position, View view, ViewGroup parent) {
				ImageHolder holder;
				// A null view means no recycled cell: categorygrid is inflated and its ImageView
				// kept in a holder tag. A recycled cell reuses its holder and skips findViewById.
				if (view == null) {
					view = inflater.inflate(R.layout.categorygrid, parent, false);
					holder = new ImageHolder();
					holder.imageView = view.findViewById(R.id.image);
					view.setTag(holder);
				} else {
					holder = (ImageHolder) view.getTag();
				}
				// Glide caches the source data on disk and fades the image in over 200 ms. Loading
				// into a recycled ImageView replaces the request made for that cell's previous
				// position.
				Glide.with(view.getContext()).load(images[position])
						.diskCacheStrategy(DiskCacheStrategy.SOURCE)
						.crossFade(200)
						.into(holder.imageView);
				return view;
			}
		}

		static class ImageHolder {
			ImageView imageView;
		}
		
		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }

		   @Override
		    public boolean onOptionsItemSelected(MenuItem item) {
				Intent intent;
		    	// Home acts like back. Share sends plain text built from AppConfig.shareText, "
		    	// Create By : " and AppConfig.appUrl. More apps and rate open
		    	// AppConfig.moreAppsUrl or AppConfig.appUrl with ACTION_VIEW, and show a toast
		    	// when no app can handle the link. These three cases break out and still return
		    	// the superclass result.
		    	switch (item.getItemId()) {
		        case android.R.id.home:
		            this.onBackPressed();
		            return true;
		            
		        case R.id.shareapp:
		            intent = new Intent();
		    		intent.setAction(Intent.ACTION_SEND);
		    		intent.setType("text/plain");
		    		intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText+" Create By : "+AppConfig.appUrl);
		    		startActivity(intent);
		         break;
		         
		        case R.id.moreapp:
		
		    		Uri uri_more = Uri.parse(AppConfig.moreAppsUrl);
		    		intent = new Intent(Intent.ACTION_VIEW, uri_more);
		    		try
		    		{
		    			startActivity(intent);
		    		} 
		    		catch(ActivityNotFoundException e)
		    		{
		    			Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
		    		}
		         break;
		      
		        case R.id.rateus:
		        	
		    		Uri uri = Uri.parse(AppConfig.appUrl);
		    		intent = new Intent(Intent.ACTION_VIEW, uri);
		    		try
		    		{
		    			startActivity(intent);
		    		} 
		    		catch(ActivityNotFoundException e)
		    		{
		    			Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
		    		}
		         break;
		            default:
		                return super.onOptionsItemSelected(item);
		        }

		        return super.onOptionsItemSelected(item);
		    }
		
		//Copies the test image onto the SD card in the background
		private void copyTestImage(File testImageOnSdCard) {
		// Each call starts a fresh thread; onCreate makes at most one such call per creation.
		new Thread(new SadCopyImageTask(this, testImageOnSdCard)).start();
		}
		
		//Ad
		
		private void requestInterstitialAd() {
			// Guarded so a request is only sent while the ad is neither loading nor loaded.
			if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
			}
		}

		/**
		 * Reached either directly from showInterstitialThenOpen or from SadAdListener's onAdClosed
		 * callback. finish() drops the grid, so back from the full view recreates it.
		 */
		void launchFullViewActivity() {
			Intent intent = new Intent(getApplicationContext(), SadShayariFullViewActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}

		void showInterstitialThenOpen() {
			// When the ad is loaded, it is shown and opening the full view is left to SadAdListener.
			// Otherwise it opens at once.
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				launchFullViewActivity();
			}
		}


}
