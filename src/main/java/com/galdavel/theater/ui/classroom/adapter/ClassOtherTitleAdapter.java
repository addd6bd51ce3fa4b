/*
 * Renders a horizontal row of titles. The title at selectedPosition is drawn in the highlight
 * colour with its indicator shown, and every other title is grey with its indicator hidden. Each
 * item's width is set to an equal share of the screen width, so all titles fit across the screen
 * together.
 */
package com.galdavel.theater.ui.classroom.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.media.ScreenUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdavel.theater.R;
import com.rendalia.common.base.BaseActivity;
import com.rendalia.common.data.classroom.ClassRoomOtherTitleBean;

public class ClassOtherTitleAdapter extends BaseQuickAdapter<ClassRoomOtherTitleBean, BaseViewHolder> {

    /**
     * This is compared against each item's position inside convert. A changed value therefore
     * shows only after the affected rows are bound again.
     */
    public int selectedPosition = 0;
    public BaseActivity activity;
    public ClassOtherTitleAdapter(BaseActivity activity) {
        super(R.layout.item_class_room_other_title);
        this.activity = activity;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, ClassRoomOtherTitleBean item) {
        RelativeLayout rlItem = (RelativeLayout) helper.findView(R.id.rlItem);
        TextView tvTitle = (TextView) helper.findView(R.id.tv_title);
        View viewIndicator = (View) helper.findView(R.id.view_indicator);
        tvTitle.setText(item.getTitle());

        tvTitle.setTextColor(ContextCompat.getColor(activity,
                selectedPosition == getItemPosition(item) ? R.color.clr_class_other_sel : R.color.clr_999999));
        viewIndicator.setVisibility((selectedPosition == getItemPosition(item)) ? View.VISIBLE : View.GONE);

        // Each title takes an equal share of the screen width
        ViewGroup.LayoutParams imgParamsTeacher = rlItem.getLayoutParams();
        // This uses integer division. A 1080-pixel screen with 4 titles gives each one 270 pixels.
        // With 7 titles each gets 154, and 2 pixels are left over. The data list is not empty
        // here, because convert runs for an item in it.
        imgParamsTeacher.width = ScreenUtil.getScreenWidth() / getData().size();
        rlItem.setLayoutParams(imgParamsTeacher);
    }
}
