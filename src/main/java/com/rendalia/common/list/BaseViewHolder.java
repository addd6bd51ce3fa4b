/*
 * Base for RecyclerView rows that inflate their own layout from a resource id and fill it from a
 * typed bean in bind; the adapter sets both listener fields after creating the holder.
 */
package com.rendalia.common.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cell.ItemClickListener;

abstract public class BaseViewHolder<HolderBean extends IViewHolderBean> extends RecyclerView.ViewHolder {

    public ViewHolderActionListener actionListener;

    public ItemClickListener cellListener;

    public BaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    abstract public void bind(HolderBean holderBean);
}
