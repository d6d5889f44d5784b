/*
 * Launch screen with four buttons, each wired to a small listener class: two open the shayari
 * lists, one opens the store link and the fourth goes to StartShareClickListener. Before wiring
 * them, onCreate loads the shared typeface into AppConfig and asks for storage access on Android 6
 * and later.
 */
package com.quabelio.hindisedshayari.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.quabelio.hindisedshayari.R;

public class StartActivity extends AppCompatActivity {
    LinearLayout bewafaButton;
    LinearLayout sadButton;
    LinearLayout rateUsButton;

    LinearLayout shareButton;
    /**
     * Returns true below Android 6, where permissions come with install, and when read access is
     * already granted. Otherwise it requests read and write access with code 101 and returns
     * false; the answer arrives later in onRequestPermissionsResult.
     */
    private boolean requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            // Only the first result, read access, is checked. A denial asks again while the system
            // would still show the request, and stops once the user chose not to be asked again.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Permission Denied
                requestStoragePermission();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startactivity);




        // Must run before the full views open, since SadShayariFullViewActivity applies
        // AppConfig.typeface to its toolbar title.
        AppConfig.typeface = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), AppConfig.fontPath);
        // The return value is ignored, so the buttons are wired whether or not access has been
        // granted.
        requestStoragePermission();

        this.bewafaButton = findViewById(R.id.Bewafa);
        this.bewafaButton.setOnClickListener(new StartBewafaClickListener(this));

        this.sadButton = findViewById(R.id.Sad);
        this.sadButton.setOnClickListener(new StartSadClickListener(this));

        this.rateUsButton = findViewById(R.id.RateUs);
        this.rateUsButton.setOnClickListener(new StartRateClickListener(this));

        this.shareButton = findViewById(R.id.Shareapp);
        this.shareButton.setOnClickListener(new StartShareClickListener(this));

    }

}
