/*
 * A text view that switches to the Roboto Regular typeface from the app's assets. Only the
 * constructors given an AttributeSet, which layout inflation uses, apply the font; the
 * one-argument constructor passes null, so views built in code keep the default typeface.
 */
package com.quabelio.hindisedshayari.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MetaFont extends AppCompatTextView {

    private static final int[] ATTRS = new int[] {
            android.R.attr.textSize,
            android.R.attr.text,
            android.R.attr.textColor
    };

    private void applyAttributes(AttributeSet attrs) {
        if(attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ATTRS);
            // The font asset is loaded again for each view instance that applies it.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "FontRobotoRegular.ttf"));
            // recycle returns the TypedArray to the shared pool, so it must not be used
            // afterwards.
            typedArray.recycle();
        }
    }

    public MetaFont(Context context) {
        super(context);
        applyAttributes(null);
    }

    public MetaFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public MetaFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }
}
