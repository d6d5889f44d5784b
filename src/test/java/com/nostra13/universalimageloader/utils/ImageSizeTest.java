/*
 * Checks the sampling and scaling arithmetic of ImageSizeUtils with small hand-traced sizes, and
 * NonViewAware's size, scale type, id and null checks. It runs under Robolectric so the GLES10
 * query in the ImageSizeUtils static block can run, and the expected values assume the resulting
 * texture limit of 2048.
 */
package com.nostra13.universalimageloader.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image-size rules of ImageSizeUtils and the non-view target NonViewAware. */
@RunWith(RobolectricTestRunner.class)
public class ImageSizeTest {
    /**
     * Wraps the image size and bound into ImageSize objects so each assertion reads as plain
     * numbers.
     */
    private static int sample(int w, int h, int maxW, int maxH, ViewScaleType scaleType, boolean powerOf2) {
        return ImageSizeUtils.computeImageSampleSize(new ImageSize(w, h), new ImageSize(maxW, maxH), scaleType, powerOf2);
    }

    private static float scale(int w, int h, int maxW, int maxH, ViewScaleType scaleType, boolean stretch) {
        return ImageSizeUtils.computeImageScale(new ImageSize(w, h), new ImageSize(maxW, maxH), scaleType, stretch);
    }

    @Test
    public void sampleSizeFitsInsideOrCoversByScaleType() {
        // Power of two: FIT_INSIDE doubles while either half exceeds the bound, CROP while both do.
        assertEquals(2, sample(2000, 500, 500, 500, ViewScaleType.FIT_INSIDE, true));
        assertEquals(1, sample(2000, 500, 500, 500, ViewScaleType.CROP, true));
        // The halves, 1000x1000, both exceed 250 at sample 1 and 2 but not at 4.
        assertEquals(4, sample(2000, 2000, 250, 250, ViewScaleType.CROP, true));
        // Stepping: the larger ratio fits inside, the smaller one covers, and never below 1.
        assertEquals(4, sample(2000, 500, 500, 500, ViewScaleType.FIT_INSIDE, false));
        assertEquals(1, sample(2000, 500, 500, 500, ViewScaleType.CROP, false));
        // 300/500 and 200/500 both divide to 0, which is raised to 1.
        assertEquals(1, sample(300, 200, 500, 500, ViewScaleType.CROP, false));
    }

    @Test
    public void sampleSizeGrowsUntilTheImageFitsTheTextureFloorOf2048() {
        // The halves stay under 10000, so 1 survives the scale step; 5000 then needs 4 to drop
        // from 2500 to 1250, below 2048.
        assertEquals(4, sample(5000, 100, 10000, 10000, ViewScaleType.FIT_INSIDE, true));
        // Stepping stops at 3, as 5000/3 is 1666.
        assertEquals(3, sample(5000, 100, 10000, 10000, ViewScaleType.FIT_INSIDE, false));
        // The same limit binds the height, whatever the scale type.
        assertEquals(3, sample(100, 5000, 10000, 10000, ViewScaleType.CROP, false));
    }

    @Test
    public void leastSampleSizeIsTheLargerCeiledRatioToTheTextureSize() {
        assertEquals(3, ImageSizeUtils.computeMinImageSampleSize(new ImageSize(5000, 1000)));
        assertEquals(3, ImageSizeUtils.computeMinImageSampleSize(new ImageSize(1000, 5000)));
        // A side exactly at the limit ceils to 1.
        assertEquals(1, ImageSizeUtils.computeMinImageSampleSize(new ImageSize(2048, 2048)));
    }

    @Test
    public void scaleShrinksByTheFittingSideAndStretchesSmallImagesOnlyWhenAsked() {
        assertEquals(0.25f, scale(4000, 2000, 1000, 1000, ViewScaleType.FIT_INSIDE, false), 0f);
        // CROP binds the height here: dest 2000x1000, so 2000/4000.
        assertEquals(0.5f, scale(4000, 2000, 1000, 1000, ViewScaleType.CROP, false), 0f);
        // FIT_INSIDE would grow it to 1000x500, which is not a shrink, so the scale stays 1
        // without stretching.
        assertEquals(1f, scale(500, 250, 1000, 1000, ViewScaleType.FIT_INSIDE, false), 0f);
        assertEquals(2f, scale(500, 250, 1000, 1000, ViewScaleType.FIT_INSIDE, true), 0f);
    }

    @Test
    public void targetSizeTakesTheTargetsSidesAndFillsUnknownOnesFromTheGivenSize() {
        // Width 0 is unknown and taken from 800x600; height 300 is kept.
        ImageSize size = ImageSizeUtils.defineTargetSizeForView(
                new NonViewAware("uri", new ImageSize(0, 300), ViewScaleType.CROP), new ImageSize(800, 600));
        assertEquals(800, size.getWidth());
        assertEquals(300, size.getHeight());
    }

    @Test
    public void nonViewTargetHoldsSizeAndScaleTypeAndIsIdentifiedByItsUri() {
        NonViewAware target = new NonViewAware("drawable://7", new ImageSize(640, 480), ViewScaleType.FIT_INSIDE);
        assertEquals(640, target.getWidth());
        assertEquals(480, target.getHeight());
        assertEquals(ViewScaleType.FIT_INSIDE, target.getScaleType());
        // A non-empty URI makes the id the string's hash.
        assertEquals("drawable://7".hashCode(), target.getId());

        NonViewAware noUri = new NonViewAware("", new ImageSize(1, 1), ViewScaleType.CROP);
        // The test pins the fallback to System.identityHashCode of that same target.
        assertEquals(System.identityHashCode(noUri), noUri.getId());
        // A null URI takes the same fallback, so these two separate objects are expected to
        // differ.
        assertNotEquals(noUri.getId(), new NonViewAware(null, new ImageSize(1, 1), ViewScaleType.CROP).getId());
    }

    @Test
    public void nonViewTargetRefusesANullSizeOrScaleType() {
        // Each null argument must fail with its own message, checked word for word.
        try {
            new NonViewAware("uri", null, ViewScaleType.CROP);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("imageSize must not be null", expected.getMessage());
        }
        try {
            new NonViewAware("uri", new ImageSize(1, 1), null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("scaleType must not be null", expected.getMessage());
        }
    }
}
