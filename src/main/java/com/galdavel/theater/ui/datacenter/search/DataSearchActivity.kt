/*
 * Data center search screen. Typing a keyword, pressing the keyboard action, tapping the search
 * button or tapping a history tag all end in doSearch, which opens the result page with the
 * keyword and subTabValue. History is stored under the "data_search_history" key and mirrored in
 * searchHistory and the tag view. refreshHistory reloads all three on every resume, and the delete
 * dialog wipes all three together.
 */
package com.galdavel.theater.ui.datacenter.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.galdavel.theater.databinding.ActivityDataSearchBinding
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.SearchHistoryUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.media.ToastUtil
import app.media.setDebouncedClickListener
import dialog.ButtonInfo

/**
 * 数据搜索页
 */
class DataSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityDataSearchBinding

    /**
     * In-memory copy of the stored history given to the tag view. It is rebuilt from storage on
     * each refresh, not edited by searches.
     */
    private val searchHistory = mutableListOf<String>()

    /**
     * Set from the "sub_tab_value" extra by the injector class. It stays "1" when the intent has
     * no extras or no such key.
     */
    @Autowired(name = "sub_tab_value")
    @JvmField
    var subTabValue: String = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reading history here rather than in onCreate makes the tags match storage each time the
        // screen returns to the foreground.
        refreshHistory()
    }

    override fun initView() {
        // 输入框变化
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Not trimmed, so the clear icon also shows when the field holds only spaces.
                val isEmpty = s.toString().isEmpty()
                binding.ivClear.isGone = isEmpty
            }
        })
        // 清空输入框
        binding.ivClear.setDebouncedClickListener {
            binding.etSearch.setText("")
        }

        // 软键盘的搜索
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            val keyword = binding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtil.show("请输入搜索词")
            } else {
                doSearch(keyword)
            }
            // Returns true for every actionId, so any editor action is consumed here, not only the
            // search key.
            return@setOnEditorActionListener true
        }
        // 搜索
        binding.tvSearch.setDebouncedClickListener {
            val keyword = binding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtil.show("请输入搜索词")
            } else {
                doSearch(keyword)
            }
        }

        // 清空历史记录
        binding.ivDelete.setDebouncedClickListener {
            YbConfirmDialog.newInstance().apply {
                setContent("确认要清空历史搜索吗？")
                // Clears the group, the list, the tags and the stored key together, so the next
                // refreshHistory also finds nothing and keeps the group hidden.
                setRightButtonInfo(ButtonInfo("确定", listener = {
                    binding.groupHistory.isVisible = false
                    searchHistory.clear()
                    binding.tagHistory.clear()
                    SearchHistoryUtil.removeHistory("data_search_history")
                }))
                setLeftButtonInfo(ButtonInfo("取消"))
                show(supportFragmentManager, "delete_history")
            }
        }
    }

    private fun doSearch(keyword: String) {
        val data = RedirectData().apply {
            sub_type = "data_search_result"
            link_type = "native"
            // For example, keyword "abc" with the default subTabValue gives {"keyword"="abc",
            // "sub_tab_value"="1"}.
            link_val = hashMapOf("keyword" to keyword, "sub_tab_value" to subTabValue)
        }
        JumpUtil.jumpWithLoginCheck(this, data)

        hideKeyboard(binding.etSearch)
    }

    private fun refreshHistory() {
        // Cleared first so repeated resumes do not append the same entries twice.
        searchHistory.clear()
        // 搜索历史
        val history = SearchHistoryUtil.getHistory("data_search_history")
        if (history.isNullOrEmpty()) {
            binding.groupHistory.isGone = true
        } else {
            searchHistory.addAll(history)
            // A tag tap searches with that tag's text, the same path as a typed keyword.
            binding.tagHistory.setTags(searchHistory) { _, tag ->
                doSearch(tag)
            }
            binding.groupHistory.isVisible = true
        }
    }

    override fun getScreenName(): String {
        return "数据搜索"
    }
}
