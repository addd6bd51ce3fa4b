/*
 * Draws index strings, A to Z unless more are inserted, in equal slices of the view height.
 * onTouchEvent maps the finger's y to a slice and tells the listener when the slice changes. It
 * calls onReset when the finger lifts or the gesture is cancelled. touchedIndex carries the last
 * reported slice between touch events.
 */
package com.galdavel.theater.ui.login.chosecountry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index letters (A-Z to start with). Touching or dragging over it reports the letter
 * under the finger; lifting the finger reports a reset.
 */
public class SideBar extends View {

    public final List<String> indexes = new ArrayList<>();
    public OnLetterChangeListener onLetterChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touchedIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (char c = 'A'; c <= 'Z'; c++) {
            indexes.add(String.valueOf(c));
        }
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 11sp converted to pixels, so the letters follow the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /** Inserts [letter] at [position] (0 to indexes.size()). */
    public void addIndex(String letter, int position) {
        indexes.add(position, letter);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning here means no cell height is ever computed from an empty list.
        if (indexes.isEmpty()) {
            return;
        }
        // For example, a view 520 px high with 26 letters gives 20 px per cell.
        float cellHeight = (float) getHeight() / indexes.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their mean drops the baseline
        // until the middle of the glyphs meets the middle of the cell.
        float baseline = cellHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, cellHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexes.isEmpty()) {
                    return true;
                }
                // For example, y = 250 on a 520 px view with 26 letters gives 12.5, which is
                // truncated to 12, the letter M.
                int index = (int) (event.getY() / getHeight() * indexes.size());
                // Dragging past the top or bottom gives a y outside the view; the clamp keeps
                // reporting the first or last letter.
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                // Reported once per letter, not on every move inside it.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(indexes.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so that the next touch reports its letter even if it is the one reported
                // last.
                touchedIndex = -1;
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onReset();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        void onReset();
    }
}
