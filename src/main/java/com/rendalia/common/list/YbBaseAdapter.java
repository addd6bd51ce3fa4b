/*
 * Drives a RecyclerView from a list of beans whose cell type serves as the view type.
 * onCreateViewHolder asks CellHolderFactory for a holder of that type and gives it the adapter's
 * listeners, or returns an error placeholder row when the factory has none; onBindViewHolder then
 * passes each bean to its holder's bind. setData, addData and removeItem change the shared list
 * and send the matching notify call.
 */
package com.rendalia.common.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cell.CellHolderFactory;
import cell.ItemClickListener;

import java.util.LinkedList;
import java.util.List;

import app.resources.AppResources;

public class YbBaseAdapter<HolderBean extends IViewHolderBean> extends RecyclerView.Adapter {
    /**
     * Static, so it switches placeholder diagnostics for every adapter instance at once.
     */
    public static boolean debug = false;

    public ViewHolderActionListener actionListener;
    public ItemClickListener cellListener;

    public YbBaseAdapter(ViewHolderActionListener actionListener, ItemClickListener cellListener) {
        this.actionListener = actionListener;
        this.cellListener = cellListener;
    }

    public YbBaseAdapter(ViewHolderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public YbBaseAdapter() {
    }

    public void addData(List<? extends HolderBean> data) {
        if (data != null && !data.isEmpty()) {
            // The old size is taken before adding because it is the position of the first new
            // item; for example 5 items plus 3 gives notifyItemRangeInserted(5, 3).
            int start = this.data.size();
            this.data.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public ItemClickListener getCellListener() {
        return this.cellListener;
    }

    public void removeItem(int position) {
        // An out-of-range position throws before the notify call, which the catch then logs,
        // leaving the list and the view unchanged.
        try {
            data.remove(position);
            notifyItemRemoved(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCellListener(ItemClickListener listener) {
        this.cellListener = listener;
    }

    public final List<HolderBean> data = new LinkedList<HolderBean>();

    public List<HolderBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A failed lookup, such as an out-of-range position, reports view type 0.
        try {
            return data.get(position).getCellType();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof BaseViewHolder) {
                ((BaseViewHolder) holder).bind(data.get(position));
            }

            if (holder instanceof ErrorPlaceHolder) {
                // With debug on, the placeholder shows the view type and the bean's error message;
                // otherwise its text is hidden.
                if (debug) {
                    ((ErrorPlaceHolder) holder).errorText.setVisibility(View.VISIBLE);
                    ((ErrorPlaceHolder) holder).errorText.setText("viewType:" + getItemViewType(position) + "   " + data.get(position).getErrorMsg());
                } else {
                    ((ErrorPlaceHolder) holder).errorText.setVisibility(View.GONE);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = CellHolderFactory.getInstance().createViewHolder(parent, viewType);
        if (holder == null) {
            View userView = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout.layout_error_place, parent, false);
            return new ErrorPlaceHolder(userView);
        } else {
            if (actionListener != null) {
                holder.actionListener = actionListener;
            }

            if (cellListener != null) {
                holder.cellListener = cellListener;
            }

            return holder;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Attaching a row reports its cell type and a one-based position (adapter position plus
        // one) to the cell listener, with null for the last two arguments; rows without a current
        // position are skipped.
        int adapterPosition = holder.getBindingAdapterPosition();
        if (this.cellListener != null && adapterPosition != RecyclerView.NO_POSITION) {
            int type = data.get(adapterPosition).getCellType();
            this.cellListener.onItemClick(type, adapterPosition + 1, null, null);
        }
    }

    public void setData(List<? extends HolderBean> data) {
        // Clearing first means a null argument empties the list; notifyDataSetChanged redraws
        // everything rather than reporting individual changes.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }

        notifyDataSetChanged();
    }

}
