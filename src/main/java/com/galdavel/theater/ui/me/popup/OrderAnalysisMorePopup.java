/*
 * A popup attached to an anchor view that shows a vertical list of order-analysis options.
 * onCreate builds the RecyclerView with a linear layout manager and the adapter, fills it with
 * items, and makes any item click close the popup.
 */
package com.galdavel.theater.ui.me.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdavel.theater.R;
import com.galdavel.theater.ui.me.adapter.OrderAnalysisMoreAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.rendalia.common.base.BaseActivity;

import option.OrderAnalysisMoreItem;

import java.util.ArrayList;
import java.util.List;

public class OrderAnalysisMorePopup extends AttachPopupView {

    /**
     * Set only by the BaseActivity constructor; the Context constructor leaves it null, and
     * onCreate still passes it to the layout manager.
     */
    public BaseActivity activity;

    public OrderAnalysisMorePopup(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public OrderAnalysisMorePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_me_order_analysis_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        OrderAnalysisMoreAdapter adapter = new OrderAnalysisMoreAdapter();
        recyclerView.setAdapter(adapter);
        List<OrderAnalysisMoreItem> list = new ArrayList<>();
        // Adds six items made with the no-argument constructor, so the list always has six rows.
        for (int i = 0; i < 6; i++) {
            list.add(new OrderAnalysisMoreItem());
        }
        adapter.setList(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked position is not used; every click only dismisses the popup.
                dismiss();
            }
        });
    }
}
