/*
 * Hosts the app's five bottom tabs in a ViewPager and runs startup work. onCreate inflates the
 * binding, then initView builds the pager with only the home page; 300 ms later loadFragments
 * appends the four other pages and refreshes the adapter. Tab changes from the navigation bar,
 * onNewIntent and loadFragments all go through selectTab. selectTab stores the requested position
 * in askedTab, so a tab asked for while only one page exists is applied once the rest arrive.
 * Later delayed posts show the notification prompt and check the clipboard, and intent extras may
 * trigger a redirect.
 */
package com.galdavel.theater.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.media.NotificationHelper
import app.media.ToastUtil
import clipboard.ClipboardSearchHelper
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityMainBinding
import com.galdavel.theater.ui.app.ApplicationViewModel
import com.galdavel.theater.ui.app.dialog.NotificationDialog
import com.galdavel.theater.ui.classroom.fragment.ClassRoomFragment
import com.galdavel.theater.ui.datacenter.DataCenterFragment
import com.galdavel.theater.ui.home.fragment.HomeFirstFragment
import com.galdavel.theater.ui.home.model.HomeViewModel
import com.galdavel.theater.ui.materialcenter.MaterialCenterFragment
import com.galdavel.theater.ui.me.fragment.MeFragment
import com.galdavel.theater.util.JumpUtil
import com.galdavel.theater.util.ShareCacheCleaner
import com.umeng.socialize.UMShareAPI
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData

/**
 * 应用主页主类，包含底部功能栏切换
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Zero makes the first press always show the hint, because the current time minus zero exceeds
     * the interval.
     */
    private var lastBackPressTime: Long = 0L
    private val backPressInterval: Long = 2000L // 两次点击间隔时间2秒

    /**
     * 数据源列表
     */
    val fragments = arrayListOf<Fragment>()

    /**
     * onCreate calls this after assigning binding, which this method needs for the pager and
     * navigation bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()

        // 立即加载首页Fragment（首页立即显示）
        fragments.add(HomeFirstFragment.getInstance())

        // 设置ViewPager缓存页数
        binding.viewPager.setOffscreenPageLimit(5)

        // 适配器设置
        val adapter = object : FragmentPagerAdapter(supportFragmentManager, 1) {
            // Reads the list size on each call, so the count grows from one to five after
            // loadFragments calls notifyDataSetChanged.
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewPager.setAdapter(adapter)

        // 底部导航条按钮点击事件
        binding.apply {
            navigationBar.init { selectTab(it) }
        }

        // 延迟加载其他Fragment
        binding.viewPager.postDelayed({
            // Runs once the 300 ms delay passes; until then the pager holds only the home page, at
            // position 0.
            loadFragments(adapter)
        }, 300)
    }

    /**
     * 加载其他Fragment
     */
    private fun loadFragments(adapter: FragmentPagerAdapter) {
        // 逐个添加其他Fragment
        fragments.add(ClassRoomFragment.getInstance().also {
            // Starts inflating the layout off the main thread with no parent; the fragment is the
            // completion callback and receives the inflated view there.
            AsyncLayoutInflater(this).inflate(R.layout.fragment_class_room, null, it)
        })

        fragments.add(MaterialCenterFragment.getInstance().also {
            AsyncLayoutInflater(this).inflate(R.layout.fragment_material_center, null, it)
        })

        fragments.add(DataCenterFragment.getInstance().also {
            AsyncLayoutInflater(this).inflate(R.layout.fragment_data_center, null, it)
        })

        fragments.add(MeFragment.getInstance().also {
            AsyncLayoutInflater(this).inflate(R.layout.fragment_me, null, it)
        })

        // 通知适配器数据集变化
        adapter.notifyDataSetChanged()
        // a tab asked for before the pages were added shows now
        selectTab(askedTab)
    }

    /**
     * 将页面返回结果交给友盟分享处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to the share SDK after the normal dispatch, so results from share
        // flows reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    // 重写返回键逻辑
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Example: a first press at time T shows the hint and stores T. A second press at T+1500
        // is within 2000 ms and exits, while one at T+2500 shows the hint again.
        val currentTime = System.currentTimeMillis()
        // 判断距离上次返回时间
        if (currentTime - lastBackPressTime >= backPressInterval) {
            ToastUtil.show("再按一次退出")
            lastBackPressTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    /**
     * With outState left empty, a recreated activity gets no saved fragments back and rebuilds its
     * pages from initView.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用父类实现，跳过 Fragment 状态保存
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 清理分享
        ShareCacheCleaner.clearShareFiles(this)

        // 加载预加载配置
        getAppViewModel(ApplicationViewModel::class.java).loadPreloadConfigs()

        // initView sets the pager adapter and queues the 300 ms page load; scheduleDelayedInit
        // queues the clipboard check at 1010 ms.
        initView()
        initData()
        scheduleDelayedInit()

        val homeVm = getActivityViewModel(HomeViewModel::class.java)
        // 加载开屏广告
        homeVm.fetchSplashAd(this)
        // 检查APP更新
        homeVm.checkAppUpdate(this)

        // 延迟显示通知弹窗
        binding.navigationBar.postDelayed({
            showNotificationDialog()
        }, 1000)

        // redirect_data wins when both extras are present; redirect_url is used only when
        // redirect_data is absent.
        if (intent?.extras?.containsKey("redirect_data") == true) {
            // 携带跳转数据时直接跳转
            val redirectData = intent.extras!!.getSerializable("redirect_data") as RedirectData?
            JumpUtil.jumpWithLoginCheck(this@MainActivity, redirectData)
        } else if (intent?.extras?.containsKey("redirect_url") == true) {
            // 携带链接时先解析再跳转
            val url = intent.extras!!.getString("redirect_url")!!
            // The jump runs in the observer, once the resolved target is delivered.
            homeVm.resolveShortLink(url).observe(this@MainActivity) {
                JumpUtil.jumpWithLoginCheck(this@MainActivity, it)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            // The key is checked first because getInt would otherwise return 0. Both the
            // navigation bar highlight and the pager are moved so they stay in step.
            if (extras.containsKey("change_tab")) {
                val position = extras.getInt("change_tab")
                binding.navigationBar.setCurrentTab(position)
                selectTab(position)
            }
        }
    }

    /**
     * The last position passed to selectTab; it starts at 0, the home page.
     */
    private var askedTab = 0

    /**
     * 将viewpager切换到对应位置
     *
     * @param position tab位置
     */
    private fun selectTab(position: Int) {
        // Stored before moving the pager. While only the home page exists, ViewPager clamps any
        // position to 0, so loadFragments later reapplies this value.
        askedTab = position
        binding.apply {
            viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * 延迟启动器，延迟1010毫秒后执行
     */
    private fun scheduleDelayedInit() {
        // Posts to the main looper, so the clipboard check runs on the UI thread.
        val handler = android.os.Handler(Looper.getMainLooper())
        handler.postDelayed({
            runDelayedStartup()
        }, 1010)
    }

    /**
     * 延迟启动器，延迟加载
     */
    private fun runDelayedStartup() {
        // 检查剪贴板
        ClipboardSearchHelper.checkClipboard(this)
    }

    /**
     * 显示通知权限弹窗
     */
    private fun showNotificationDialog() {
        // 如果通知权限已开启，不显示弹窗
        if (NotificationHelper.isNotificationEnabled()) {
            return
        }

        // The companion object supplies the show check, the show-time record and the dialog
        // factory used below.
        val notificationPrefs = NotificationDialog.Companion

        // 检查是否应该显示弹窗
        if (notificationPrefs.canShowNotificationDialog()) {
            // 记录显示时间
            notificationPrefs.setCurrentShowTime()

            // 显示弹窗
            val dialog = notificationPrefs.newInstance()
            // The show time is recorded before this call, so the next canShowNotificationDialog
            // check sees it even if the dialog closes at once.
            dialog.showWithController(this, "notification_dialog")
        }
    }
}
