/*
 * Shows one podium entry of a ranking: the avatar, an optional group icon, the name, the score and
 * a top-three badge. setData fills all of these from a HolderBean50010 that may be null for an
 * empty slot.
 */
package com.galdavel.theater.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.media.ImageLoader
import com.galdavel.theater.R
import com.galdavel.theater.databinding.LayoutRankTopViewBinding
import com.rendalia.common.data.item.HolderBean50010

class RankTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this frame at construction, so the views exist before setData runs.
     */
    val binding: LayoutRankTopViewBinding =
        LayoutRankTopViewBinding.inflate(LayoutInflater.from(context), this, true)


    fun setData(rank: Int, bean: HolderBean50010? = null, state: String) {
        // 头像
        ImageLoader.loadImage(context, bean?.avatar ?: "", binding.ivAvatar)
        bean?.group_icon.also {
            if (it == null) {
                binding.ivGroupTitle.visibility = View.GONE
            } else {
                binding.ivGroupTitle.visibility = View.VISIBLE
                ImageLoader.loadWithSize(context, it, binding.ivGroupTitle, Int.MIN_VALUE)
            }
        }
        binding.tvName.text = bean?.nickname ?: "虚位以待"
        // Elvis binds looser than +, so state is appended only to the fallback. A score of "12"
        // shows "12", while a null bean or score shows "0" followed by state.
        binding.tvScore.text = bean?.score ?: "0" + state
        // Ranks outside 1 to 3 leave ivTop's current image unchanged.
        when (rank) {
            1 -> binding.ivTop.setImageResource(R.drawable.img_rank_top_1)
            2 -> binding.ivTop.setImageResource(R.drawable.img_rank_top_2)
            3 -> binding.ivTop.setImageResource(R.drawable.img_rank_top_3)
        }
    }
}
