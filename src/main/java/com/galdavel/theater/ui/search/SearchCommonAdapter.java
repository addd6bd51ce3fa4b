/*
 * Binds each search category to a row showing its name and icon, with a nested vertical list of
 * its hot keywords. Each bind creates a new SearchCommonItemAdapter that shares this adapter's
 * listener, so a keyword tap in any category reaches the same GotoSearchListener.
 */
package com.galdavel.theater.ui.search;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdavel.theater.R;
import com.rendalia.common.data.home.ItemSearchCommonBean;

public class SearchCommonAdapter  extends BaseQuickAdapter<ItemSearchCommonBean, BaseViewHolder> {

    public GotoSearchListener gotoSearchListener;
    public SearchCommonAdapter(GotoSearchListener gotoSearchListener) {
        super(R.layout.item_search_common);
        this.gotoSearchListener =gotoSearchListener;
    }

    @Override
    public void convert(BaseViewHolder helper, ItemSearchCommonBean item) {
        ImageView view = (ImageView)helper.getView(R.id.iv_icon);
        TextView name = (TextView)helper.getView(R.id.tv_name);
        name.setText(item.getName());
        // getContent is used here as a drawable resource id.
        view.setImageResource(item.getContent());
        RecyclerView recyclerView = helper.findView(R.id.recyclerView);
        // A new layout manager and adapter are set on every bind, which replaces whatever a
        // recycled row's nested list held for its previous item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        SearchCommonItemAdapter searchCommonItemAdapter = new SearchCommonItemAdapter(gotoSearchListener);
        searchCommonItemAdapter.setList(item.getHot_keyword());
        recyclerView.setAdapter(searchCommonItemAdapter);
    }
}
