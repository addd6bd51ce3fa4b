package com.galdavel.theater.me

import android.content.Intent
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.home.activity.MainActivity
import com.google.gson.JsonArray
import standin.StandInServer
import org.robolectric.RuntimeEnvironment

/** Signs in as account 1001, opens the main screen's Me tab and, given an entry, taps it. */
fun openFromMe(entry: String? = null): AppDriver {
    val driver = AppDriver().login()
    StandInServer.store.doc("portal").add("pop_ads", JsonArray()) // no pop-up ad over the tabs
    driver.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    driver.tap("我的")
    if (entry != null) driver.tap(entry)
    return driver
}
