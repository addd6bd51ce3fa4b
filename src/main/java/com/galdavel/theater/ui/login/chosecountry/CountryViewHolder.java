/*
 * Holds a country row's name and dial-code views, found once so that binding does not look them up
 * again.
 */
package com.galdavel.theater.ui.login.chosecountry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavel.theater.R;

public class CountryViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView codeView;


    public CountryViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        codeView = (TextView) itemView.findViewById(R.id.tv_code);
    }
}
