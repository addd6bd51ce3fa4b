/*
 * Draws a horizontal scroll indicator: a gray capsule of fixed width and a shorter purple thumb
 * that slides across it. attachToRecyclerView adds a scroll listener that turns the list's
 * horizontal offset into a 0–1 progress value and invalidates the view, and onDraw maps that value
 * to the thumb's position. Drawing uses the height stored by onMeasure, so measurement must run
 * first.
 */
package com.galdavel.theater.ui.me.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.ViewUtilsKt;

/**
 * description: 横向滚动进度指示器（纯 View，自实现）
 *
 * <p>- 灰色背景胶囊：占满控件宽度  <br/>
 * - 紫色进度胶囊：固定宽度，位置随 RecyclerView 横向滚动而变化</p>
 *
 * <p>使用方式：在代码里调用 {@link #attachToRecyclerView(RecyclerView)} 进行关联即可。</p>
 */
public class MeIconRecyclerIndicator extends View {
    public Paint grayPaint;
    public Paint progressPaint;

    /**
     * onMeasure reports this width whatever the width spec says, so the layout width has no
     * effect.
     */
    public int width = ViewUtilsKt.dpToPxRounded(18);
    /**
     * Also passed as both corner radii when drawing, so both bars get fully rounded ends.
     */
    public int height;

    /**
     * 滚动进度（0 ~ 1）
     */
    public float progress = 0f;

    /**
     * 进度块固定宽度（px）
     */
    public float indicatorWidth = ViewUtilsKt.dpToPxRounded(12);

    public MeIconRecyclerIndicator(Context context) {
        super(context);
        initPaints();
    }


    public MeIconRecyclerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public MeIconRecyclerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 与指定的 RecyclerView 关联起来，接管滚动监听和进度计算
     */
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);

                // 计算滚动进度
                int scrollX = view.computeHorizontalScrollOffset();
                int scrollRange = view.computeHorizontalScrollRange();
                int scrollExtent = view.computeHorizontalScrollExtent();

                // Covers content that fits in the viewport, and empty content; the thumb goes to
                // the right end, and the division below never sees zero.
                if (scrollRange <= scrollExtent) {
                    // 不可滚动，进度始终为 1
                    progress = 1f;
                } else {
                    // The 1f makes the division floating-point; offset 300, range 1000 and extent
                    // 400 give 300 / 600 = 0.5.
                    progress = scrollX * 1f / (scrollRange - scrollExtent);
                }

                // Progress changes only on scroll callbacks, so it stays 0 until the first scroll.
                invalidate();
            }
        });
    }

    public final void initPaints() {
        grayPaint = new Paint();
        grayPaint.setAntiAlias(true);
        grayPaint.setColor(Color.parseColor("#cccccc"));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#8255F8"));
    }

    public void relayout() {
        this.requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 先绘制灰色背景胶囊
        canvas.drawRoundRect(0f, 0f, width, height, height, height, grayPaint);
        // 根据滚动进度，在同一控件范围内移动一个固定宽度的紫色进度胶囊
        float progressStart = progress * (width - indicatorWidth);
        float progressEnd = progressStart + indicatorWidth;
        // The thumb travels width minus indicatorWidth: with 54 px and 36 px, progress 0.5 draws
        // it from 9 to 45.
        canvas.drawRoundRect(progressStart, 0f, progressEnd, height, height, height, progressPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec size whatever the mode.
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
