package com.galdavel.theater.settings

import com.galdavel.theater.AppDriver
import com.galdavel.theater.me.openFromMe

/** Signs in as 1001, opens the Me tab and its settings icon, then taps [entry] if given. */
fun openSettings(entry: String? = null): AppDriver {
    val driver = openFromMe()
    driver.tap("id/ivSetting")
    if (entry != null) driver.tap(entry)
    return driver
}
