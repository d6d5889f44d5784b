/*
 * Shows a pager over the drawables in AppConfig.sadImages, with a banner ad. SadPageChangeListener
 * writes each newly selected page back to AppConfig.selectedPosition. onClick reads that index to
 * copy the current image to external storage and send it through a FileProvider URI, either to one
 * fixed app or through a chooser. Back and the toolbar home button start SadShayariActivity again,
 * since that screen finished itself when it opened this one.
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

/**
 * Pager over AppConfig.sadImages that starts at AppConfig.selectedPosition. Five buttons share the
 * current image.
 */
public class SadShayariFullViewActivity extends AppCompatActivity implements View.OnClickListener{

	/**
	 * All five buttons register this activity as their listener, so onClick tells them apart by
	 * view id.
	 */
	private ImageView moreButton;
	private ImageView facebookButton;
	private ImageView twitterButton;
	private ImageView instaButton;
	private ImageView whatsappButton;
	AdView adView;
	/**
	 * Built during field initialisation, before onCreate runs. Its only effect is writing the
	 * shared static position.
	 */
	ViewPager.OnPageChangeListener pageListener = new SadPageChangeListener(this);

	
	@Override
	public void onBackPressed()
	{
		// SadShayariActivity finished itself in launchFullViewActivity, so back starts it again
		// instead of popping to it.
		Intent intent = new Intent(getApplicationContext(), SadShayariActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shayaripreviewactivity);

		Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText("Sad Shayari");
        // AppConfig.typeface is loaded in StartActivity.onCreate; this reads whatever value that
        // left.
        toolbar_title.setTypeface(AppConfig.typeface);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        moreButton = findViewById(R.id.ivMore);
        moreButton.setOnClickListener(this);

        facebookButton = findViewById(R.id.ivFacebook);
        facebookButton.setOnClickListener(this);

        twitterButton = findViewById(R.id.ivTwitter);
        twitterButton.setOnClickListener(this);

        instaButton = findViewById(R.id.ivInsta);
        instaButton.setOnClickListener(this);

        whatsappButton = findViewById(R.id.ivWhatsapp);
        whatsappButton.setOnClickListener(this);

		ViewPager viewPager = findViewById(R.id.pager);
		viewPager.setAdapter(new ImagePagerAdapter(this));
		// Must follow setAdapter, because ViewPager ignores a current-item request while it has no
		// adapter. The index comes from the tap in the grid.
		viewPager.setCurrentItem(AppConfig.selectedPosition);
		// Registered after the jump, so only later page changes reach it;
		// AppConfig.selectedPosition already holds the starting index.
		viewPager.setOnPageChangeListener(pageListener);

		adView = findViewById(R.id.banner_AdView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The banner is made visible from the listener's onAdLoaded callback.
		adView.setAdListener(new SadFullViewAdListener(this));
	}

	 private static class ImagePagerAdapter extends PagerAdapter {

	
			private final LayoutInflater inflater;
			/**
			 * Public, and the same array object as AppConfig.sadImages, so getCount follows that
			 * array's length.
			 */
			public Integer[] images;


			private final DisplayImageOptions displayOptions;


			ImagePagerAdapter(Context context) {
				inflater = LayoutInflater.from(context);
				// This is the same array object as AppConfig.sadImages, not a copy.
				images = AppConfig.sadImages;
		
				DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
				builder.resetViewBeforeLoading(true);
				builder.cacheOnDisk(true);
				builder.imageScaleType(ImageScaleType.EXACTLY);
				builder.bitmapConfig(Bitmap.Config.RGB_565);
				builder.considerExifParams(true);
				builder.displayer(new FadeInBitmapDisplayer(300));
				displayOptions = builder.build();
		
			}
		
			@Override
			public int getCount() {
				return images.length;
			}
		
			@Override
			public Object instantiateItem(ViewGroup view, int position) {
				// Inflated with attachToRoot false and added by hand at index 0. The pager then
				// holds each page it instantiated until destroyItem removes it.
				View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
				ImageView imageView = imageLayout.findViewById(R.id.image);
				Glide.with(view.getContext()).load(images[position])
						.diskCacheStrategy(DiskCacheStrategy.SOURCE)
						.crossFade(200)
						.into(imageView);
				// The inflated page view itself is returned as the page key, which isViewFromObject
				// matches by equals.
				view.addView(imageLayout, 0);
				return imageLayout;
			}
		
			@Override
			public boolean isViewFromObject(View view, Object object) {
				// A page matches only the exact view that instantiateItem returned as its key.
				return view.equals(object);
			}
		
			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Removes the same view that instantiateItem added and returned.
				container.removeView((View) object);
			}
		
			@Override
			public void restoreState(Parcelable state, ClassLoader loader) {
			}
		
			/**
			 * The adapter contributes no saved state; onCreate sets the start page from
			 * AppConfig.selectedPosition on each creation.
			 */
			@Override
			public Parcelable saveState() {
				return null;
			}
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
	    	// Same menu handling as SadShayariActivity. Home routes through onBackPressed, so it
	    	// returns to the grid.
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

	@Override
	public void onClick(View v) {
		
		// Every click first overwrites sharinggif.jpg in the external storage root with the
		// current image, then builds one share intent. A failed copy returns before any app is
		// started.
		File sdCard = Environment.getExternalStorageDirectory();
	    final File dir = new File(sdCard.getAbsolutePath());
	    final File sharedImage = new File (dir, "sharinggif.jpg");
	    
        try {
            // Reads up to 512000 bytes at a time, and writes only the count each read returned.
            final byte[] buffer = new byte[512000];
            int bytesRead = 0;

            // getIntExtra returns the "Drawable" extra when present, otherwise the id at
            // AppConfig.selectedPosition in AppConfig.sadImages. That int becomes a string for
            // getIdentifier, which parses a purely numeric name straight back to the id, and
            // openRawResource reads that resource.
            int resourcePos = getResources().getIdentifier
                    ("" + getIntent().getIntExtra("Drawable", AppConfig.sadImages[
                            AppConfig.selectedPosition]), "drawable", getPackageName());
            final InputStream inputStream =getResources().openRawResource
                    (resourcePos);

            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(sharedImage);
                while((bytesRead = inputStream.read(buffer)) != -1){
                    outputStream.write(buffer, 0, bytesRead);
                }
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
                inputStream.close();
            }
        } catch (IOException e) {
            // Nothing is shared when the copy failed
            Toast.makeText(SadShayariFullViewActivity.this, "Unable to share image", Toast.LENGTH_SHORT).show();
            return;
        }
	    
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// The authority must match a FileProvider the app declares, and the file must lie under a
		// path that provider serves; otherwise getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(this, "com.quabelio.hindisedshayari.provider", sharedImage);
		intent.putExtra(Intent.EXTRA_STREAM,uri);
		// The text extra carries shareText and appUrl alongside the image stream.
		intent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText+" "+AppConfig.appUrl);
		switch(v.getId())
		{
		case R.id.ivFacebook:
			try
			{
				intent.setPackage("com.facebook.katana");
				startActivity(intent);
			}
			catch(Exception e)
			{
				Toast.makeText(SadShayariFullViewActivity.this, "Facebook doesn't installed",Toast.LENGTH_SHORT).show();
			}
			break;
			
		case R.id.ivInsta:
			try
			{
				intent.setPackage("com.instagram.android");
				startActivity(intent);
			}
			catch(Exception e)
			{
				Toast.makeText(SadShayariFullViewActivity.this, "Instagram doesn't installed",Toast.LENGTH_SHORT).show();
			}
			break;
			
		case R.id.ivWhatsapp:
			try
			{
				intent.setPackage("com.whatsapp");
				startActivity(intent);
			}
			catch(Exception e)
			{
				Toast.makeText(SadShayariFullViewActivity.this, "WhatsApp doesn't installed",Toast.LENGTH_SHORT).show();
			}
			break;
			
		case R.id.ivTwitter:
			try
			{
				intent.setPackage("com.twitter.android");
				startActivity(intent);
			}
			catch(Exception e)
			{
				Toast.makeText(SadShayariFullViewActivity.this, "Twitter doesn't installed",Toast.LENGTH_SHORT).show();
			}
			break;
			
		case R.id.ivMore:
			startActivity(Intent.createChooser(intent, "Share GIF using"));
			break;
			
		}
	}
	


}
