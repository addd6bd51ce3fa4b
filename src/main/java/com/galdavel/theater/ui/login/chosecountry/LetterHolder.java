/*
 * Holder for a letter header row. The whole inflated view must itself be a TextView for the cast
 * to work.
 */
package com.galdavel.theater.ui.login.chosecountry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LetterHolder extends RecyclerView.ViewHolder {
    public final TextView letterView;

    public LetterHolder(final View itemView) {
        super(itemView);
        letterView = (TextView) itemView;
    }
}
