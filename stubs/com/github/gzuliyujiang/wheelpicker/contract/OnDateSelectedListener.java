// Stand-in for AndroidPicker (not served here): told whenever the wheels settle on a date.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    /** {@code month} and {@code day} count from 1. */
    void onDateSelected(int year, int month, int day);
}
