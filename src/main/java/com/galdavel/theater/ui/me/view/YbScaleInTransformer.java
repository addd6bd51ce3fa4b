/*
 * Scales ViewPager2 pages down as they move away from the centre, and moves the scale pivot so
 * that side pages shrink toward the current page. Pages further than one position away are held at
 * the minimum scale. Between -1 and 1, the scale changes linearly between that minimum and full
 * size.
 */
package com.galdavel.theater.ui.me.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class YbScaleInTransformer implements ViewPager2.PageTransformer {
    public static final float DEFAULT_SCALE = 0.85f;
    public static final float CENTER_RATIO = 0.5f;

    /**
     * The minimum scale for pages one or more positions from the centre; by default 0.85.
     */
    public float scale = DEFAULT_SCALE;

    public YbScaleInTransformer(float scale) {
        this.scale = scale;
    }

    public YbScaleInTransformer() {

    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Every page stays in its own slot, whatever its position.
        view.setTranslationX(0f);
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(pageWidth / 2);
        // Pages off to the left shrink around their right edge, the side facing the centre.
        if (position < -1) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) {
            if (position < 0) {  //[-1,0)
                // Example with scale 0.85 and position -0.5: factor 0.5 * 0.15 + 0.85 = 0.925, and
                // pivot 0.75 of the page width.
                float scaleFactor = (1 + position) * (1 - scale) + scale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (CENTER_RATIO + (-position * (1 - CENTER_RATIO))));
            } else {  //[0,1]
                // Example with position 0.5: factor 0.925 and pivot 0.25 of the width; at position
                // 0 the factor is 1 and the pivot is at the centre.
                float scaleFactor = (1 - position) * (1 - scale) + scale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * ((1 - position) * CENTER_RATIO));
            }

        } else {
            // Pages off to the right shrink around their left edge.
            view.setPivotX(0);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

}
