/*
 * Holds the static values that the activities read: the selected position, the two categories'
 * image arrays, the loaded font, and the share and store texts.
 */
package com.quabelio.hindisedshayari.activity;

import android.graphics.Typeface;

import com.quabelio.hindisedshayari.R;

/**
 * Values shared by all screens. The grids and pagers of a category index the same array, so a
 * grid position is also a page.
 */
public final class AppConfig {
    /** The tapped image, then the visible page of the full view. */
    public static int selectedPosition;

    /** The Sad category's drawables. */
    public static Integer[] sadImages = {R.drawable.sad_1, R.drawable.sad_2, R.drawable.sad_3, R.drawable.sad_4};

    /** The Bewafa category's drawables. */
    public static Integer[] bewafaImages = {R.drawable.bewafa_1, R.drawable.bewafa_2, R.drawable.bewafa_3, R.drawable.bewafa_4};

    /** Loaded from fontPath by StartActivity. */
    public static Typeface typeface;

    public static String fontPath = "ShayariFont.ttf";

    /**
     * The start screen and menu shares send it with " Create By : " and appUrl; the full view's
     * image shares join the two with one space.
     */
    public static String shareText = "Read and share the best Hindi sad and bewafa shayari.";

    /**
     * Rate Us opens it with ACTION_VIEW; a toast follows when nothing can open it.
     */
    public static String appUrl = "market://details?id=com.quabelio.hindisedshayari";

    public static String moreAppsUrl = "market://search?q=shayari";
}
