package com.galdavel.theater.material

import android.content.Intent
import com.galdavel.theater.AppDriver
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

// scratch: screenshots of the area's screens (not committed)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchShots {
    private fun shot(d: AppDriver, name: String) {
        println("== $name -> ${d.activity.javaClass.simpleName} ${if (d.dialog() != null) "+dialog" else ""}")
        println("   " + d.texts().joinToString(" | "))
        d.screenshot(File("target/shots/$name.png"))
    }

    @Test
    fun shots() {
        val steps = System.getProperty("shots", "")
        val d = AppDriver()
        com.google.gson.JsonArray().let { standin.StandInServer.store.doc("portal").add("pop_ads", it) }
        if ("login" in steps) d.login()
        d.start().tap("同意").tap("跳过")
        for (s in steps.split(';').filter { it.isNotBlank() }) {
            when {
                s == "login" -> {}
                s == "back" -> d.back()
                s.startsWith("tap:") -> d.tap(s.substring(4))
                s.startsWith("type:") -> s.substring(5).split('=', limit = 2).let { d.type(it[0], it[1]) }
                s.startsWith("wait:") -> d.settle(s.substring(5).toLong())
                s.startsWith("shot:") -> shot(d, s.substring(5))
                s.startsWith("ime:") -> (d.findId(s.substring(4)) as android.widget.EditText).onEditorAction(3).also { d.settle() }
            }
        }
    }
}
