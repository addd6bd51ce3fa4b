package com.galdavel.theater.datacenter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.datacenter.DataCenterChildFragment
import com.galdavel.theater.ui.datacenter.DataCenterFragment
import com.galdavel.theater.ui.datacenter.DataCenterShoppingFragment
import com.galdavel.theater.ui.home.activity.MainActivity
import com.google.gson.JsonArray
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** Signs in as account 1001, opens the main screen and taps its 数据 tab. */
fun openDataTab(): AppDriver {
    val driver = AppDriver().login()
    StandInServer.store.doc("portal").add("pop_ads", JsonArray()) // no pop-up ad over the tabs
    driver.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    driver.tap("数据")
    return driver
}

private fun AppDriver.dataCenter(): DataCenterFragment =
    (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DataCenterFragment>().first()

/** The tab's statistics page (推广数据). */
fun AppDriver.statsPage(): DataCenterChildFragment =
    dataCenter().childFragmentManager.fragments.filterIsInstance<DataCenterChildFragment>().first()

/** The tab's shopping earnings page (购物收益). */
fun AppDriver.shoppingPage(): DataCenterShoppingFragment =
    dataCenter().childFragmentManager.fragments.filterIsInstance<DataCenterShoppingFragment>().first()

/** Taps the view showing [text] inside [within] (the pages repeat some words: 全部平台, 本月). */
fun AppDriver.tapIn(within: View, text: String): AppDriver {
    var v: View? = views(within).last { it is TextView && it.text.toString() == text }
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    return settle()
}
