/*
 * Image span that positions its drawable vertically itself: its bottom sits on the line bottom by
 * default, is raised by the font descent for baseline alignment, or is centred between the line's
 * top and bottom. The drawable is held through a weak reference, so repeated draws reuse it until
 * it is collected.
 */
package com.rendalia.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class VerticalAlignImageSpan extends ImageSpan {
    /**
     * @param drawable 在Span中显示的图片。
     * @param alignment 设置图片在文字行高范围内的对齐方式。有{@link DynamicDrawableSpan#ALIGN_BOTTOM},{@link DynamicDrawableSpan#ALIGN_BASELINE}
     * ,{@link DynamicDrawableSpan#ALIGN_CENTER} 3种对齐方式。baseline的实现是：
     * bottom减去了descent值，而不是自己去测量文字的baseline。
     */
    public VerticalAlignImageSpan(@NonNull Drawable drawable, int alignment) {
        super(drawable, alignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        Drawable b = getCachedDrawable();
        // The translate is undone by restore, so later drawing on the canvas is not shifted.
        canvas.save();
        // The default offset puts the drawable's bottom edge on the line bottom; for example,
        // bottom 40 and bounds bottom 20 give 20.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_CENTER) {
            // The centre case discards the bottom offset: top 0, bottom 40 and height 20 give 0 +
            // 20 - 10 = 10.
            transY = top + (bottom - top) / 2 - b.getBounds().height() / 2;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    public WeakReference<Drawable> drawableRef;

    // 缓存 Drawable，避免每次绘制都重新获取
    public final Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        // A reference that was never set or has been cleared refetches through getDrawable and
        // caches the result again.
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
