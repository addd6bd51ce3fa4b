/*
 * Draws a rounded progress bar: a solid pill-shaped background, with a gradient bar inside it
 * inset by padding on every side. onSizeChanged records the size and builds the gradient for that
 * width. The bar's length comes from progress over maxProgress, and each progress setter triggers
 * a redraw.
 */
package com.galdavel.theater.ui.me.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.media.ViewUtilsKt;

/**
 *
 * 任务进度条
 */
public class BrowseTaskProgressView extends View {

    /**
     * width and height stay 0 until onSizeChanged runs; padding is the inset of the bar, in
     * pixels.
     */
    public int width, height, progress, padding = 3, maxProgress;
    public Paint backgroundPaint, progressPaint;
    public LinearGradient gradient;

    public BrowseTaskProgressView(Context context) {
        super(context);
        initPaints();
    }

    public BrowseTaskProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BrowseTaskProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#E63726"));
        backgroundPaint.setAntiAlias(true);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
    }

    private float getProgressWidth() {
        // Zero progress, a max of 0, or progress above max draws no bar. Example: width 200,
        // padding 3, max 10, progress 4 gives (200 - 6) / 10 * 4 = 77.6.
        if (progress != 0 && maxProgress > 0 && progress <= maxProgress) {
            return (width - (padding << 1)) * 1f / maxProgress * progress;
        }
        return 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A corner radius of half the height rounds both ends into semicircles; the bar ends at
        // its computed length plus the left inset.
        super.onDraw(canvas);
        // 绘制背景
        canvas.drawRoundRect(0, 0, width, height, height / 2f, height / 2f, backgroundPaint);
        // 绘制进度
        canvas.drawRoundRect(padding, padding, getProgressWidth() + padding, height - padding, (height) / 2f, (height) / 2f, progressPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // 渐变
        gradient = new LinearGradient(0, height / 2f, width, height / 2f, ViewUtilsKt.parseColorString("#fbde45"), ViewUtilsKt.parseColorString("#f6f0a2"), Shader.TileMode.CLAMP);
        // progressPaint exists only after initPaints, which every constructor calls before any
        // size change.
        progressPaint.setShader(gradient);
    }


    /**
     * This does not redraw, so set the maximum before setProgress or setRemain.
     */
    public void setMaxProgress(int progress) {
        this.maxProgress = progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRemain(int remain) {
        // Example: max 10 and remain 3 give progress 7, which draws 70% of the inner width.
        this.progress = maxProgress - remain;
        invalidate();
    }


}
