/*
 * Shows a two-tab message screen in which a ViewPager2 holds two ProfitMsgFragment pages, built
 * with the types "profits" and "teamreward". Both tab clicks and page swipes go through selectTab,
 * which keeps the checked tabs, the current page and the highlighted tab background in step with
 * tabIndex. A fragment can call setTeamSectionVisible to show or hide the team section.
 */
package com.galdavel.theater.ui.msg.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.media.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityMsgProfitBinding
import com.rendalia.common.base.BaseActivity

@Route(path = "/app/message_earn")
class MsgProfitActivity : BaseActivity() {
    private lateinit var binding: ActivityMsgProfitBinding
    /**
     * Starts at 0 to match the pager's first page, so a first selectTab(0) changes nothing.
     */
    private var tabIndex = 0

    private fun selectTab(index: Int) {
        // This guard also ends a loop: setting currentItem fires onPageSelected, which calls
        // selectTab again with the same index and returns here.
        if (tabIndex == index) {
            return
        }
        tabIndex = index
        binding.profitTab.isChecked = index == 0
        binding.teamTab.isChecked = index == 1
        binding.viewPager.currentItem = index
        if (index == 0) {
            binding.clShouyi.setBackgroundResource(R.drawable.img_msg_profit_left)
            binding.clTeam.background = null
        } else {
            binding.clTeam.setBackgroundResource(R.drawable.img_msg_profit_right)
            binding.clShouyi.background = null
        }
    }

    /**
     * ProfitMsgFragment calls this after each successful refresh, with true when team_num is above
     * zero.
     */
    fun setTeamSectionVisible(visible: Boolean) {
        binding.wq.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun initView() {
        super.initView()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // With a count of 2, position 1 gets "teamreward" and position 0 gets "profits" through
        // the else branch.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> ProfitMsgFragment.getInstance("teamreward")
                    else -> ProfitMsgFragment.getInstance("profits")
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        binding.clShouyi.setDebouncedClickListener {
            selectTab(0)
        }
        binding.clTeam.setDebouncedClickListener {
            selectTab(1)
        }
    }

    override fun getScreenName(): String = "收益消息"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initView runs, because initView reads the lateinit
        // binding.
        binding = ActivityMsgProfitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
