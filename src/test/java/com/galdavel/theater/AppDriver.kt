package com.galdavel.theater

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.rendalia.common.YbBaseApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.Users
import com.rendalia.common.data.MeUserData
import app.media.createGson
import com.galdavel.theater.ui.login.util.UserInfoUtil

/**
 * Plays the system's part for the app under Robolectric: starts the activities the app asks
 * for, finishes the ones it closes, lets time and the network run, and taps, types and goes back
 * as a user would. Used by the start command (StartApp) and by the tests.
 */
class AppDriver {
    private val stack = ArrayDeque<ActivityController<out Activity>>()

    val activity: Activity get() = stack.last().get()

    init {
        // Retrofit calls back on the main thread on Android, as the app's callbacks expect; it
        // knows Android by java.vm.name "Dalvik" (once, when its Platform class loads), and on the
        // JVM it would call back on OkHttp's threads
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        StandInServer.start()
        StandInServer.reset()
        val app = RuntimeEnvironment.getApplication()
        // a new Application per test: the app keeps the first one it saw
        YbBaseApplication.instance = app as YbBaseApplication
        // Android creates the manifest's content providers (androidx.startup's among them) when
        // the process starts; Robolectric leaves that to the host
        @Suppress("DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // the session object outlives a test: read it again from this test's (empty) storage
        UserInfoUtil.setCurrentUser(UserInfoUtil.loadUser())
    }

    /** Signs in as the stand-in's account [id] (stubs/standin/data/users.json), as a login would. */
    fun login(id: String = "1001"): AppDriver {
        val user = createGson().fromJson(Users.public(Users.byId(id)!!), MeUserData::class.java)
        UserInfoUtil.setCurrentUser(user)
        UserInfoUtil.saveUser(user)
        return this
    }

    /** Starts [intent] (explicit, or the launcher when it names no component) and settles. */
    fun start(intent: Intent = launcherIntent()): AppDriver {
        open(intent)
        return settle()
    }

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        return main.setClassName(app, info.name)
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.pause()?.stop()
        stack.addLast(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Lets the app run for [millis] of its time: looper tasks, network replies, new screens. */
    fun settle(millis: Long = 1500): AppDriver {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            followActivities()
        } while (System.currentTimeMillis() < end)
        return this
    }

    private fun followActivities() {
        while (true) {
            val top = stack.lastOrNull() ?: return
            val next = shadowOf(top.get()).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component != null) {
                open(next)
                continue
            }
            if (top.get().isFinishing) {
                stack.removeLast()
                top.pause().stop().destroy()
                stack.lastOrNull()?.restart()?.resume()
                continue
            }
            return
        }
    }

    /** The dialog on top, if one shows. */
    fun dialog(): Dialog? {
        (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            shownDialogFragments(fm).lastOrNull()?.dialog?.let { return it }
        }
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
    }

    private fun shownDialogFragments(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f ->
            listOfNotNull((f as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }) + shownDialogFragments(f.childFragmentManager)
        }

    /** The views a user sees now: the top dialog's, else the screen's. */
    fun root(): View = dialog()?.window?.decorView ?: activity.window.decorView

    fun views(root: View = root()): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The visible texts, in screen order. */
    fun texts(root: View = root()): List<String> =
        views(root).filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    fun find(text: String): View? {
        val views = views()
        return views.lastOrNull { it is TextView && it.text.toString().trim() == text }
            ?: views.lastOrNull { it is TextView && it.text.toString().contains(text) }
            ?: views.lastOrNull { it.contentDescription?.toString() == text }
    }

    fun findId(name: String): View? {
        val res = RuntimeEnvironment.getApplication().resources
        return views().lastOrNull { it.id != View.NO_ID && runCatching { res.getResourceEntryName(it.id) }.getOrNull() == name }
    }

    /** Taps the view showing [target] ("id/name" for a view id), then settles. */
    fun tap(target: String): AppDriver {
        val view = (if (target.startsWith("id/")) findId(target.substring(3)) else find(target))
            ?: error("nothing to tap: $target on ${activity.javaClass.simpleName}: ${texts()}")
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        return settle()
    }

    /** Types [text] into the field with id [id]. */
    fun type(id: String, text: String): AppDriver {
        val field = findId(id) as? EditText ?: error("no field id/$id on ${activity.javaClass.simpleName}")
        field.requestFocus()
        field.setText(text)
        return settle(500)
    }

    fun back(): AppDriver {
        dialog()?.takeIf { it.isShowing }?.let { it.onBackPressed(); return settle() }
        activity.onBackPressed()
        return settle()
    }

    /** Draws the screen, and the dialog on top of it, into a PNG. */
    fun screenshot(file: File): File {
        val decor = activity.window.decorView
        val w = decor.width.takeIf { it > 0 } ?: 480
        val h = decor.height.takeIf { it > 0 } ?: 800
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog()?.window?.decorView?.let { d ->
            canvas.drawColor(Color.argb(0x66, 0, 0, 0))
            canvas.save()
            canvas.translate(((w - d.width) / 2).toFloat(), ((h - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes.toByteArray())
        return file
    }
}
