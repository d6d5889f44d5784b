/*
 * Runs every test twice through ParameterizedRobolectricTestRunner, once with the Bewafa grid and
 * full-view activities and once with the Sad ones, and picks the matching image array from
 * AppConfig. Tests drive the activities through Robolectric controllers and the paused main
 * looper, then read results from started intents, toasts, logs and the pixels of shown images.
 * setUp resets static state that outlives one test (AppConfig.selectedPosition, the FileProvider
 * root cache, the Glide singleton), so tests can run in any order. Image checks compare the colour
 * a view shows with the colour of the drawable expected there.
 */
package com.quabelio.hindisedshayari.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quabelio.hindisedshayari.R;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The grid and full view of each category, run once for Bewafa and once for Sad. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryScreensTest {
    /**
     * The first column only names each run in the report; the constructor ignores it.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> categories() {
        return Arrays.asList(new Object[][]{
                {"Bewafa", BewafaShayariActivity.class, BewafaShayariFullViewActivity.class},
                {"Sad", SadShayariActivity.class, SadShayariFullViewActivity.class}});
    }

    private final Class<? extends Activity> grid;
    private final Class<? extends Activity> fullView;
    /**
     * Set in setUp from the grid class, not passed as a parameter.
     */
    private Integer[] images;

    public CategoryScreensTest(String name, Class<? extends Activity> grid, Class<? extends Activity> fullView) {
        this.grid = grid;
        this.fullView = fullView;
    }

    @Before
    public void setUp() throws Exception {
        // Both libraries keep state for the process, and each test has its own app: FileProvider
        // its roots in external storage, Glide the loads that an earlier test left unfinished.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is reached by reflection and emptied in place.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // tearDown is not public, so it is invoked reflectively on the Glide class.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        images = grid == BewafaShayariActivity.class ? AppConfig.bewafaImages : AppConfig.sadImages;
        // The full views start at this index, and a previous test may have left it elsewhere.
        AppConfig.selectedPosition = 0;
    }

    /** The colour that a grid cell or page shows, once the image library has put its image in. */
    private static int shownColour(View item) throws InterruptedException {
        ImageView view = item.findViewById(R.id.image);
        // The loop alternately runs queued main-looper work and sleeps, for up to ten seconds,
        // until the view holds a drawable.
        long deadline = System.currentTimeMillis() + 10000;
        while (view.getDrawable() == null) {
            assertTrue("image not shown", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Scaled to one pixel, the drawable's colour is read at 0,0; this works because each image
        // is one solid colour.
        view.getDrawable().setBounds(0, 0, 1, 1);
        view.getDrawable().draw(new Canvas(bitmap));
        return bitmap.getPixel(0, 0);
    }

    /** The colour of a placeholder drawable: each is one solid colour, all different. */
    private static int colour(int drawable) {
        // Decodes the resource itself, so the expected colour comes straight from the image file.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    /** The page that the pager shows once its scroll has settled. */
    private static View shownPage(ViewPager pager) {
        // Past the scroll's duration; a frame's draw would ask the pager to scroll on and settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        // A settled page is the child whose left edge equals the pager's scroll offset; off-screen
        // pages sit at other offsets.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    private static String startedClass(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch
        // in order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static byte[] read(InputStream in) throws Exception {
        // The stream is closed even when reading fails.
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    @Test
    public void gridShowsEveryImageOfItsCategoryAndOnlyLogsAFailedTestImageCopy() throws Exception {
        // setup runs create, start, resume and visible, so the grid is laid out and its cells
        // exist.
        Activity activity = Robolectric.buildActivity(grid).setup().get();
        GridView gridView = activity.findViewById(R.id.grid);

        assertEquals(images.length, gridView.getAdapter().getCount());
        // All cells are built at once, so child i is adapter position i.
        assertEquals(images.length, gridView.getChildCount());
        for (int i = 0; i < images.length; i++) {
            assertEquals(colour(images[i]), shownColour(gridView.getChildAt(i)));
        }
        // /mnt/sdcard does not exist on the host, so the copy fails and is only logged.
        long deadline = System.currentTimeMillis() + 10000;
        // The log line may arrive later, so it is polled for up to ten seconds.
        while (ShadowLog.getLogsForTag("ImageLoader").stream().noneMatch(l -> l.msg.equals("Can't copy test image onto SD card"))) {
            assertTrue("copy failure not logged", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
        // A failed copy must not end the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void copyTaskCopiesTheBundledTestImage() throws Exception {
        Activity activity = Robolectric.buildActivity(grid).setup().get();
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "test.png");
        // The task runs directly on the test thread with a writable file in the app's cache, not
        // on external storage.
        Runnable task = activity instanceof BewafaShayariActivity
                ? new BewafaCopyImageTask((BewafaShayariActivity) activity, target)
                : new SadCopyImageTask((SadShayariActivity) activity, target);
        task.run();

        // The asset name is passed exactly as the app bundles it; the copy must match byte for
        // byte.
        assertArrayEquals(read(activity.getAssets().open("Universal Image Loader @#&=+-_.,!()~'%20.png")),
                Files.readAllBytes(target.toPath()));
    }

    @Test
    public void tapOpensTheFullViewAtThatImageThroughTheLoadedInterstitial() {
        Activity activity = Robolectric.buildActivity(grid).setup().get();
        GridView gridView = activity.findViewById(R.id.grid);
        // Taps the third cell: the view, position and id are all 2.
        gridView.performItemClick(gridView.getChildAt(2), 2, 2);

        assertEquals(2, AppConfig.selectedPosition);
        assertEquals(fullView.getName(), startedClass(activity));
        // The grid ends itself after opening the full view.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapBeforeTheInterstitialHasLoadedOpensTheFullViewAtOnce() {
        // Only create runs, so work posted during creation stays queued on the paused main looper.
        Activity activity = Robolectric.buildActivity(grid).create().get();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        ((GridView) activity.findViewById(R.id.grid)).performItemClick(null, 1, 1);

        // The tap passed a null view, and the full view still opens without the queued work.
        assertEquals(fullView.getName(), startedClass(activity));
    }

    @Test
    public void fullViewOpensAtTheTappedImagePagesByFlingAndShowsTheBannerOnceLoaded() throws Exception {
        // Set before building, so the full view opens at image 2.
        AppConfig.selectedPosition = 2;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(fullView).create();
        View banner = controller.get().findViewById(R.id.banner_AdView);
        // Hidden until its load completes.
        assertEquals(View.GONE, banner.getVisibility());
        Activity activity = controller.start().resume().visible().get();
        // Running the queued work lets the banner load and show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(colour(images[2]), shownColour(shownPage(pager)));

        // A leftward swipe moves to the next page and updates selectedPosition to it.
        fling(pager, -1);
        assertEquals(3, AppConfig.selectedPosition);
        assertEquals(colour(images[3]), shownColour(shownPage(pager)));
        // A rightward swipe returns to the previous page.
        fling(pager, 1);
        assertEquals(2, AppConfig.selectedPosition);
    }

    /**
     * Sends down, move and up events 20 ms apart in total, covering 350 pixels at y 300. Example:
     * direction -1 starts at 400 and ends at 50; direction 1 goes from 50 to 400.
     */
    private static void fling(View view, int direction) {
        long t = SystemClock.uptimeMillis();
        float x = direction < 0 ? 400 : 50;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + direction * 150, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + direction * 350, 300, 0));
    }

    @Test
    public void shareButtonsSendTheVisibleImageAsAContentUriWithTheShareText() throws Exception {
        AppConfig.selectedPosition = 1;
        Activity activity = Robolectric.buildActivity(fullView).setup().get();
        // Each button is expected to target the package at the same index.
        int[] buttons = {R.id.ivFacebook, R.id.ivTwitter, R.id.ivInsta, R.id.ivWhatsapp};
        String[] packages = {"com.facebook.katana", "com.twitter.android", "com.instagram.android", "com.whatsapp"};
        // The raw resource bytes are what the content URI must serve.
        byte[] image = read(activity.getResources().openRawResource(images[1]));
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent send = shadowOf(activity).getNextStartedActivity();

            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            // Image shares join the text and link with one space, unlike the app share.
            assertEquals(AppConfig.shareText + " " + AppConfig.appUrl, send.getStringExtra(Intent.EXTRA_TEXT));
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The URI must come from the app's FileProvider authority, which is also why setUp
            // clears its roots.
            assertEquals("com.quabelio.hindisedshayari.provider", stream.getAuthority());
            assertArrayEquals(image, read(activity.getContentResolver().openInputStream(stream)));
        }

        // The last button opens a chooser around a send intent with no package set.
        activity.findViewById(R.id.ivMore).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(null, send.getPackage());
        assertArrayEquals(image, read(activity.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))));
    }

    @Test
    public void shareThatCannotWriteTheImageOrFindTheAppShowsAToast() {
        Activity activity = Robolectric.buildActivity(fullView).setup().get();
        // A folder where the shared file goes makes writing it fail.
        File[] blocked = {new File(Environment.getExternalStorageDirectory(), "sharingimage.jpg"),
                new File(Environment.getExternalStorageDirectory(), "sharinggif.jpg")};
        // mkdirs must succeed, so neither path is in use beforehand.
        for (File file : blocked) assertTrue(file.mkdirs());
        activity.findViewById(R.id.ivWhatsapp).performClick();
        assertEquals("Unable to share image", ShadowToast.getTextOfLatestToast());
        // Nothing is started when the write fails.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        for (File file : blocked) assertTrue(file.delete());
        // With checkActivities on, starting an intent that no installed activity can handle
        // throws, which the screen turns into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.ivWhatsapp).performClick();

        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuSharesTheAppOpensLinksAndGoesUp() {
        // Both screens of the category share the same menu behaviour.
        for (Class<? extends Activity> screen : Arrays.asList(grid, fullView)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            Toolbar toolbar = activity.findViewById(R.id.toolbar);

            toolbar.getMenu().performIdentifierAction(R.id.shareapp, 0);
            Intent send = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(AppConfig.shareText + " Create By : " + AppConfig.appUrl, send.getStringExtra(Intent.EXTRA_TEXT));

            toolbar.getMenu().performIdentifierAction(R.id.moreapp, 0);
            assertEquals(Uri.parse(AppConfig.moreAppsUrl), shadowOf(activity).getNextStartedActivity().getData());
            toolbar.getMenu().performIdentifierAction(R.id.rateus, 0);
            assertEquals(Uri.parse(AppConfig.appUrl), shadowOf(activity).getNextStartedActivity().getData());

            // From here, starting the store intents fails, so each menu item shows its toast.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            toolbar.getMenu().performIdentifierAction(R.id.rateus, 0);
            assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
            // Clears the first toast, so the second assertion cannot pass on the earlier one.
            ShadowToast.reset();
            toolbar.getMenu().performIdentifierAction(R.id.moreapp, 0);
            assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
            // Restored before the up arrow is pressed.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

            upButton(toolbar).performClick();
            // The grid goes up to the start screen, the full view to its grid.
            assertEquals(screen == grid ? StartActivity.class.getName() : grid.getName(), startedClass(activity));
            assertTrue(activity.isFinishing());
        }
    }

    private static View upButton(Toolbar toolbar) {
        // The first ImageButton child is taken as the navigation arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no up arrow");
    }

    @Test
    public void backGoesFromTheGridToTheStartScreenAndFromTheFullViewToTheGrid() {
        Activity gridActivity = Robolectric.buildActivity(grid).setup().get();
        // Back starts the parent screen explicitly and finishes this one.
        gridActivity.onBackPressed();
        assertEquals(StartActivity.class.getName(), startedClass(gridActivity));
        assertTrue(gridActivity.isFinishing());

        Activity fullViewActivity = Robolectric.buildActivity(fullView).setup().get();
        fullViewActivity.onBackPressed();
        assertEquals(grid.getName(), startedClass(fullViewActivity));
        assertTrue(fullViewActivity.isFinishing());
    }
}
