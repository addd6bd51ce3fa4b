/*
 * List adapter for the material's hot-movie row; each item shows a name, subtitle, icon and
 * optional tag image. Tapping any item opens a dialog listing all of the material's hot-movie
 * children. Picking one there runs the same login check and create-activity dialog as the
 * single-movie callback, and the confirmed map goes to the activity's request.
 */
package com.galdavel.theater.ui.materialcenter.activity

import androidx.core.view.isVisible
import com.galdavel.theater.R
import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.materialcenter.dialog.CreateActivityDialog
import com.galdavel.theater.ui.materialcenter.dialog.HotMovieDialog
import com.rendalia.common.data.MaterialDetailData
import com.rendalia.common.data.item.HolderBean1005
import com.rendalia.common.databinding.ItemHotMovieBinding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import app.media.ImageLoader

class IconListAdapter(
    private val materialData: MaterialDetailData,
    private val activity: MaterialDetailActivity
) : YbSingleTypeAdapter<HolderBean1005>(null, R.layout.item_hot_movie) {

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A position past the end of the data binds nothing instead of throwing.
        getData().getOrNull(position)?.let {
            ItemHotMovieBinding.bind(holder.itemView).apply {
                tvName.text = it.name
                tvSubName.text = it.sub_name
                ImageLoader.loadImage(holder.itemView.context, it.icon_url, ivIcon)
                // The tag view is hidden when there is no tag URL, but the tag loader is still
                // called with that empty value.
                ivTag.isVisible = !it.tag_url.isNullOrEmpty()
                ImageLoader.loadTagImage(holder.itemView.context, it.tag_url, ivTag, Int.MIN_VALUE)
            }
        }
    }

    /**
     * The tapped item and position are not used. The dialog is built from hot_movie's child rows,
     * which must be non-null or the !! throws.
     */
    override fun onItemClick(position: Int, item: HolderBean1005) {
        super.onItemClick(position, item)
        HotMovieDialog.create(
            maps = materialData.hot_movie!!.child_rows,
        ) { movie ->
            if (UserInfoUtil.requireLogin()) {
                CreateActivityDialog.create(
                    movie = movie.name,
                    promotionList = activity.materialDetail?.promotion_list,
                ) { map ->
                    movie.id?.takeIf { it.isNotEmpty() }?.let { map["id"] = it }
                    // As in the single-movie path, an id key is set only for a non-empty movie id.
                    activity.requestMaterial(map)
                }.show(activity.supportFragmentManager, "create_activity")
            }
        }.show(activity.supportFragmentManager, "hot_movie")
    }

}
