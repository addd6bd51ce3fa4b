// Stand-in for AndroidPicker (not served here): year/month/day pickers (NumberPicker) kept inside a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private DateEntity start;
    private DateEntity end;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The columns here are platform NumberPicker widgets, unlike AndroidPicker, which uses its
        // own wheel views; code that expects those wheel views will not find them in this stub.
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        dayWheel = new NumberPicker(context);
        yearLabel = new TextView(context);
        monthLabel = new TextView(context);
        dayLabel = new TextView(context);
        addColumn(yearWheel, yearLabel);
        addColumn(monthWheel, monthLabel);
        addColumn(dayWheel, dayLabel);
        setDateLabel("年", "月", "日");
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            updateRanges();
            notifySelected();
        };
        yearWheel.setOnValueChangedListener(onChange);
        monthWheel.setOnValueChangedListener(onChange);
        dayWheel.setOnValueChangedListener(onChange);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        setRange(DateEntity.target(thisYear - 10, 1, 1), DateEntity.target(thisYear + 10, 12, 31));
        setDefaultValue(DateEntity.today());
    }

    private void addColumn(NumberPicker wheel, TextView label) {
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public TextView getYearLabelView() {
        return yearLabel;
    }

    public TextView getMonthLabelView() {
        return monthLabel;
    }

    public TextView getDayLabelView() {
        return dayLabel;
    }

    /** Limits the wheels to start..end (inclusive); the selection is moved inside the range. */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        DateEntity a = startValue == null ? DateEntity.target(1900, 1, 1) : startValue;
        DateEntity b = endValue == null ? DateEntity.target(2100, 12, 31) : endValue;
        if (key(a) > key(b)) {
            DateEntity swap = a;
            a = b;
            b = swap;
        }
        start = a;
        end = b;
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        updateRanges();
    }

    /** Selects {@code value}, clamped to the range. */
    public void setDefaultValue(DateEntity value) {
        if (value == null) {
            return;
        }
        int wanted = Math.max(key(start), Math.min(key(end), key(value)));
        DateEntity clamped = wanted == key(value) ? value : (wanted == key(start) ? start : end);
        yearWheel.setValue(clamped.getYear());
        updateRanges();
        monthWheel.setValue(clamped.getMonth());
        updateRanges();
        dayWheel.setValue(clamped.getDay());
        updateRanges();
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    /** Month and day limits follow the selected year and month and the range ends. */
    private void updateRanges() {
        int year = yearWheel.getValue();
        int minMonth = year == start.getYear() ? start.getMonth() : 1;
        int maxMonth = year == end.getYear() ? end.getMonth() : 12;
        setLimits(monthWheel, minMonth, Math.max(minMonth, maxMonth));
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int maxDay = year == end.getYear() && month == end.getMonth() ? Math.min(end.getDay(), daysInMonth) : daysInMonth;
        setLimits(dayWheel, Math.min(minDay, daysInMonth), Math.max(Math.min(minDay, daysInMonth), maxDay));
    }

    private static int key(DateEntity date) {
        return date.getYear() * 10000 + date.getMonth() * 100 + date.getDay();
    }

    private static void setLimits(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }
}
