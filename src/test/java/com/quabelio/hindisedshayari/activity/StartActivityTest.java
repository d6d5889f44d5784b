/*
 * Launches StartActivity the way the launcher does and checks what the start screen does: the
 * first ImageLoader log, its four labelled buttons and app font, the storage permission request
 * and how a denial is answered, and the intents or toasts its buttons produce. Each test builds a
 * fresh activity through launch(), and results are read from Robolectric's shadows of the
 * activity, package manager, log and toast.
 */
package com.quabelio.hindisedshayari.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabelio.hindisedshayari.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Resolves the package's launch intent and asserts that it names StartActivity before running
     * the full lifecycle with it.
     */
    private static StartActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quabelio.hindisedshayari");
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    private static String label(StartActivity activity, int buttonId) {
        // Each button is a group whose first child is its label.
        return ((TextView) ((ViewGroup) activity.findViewById(buttonId)).getChildAt(0)).getText().toString();
    }

    @Test
    public void launcherConfiguresLoaderAndShowsFourLabelledButtonsInTheAppFont() {
        StartActivity activity = launch();

        // Index 0: configuring the loader is the first thing it logs.
        assertEquals("Initialize ImageLoader with configuration", ShadowLog.getLogsForTag("ImageLoader").get(0).msg);
        assertEquals("Bewafa Shayari", label(activity, R.id.Bewafa));
        assertEquals("Sad Shayari", label(activity, R.id.Sad));
        assertEquals("Rate Us", label(activity, R.id.RateUs));
        assertEquals("Share App", label(activity, R.id.Shareapp));
        // The shadow records the asset path as the family name, so this checks that the font came
        // from fontPath.
        assertEquals(AppConfig.fontPath, shadowOf(AppConfig.typeface).getFontDescription().getFamilyName());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        // Request code 101 with read and write storage, in that order.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    @Test
    public void deniedStorageIsAskedAgainUntilTheUserChoseNotToBeAskedAndGrantedIsNot() {
        StartActivity activity = launch();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // With a rationale to show, a denial asks again, seen as a new request object.
        activity.onRequestPermissionsResult(101, first.requestedPermissions, denied);
        ShadowActivity.PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, second);
        assertEquals(101, second.requestCode);

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        // Without a rationale, meaning the user chose not to be asked again, no new request is
        // made.
        activity.onRequestPermissionsResult(101, first.requestedPermissions, denied);
        assertSame(second, shadowOf(activity).getLastRequestedPermission());

        // A grant in the first slot makes no request either; the rationale flag is still false
        // from the step above.
        activity.onRequestPermissionsResult(101, first.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertSame(second, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void categoryButtonsOpenTheirGridAndFinishTheStartScreen() {
        int[] buttons = {R.id.Bewafa, R.id.Sad};
        Class<?>[] grids = {BewafaShayariActivity.class, SadShayariActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh activity each time, since a click finishes the screen.
            StartActivity activity = launch();
            activity.findViewById(buttons[i]).performClick();

            assertEquals(grids[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void rateUsOpensTheStoreLinkOrToastsWhenNothingCanOpenIt() {
        StartActivity activity = launch();
        View rateUs = activity.findViewById(R.id.RateUs);
        // Rate Us opens appUrl with ACTION_VIEW.
        rateUs.performClick();

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(AppConfig.appUrl), view.getData());

        // From here, a launch with no matching activity throws, and the screen shows a toast
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rateUs.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAppSendsTheShareTextWithTheAppLink() {
        StartActivity activity = launch();
        activity.findViewById(R.id.Shareapp).performClick();

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The same text that the menu's share item sends.
        assertEquals(AppConfig.shareText + " Create By : " + AppConfig.appUrl, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void metaFontInflatedFromALayoutShowsTheBundledFont() {
        // Inflated without an activity, so only the layout and MetaFont set the font.
        View screen = View.inflate(RuntimeEnvironment.getApplication(), R.layout.startactivity, null);
        TextView label = (TextView) ((ViewGroup) screen.findViewById(R.id.Sad)).getChildAt(0);

        assertTrue(label instanceof MetaFont);
        // This is a different font from AppConfig.fontPath, so the label's font does not come from
        // AppConfig.typeface.
        assertEquals("FontRobotoRegular.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
    }
}
