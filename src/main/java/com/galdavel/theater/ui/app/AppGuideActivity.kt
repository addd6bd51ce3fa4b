/*
 * Shows a three-page swipeable guide, then opens MainActivity and closes itself. A ViewPager2
 * adapter binds one drawable per page, a matching indicator and a next button. A skip control and
 * a page-change callback give two more ways out. Each exit starts MainActivity and calls finish,
 * and back presses are swallowed, so these paths are the only way to leave.
 */
package com.galdavel.theater.ui.app

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityGuideBinding
import com.galdavel.theater.databinding.ItemAppGuideBinding
import com.galdavel.theater.ui.home.activity.MainActivity
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import app.media.setDebouncedClickListener
import launch.AppLaunchHelper

class AppGuideActivity : BaseActivity() {

    lateinit var binding: ActivityGuideBinding
    override fun getScreenName(): String {
        return "引导页"
    }
    override fun applyStatusBarDelayed() {
// 空实现
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a configuration change that recreates the activity calls
        // it again.
        AppLaunchHelper.onGuideShown()

        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // 初始化ViewPager2适配器
        binding.viewPager.apply {
            adapter = object : YbSingleTypeAdapter<Int>(
                collection = listOf(
                    R.drawable.img_guide1,
                    R.drawable.img_guide2,
                    R.drawable.img_guide3,
                ),
                layoutRes = R.layout.item_app_guide,
            ) {
                override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                    val viewBinding = ItemAppGuideBinding.bind(holder.itemView)

                    // getOrNull leaves the image untouched if the position falls outside the list.
                    data.getOrNull(position)?.let { viewBinding.iv.setImageResource(it) }

                    // Indicators are matched by index only for pages 0 to 2. An added page would
                    // keep whatever indicator its recycled view last showed.
                    when (position) {
                        0 -> viewBinding.ivIndicator.setImageResource(R.drawable.img_guide_indicator1)
                        1 -> viewBinding.ivIndicator.setImageResource(R.drawable.img_guide_indicator2)
                        2 -> viewBinding.ivIndicator.setImageResource(R.drawable.img_guide_indicator3)
                    }

                    // With three items, data.size - 1 is 2, so only the third page gets the final
                    // label and the others get the next-step label.
                    viewBinding.btNext.text = if (position == data.size - 1) {
                        "开启赚钱之旅"
                    } else {
                        "下一步"
                    }

                    viewBinding.btNext.setDebouncedClickListener { }

                    viewBinding.btNext.setDebouncedClickListener {
                        // The holder's adapter position is read at click time rather than the
                        // bound one, so a rebound holder acts for the page it now shows. The last
                        // page opens MainActivity and any other page advances by one.
                        if (holder.bindingAdapterPosition == data.size - 1) {
                            startActivity(
                                Intent(
                                    this@AppGuideActivity,
                                    MainActivity::class.java
                                )
                            )
                            finish()
                        } else {
                            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                        }
                    }
                }
            }
        }

        binding.llSkip.setDebouncedClickListener {
            startActivity(Intent(this@AppGuideActivity, MainActivity::class.java))
            finish()
        }

        // This flag is captured by the callback below. It is true only while the user is actively
        // dragging and false once the pager settles or goes idle.
        var isDragging = false
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // On page 2, the last of three, the pager cannot scroll further, so dragging
                    // past the end reports positionOffsetPixels 0 and this opens MainActivity. The
                    // index is fixed at 2 rather than derived from the item count.
                    if (position == 2 && isDragging && positionOffsetPixels == 0) {
                        startActivity(Intent(this@AppGuideActivity, MainActivity::class.java))
                        finish()
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    isDragging = state == ViewPager2.SCROLL_STATE_DRAGGING
                }
            }
        )
    }

    /**
     * This does not call super, so a back press does not finish the activity.
     */
    override fun onBackPressed() {
    }
}
