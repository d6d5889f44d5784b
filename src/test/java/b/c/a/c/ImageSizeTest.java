package b.c.a.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import b.c.a.b.a.e;
import b.c.a.b.a.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image-size rules of b_2 and the non-view target b.c.a.b.e.b_2. */
@RunWith(RobolectricTestRunner.class)
public class ImageSizeTest {
    private static int sample(int w, int h, int maxW, int maxH, h scaleType, boolean powerOf2) {
        return b_2.a(new e(w, h), new e(maxW, maxH), scaleType, powerOf2);
    }

    @Test
    public void sampleSizeFitsInsideOrCoversByScaleType() {
        // Power of two: FIT_INSIDE doubles while either half exceeds the bound, CROP while both do.
        assertEquals(2, sample(2000, 500, 500, 500, h.FIT_INSIDE, true));
        assertEquals(1, sample(2000, 500, 500, 500, h.CROP, true));
        assertEquals(4, sample(2000, 2000, 250, 250, h.CROP, true));
        // Stepping: the larger ratio fits inside, the smaller one covers, and never below 1.
        assertEquals(4, sample(2000, 500, 500, 500, h.FIT_INSIDE, false));
        assertEquals(1, sample(2000, 500, 500, 500, h.CROP, false));
        assertEquals(1, sample(300, 200, 500, 500, h.CROP, false));
    }

    @Test
    public void sampleSizeGrowsUntilTheImageFitsTheTextureFloorOf2048() {
        assertEquals(4, sample(5000, 100, 10000, 10000, h.FIT_INSIDE, true));
        assertEquals(3, sample(5000, 100, 10000, 10000, h.FIT_INSIDE, false));
        assertEquals(3, sample(100, 5000, 10000, 10000, h.CROP, false));
    }

    @Test
    public void leastSampleSizeIsTheLargerCeiledRatioToTheTextureSize() {
        assertEquals(3, b_2.a(new e(5000, 1000)));
        assertEquals(3, b_2.a(new e(1000, 5000)));
        assertEquals(1, b_2.a(new e(2048, 2048)));
    }

    @Test
    public void scaleShrinksByTheFittingSideAndStretchesSmallImagesOnlyWhenAsked() {
        assertEquals(0.25f, b_2.b(new e(4000, 2000), new e(1000, 1000), h.FIT_INSIDE, false), 0f);
        assertEquals(0.5f, b_2.b(new e(4000, 2000), new e(1000, 1000), h.CROP, false), 0f);
        assertEquals(1f, b_2.b(new e(500, 250), new e(1000, 1000), h.FIT_INSIDE, false), 0f);
        assertEquals(2f, b_2.b(new e(500, 250), new e(1000, 1000), h.FIT_INSIDE, true), 0f);
    }

    @Test
    public void targetSizeTakesTheTargetsSidesAndFillsUnknownOnesFromTheGivenSize() {
        e size = b_2.a(new b.c.a.b.e.b_2("uri", new e(0, 300), h.CROP), new e(800, 600));
        assertEquals(800, size.b());
        assertEquals(300, size.a());
    }

    @Test
    public void nonViewTargetHoldsSizeAndScaleTypeAndIsIdentifiedByItsUri() {
        b.c.a.b.e.b_2 target = new b.c.a.b.e.b_2("drawable://7", new e(640, 480), h.FIT_INSIDE);
        assertEquals(640, target.getWidth());
        assertEquals(480, target.getHeight());
        assertEquals(h.FIT_INSIDE, target.c());
        assertEquals("drawable://7".hashCode(), target.getId());

        b.c.a.b.e.b_2 noUri = new b.c.a.b.e.b_2("", new e(1, 1), h.CROP);
        assertEquals(System.identityHashCode(noUri), noUri.getId());
        assertNotEquals(noUri.getId(), new b.c.a.b.e.b_2(null, new e(1, 1), h.CROP).getId());
    }

    @Test
    public void nonViewTargetRefusesANullSizeOrScaleType() {
        try {
            new b.c.a.b.e.b_2("uri", null, h.CROP);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("imageSize must not be null", expected.getMessage());
        }
        try {
            new b.c.a.b.e.b_2("uri", new e(1, 1), null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("scaleType must not be null", expected.getMessage());
        }
    }
}
