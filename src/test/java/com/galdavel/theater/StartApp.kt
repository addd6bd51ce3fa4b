package com.galdavel.theater

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import app.media.createGson
import com.google.gson.JsonParser
import com.rendalia.common.data.RedirectData
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.LoginApi

/**
 * The start command (not a test by name; README): starts the stand-in server and the app as
 * Android would, then takes the steps given, printing each screen's texts, and writes a PNG.
 *   -Dlaunch.activity=CLASS     start this activity instead of the launcher
 *   -Dlaunch.data=URI           its data (a deep link)
 *   -Dlaunch.extras=JSON        its extras (redirect_data as a RedirectData object, others as text)
 *   -Dlaunch.steps="S;S;..."    tap:TEXT, tap:id/NAME, type:id/NAME=TEXT, back, wait:MILLIS,
 *                               login (as the stand-in's account 1001), login:ID (as account ID),
 *                               smscode (types the code the stand-in last sent into the code boxes),
 *                               smscode:id/NAME (into the field NAME), relaunch (every screen closes,
 *                               the launcher starts again, storage kept), page:JSON (the open web
 *                               page calls android.callNative(JSON))
 *   -Dlaunch.pictures=FILE,...  pictures put into the device's gallery first
 *   -Dlaunch.clipboard=TEXT     text on the device's clipboard at the start
 *   -Dlaunch.notifications=off  the app's notifications switched off in the device's settings
 *   -Dlaunch.png=FILE           the screenshot (default target/screenshots/start.png)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val driver = AppDriver()
        val intent = System.getProperty("launch.activity")?.takeIf { it.isNotEmpty() }?.let {
            Intent().setClassName(RuntimeEnvironment.getApplication(), it)
        } ?: driver.launcherIntent()
        System.getProperty("launch.data")?.takeIf { it.isNotEmpty() }?.let { intent.data = Uri.parse(it) }
        System.getProperty("launch.extras")?.takeIf { it.isNotEmpty() }?.let { json ->
            JsonParser.parseString(json).asJsonObject.entrySet().forEach { (key, value) ->
                if (key == "redirect_data") intent.putExtra(key, createGson().fromJson(value, RedirectData::class.java))
                else intent.putExtra(key, if (value.isJsonPrimitive) value.asString else value.toString())
            }
        }
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("launch.pictures").orEmpty().split(',').filter { it.isNotBlank() }.forEach { driver.addPicture(File(it.trim())) }
        System.getProperty("launch.clipboard")?.takeIf { it.isNotEmpty() }?.let {
            app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("text", it))
        }
        if (System.getProperty("launch.notifications") == "off") shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        driver.start(intent)
        report(driver, "start")
        for (step in System.getProperty("launch.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            if (driver.closed && step != "relaunch") {
                println("== $step -> not taken: the app closed")
                continue
            }
            when {
                step == "back" -> driver.back()
                step == "relaunch" -> driver.relaunch()
                step == "login" -> driver.login()
                step.startsWith("login:") -> driver.login(step.substring(6))
                step == "smscode" -> driver.type("icv", LoginApi.sentCode() ?: error("no code was sent"))
                step.startsWith("smscode:id/") -> driver.type(step.substring(11), LoginApi.sentCode() ?: error("no code was sent"))
                step.startsWith("page:") -> driver.callNative(step.substring(5))
                step.startsWith("tap:") -> driver.tap(step.substring(4))
                step.startsWith("type:id/") -> step.substring(8).split('=', limit = 2).let { driver.type(it[0], it[1]) }
                step.startsWith("wait:") -> driver.settle(step.substring(5).toLong())
                else -> error("unknown step: $step")
            }
            report(driver, step)
        }
        if (driver.closed) return
        val png = driver.screenshot(File(System.getProperty("launch.png", "target/screenshots/start.png")))
        println("screenshot: ${png.absolutePath}")
    }

    private fun report(driver: AppDriver, step: String) {
        if (driver.closed) {
            println("== $step -> the app closed")
        } else {
            val dialog = driver.dialog()?.let { " + dialog" } ?: ""
            println("== $step -> ${driver.activity.javaClass.name}$dialog")
            println("   " + driver.texts().joinToString(" | "))
        }
        driver.newToasts().forEach { println("   toast: $it") }
        driver.outside.drop(outsideSeen).forEach { println("   to another app: ${it.action} ${it.dataString.orEmpty()} ${it.type.orEmpty()}".trimEnd()) }
        outsideSeen = driver.outside.size
    }

    private var outsideSeen = 0
}
