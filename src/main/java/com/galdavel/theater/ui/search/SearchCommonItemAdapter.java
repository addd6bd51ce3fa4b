/*
 * Binds each hot-search entry to a ranked row with a 1-based rank number, a badge and number
 * background chosen by position, and a title. An entry with a keyword shows the keyword, and
 * tapping it passes the keyword to the GotoSearchListener. An entry without one shows its name,
 * and tapping it opens its redirect data through JumpUtil with a login check. The debounced click
 * listener sits on the whole row view.
 */
package com.galdavel.theater.ui.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdavel.theater.R;
import com.galdavel.theater.util.JumpUtil;
import com.rendalia.common.data.TimelySearch;

import app.media.ViewUtilsKt;

public class SearchCommonItemAdapter  extends BaseQuickAdapter<TimelySearch, BaseViewHolder> {

    public GotoSearchListener gotoSearchListener;
    public SearchCommonItemAdapter(GotoSearchListener gotoSearchListener) {
        super(R.layout.item_search_common_item);
        this.gotoSearchListener =gotoSearchListener;
    }

    @Override
    public void convert(BaseViewHolder helper, TimelySearch item) {
        TextView num = (TextView)helper.getView(R.id.tv_num);
        TextView title = (TextView)helper.getView(R.id.tv_title);
        ImageView tv_hot = (ImageView)helper.getView(R.id.tv_hot);
        View all = helper.getView(R.id.all);
        // The rank is the item's position plus one, so position 0 shows "1"; concatenating with an
        // empty string makes it text, so setText is not given an int resource id.
        num.setText("" + (getItemPosition(item) + 1));
        // The badge is made visible first because the default branch hides it and rows are
        // recycled; without this reset, a reused top-three row would keep its badge hidden.
        tv_hot.setVisibility(View.VISIBLE);
        switch (getItemPosition(item)){
            case 0:
                tv_hot.setImageResource(R.drawable.icon_search_hot);
                num.setBackgroundResource(R.drawable.shape_search_num_text_1);
                break;
            case 1:
                tv_hot.setImageResource(R.drawable.icon_search_bao);
                num.setBackgroundResource(R.drawable.shape_search_num_text_2);
                break;
            case 2:
                tv_hot.setImageResource(R.drawable.icon_search_new);
                num.setBackgroundResource(R.drawable.shape_search_num_text_3);
                break;
            default:
                tv_hot.setVisibility(View.GONE);
                num.setBackgroundResource(R.drawable.shape_search_num_text_4);
                break;

        }

        // TextUtils.isEmpty treats null and "" alike, so both fall back to the name and the
        // redirect.
        if (TextUtils.isEmpty(item.getKeyword())) {
            title.setText(item.getName());
            ViewUtilsKt.setDebouncedClickListener(all, view -> jumpToRedirect(item, view));
        } else {

            title.setText(item.getKeyword());
            ViewUtilsKt.setDebouncedClickListener(all, view -> searchKeyword(item, view));
        }
    }

    private void searchKeyword(TimelySearch item, View view) {
        // With no listener set, tapping a keyword does nothing.
        if (gotoSearchListener != null) {
            gotoSearchListener.onSearch(item.getKeyword());
        }
    }

    private void jumpToRedirect(TimelySearch item, View view) {
        JumpUtil.jumpWithLoginCheck(getContext(), item.getRedirect_data());
    }
}
