package com.galdavel.theater

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import com.galdavel.theater.webview.WebViewActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer
import standin.Users
import com.rendalia.common.data.MeUserData
import app.media.createGson
import com.galdavel.theater.ui.login.util.UserInfoUtil
import manager.AppManager
import com.rendalia.common.http.RetrofitManager
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Plays the system's part for the app under Robolectric: starts the activities the app asks
 * for, finishes the ones it closes, lets time and the network run, and taps, types and goes back
 * as a user would. Used by the start command (StartApp) and by the tests.
 */
class AppDriver {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val services = HashMap<String, Service>()

    val activity: Activity get() = stack.last().get()

    /** The intents the app sent to other apps (browser, installer, shopping apps...), in order. */
    val outside = mutableListOf<Intent>()

    /** True once the app has closed its last screen. */
    val closed: Boolean get() = stack.isEmpty()

    init {
        // Retrofit calls back on the main thread on Android, as the app's callbacks expect; it
        // knows Android by java.vm.name "Dalvik" (once, when its Platform class loads), and on the
        // JVM it would call back on OkHttp's threads
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        val platform = try {
            Class.forName("retrofit2.Platform").getDeclaredMethod("get").apply { isAccessible = true }.invoke(null)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        check(platform.javaClass.simpleName == "Android") { "Retrofit was used before the first AppDriver" }
        StandInServer.start()
        finishEarlierCalls()
        StandInServer.reset()
        val app = RuntimeEnvironment.getApplication()
        // a new Application per test: the app keeps the first one it saw
        YbBaseApplication.instance = app as YbBaseApplication
        // the device is online (Robolectric's network reports no capabilities)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // a new process would start without the libraries' singletons of an earlier run
        resetStatic(androidx.startup.AppInitializer::class.java, "sInstance", null)
        resetStatic(com.alibaba.android.arouter.launcher.ARouter::class.java, "hasInit", false)
        resetStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false)
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        resetStatic(com.luck.picture.lib.config.SelectorProviders::class.java, "selectorProviders", null)
        // its double-click guard keeps the last open's clock time, which a new process's clock is behind
        resetStatic(com.luck.picture.lib.utils.DoubleUtils::class.java, "lastClickTime", 0L)
        // the user has let the app read the gallery (the picture selector asks otherwise, and Robolectric refuses)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // Android creates the manifest's content providers (androidx.startup's among them) when
        // the process starts; Robolectric leaves that to the host
        @Suppress("DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // the device's media store (saved pictures and videos), which Robolectric lacks
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, android.provider.MediaStore.AUTHORITY)
        // Android creates a service when the app binds to it or starts it; here the manifest's
        // services of the app's own process are created at the start and bound on request
        @Suppress("DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services
            ?.filter { it.processName == app.applicationInfo.processName }?.forEach {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(it.name) as Class<Service>).create().get()
            val component = ComponentName(it.packageName, it.name)
            shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent().setComponent(component)))
            services[it.name] = service
        }
        // the login gate's AppManager keeps the first test's Application
        AppManager.getInstance().let { m -> m.javaClass.getDeclaredField("application").apply { isAccessible = true }.set(m, app) }
        // the session object outlives a test: read it again from this test's (empty) storage
        UserInfoUtil.setCurrentUser(UserInfoUtil.loadUser())
    }

    /**
     * A new process gets no replies to the last one's requests: the last run's calls still under
     * way finish and reach its callbacks, with its storage, before this run starts.
     */
    private fun finishEarlierCalls() {
        val manager = RetrofitManager::class.java.getDeclaredField("manager").apply { isAccessible = true }.get(null) ?: return
        val service = manager.javaClass.getDeclaredField("apiService\$delegate").apply { isAccessible = true }.get(manager) as Lazy<*>
        if (!service.isInitialized()) return
        val handler = Proxy.getInvocationHandler(service.value)
        val retrofit = handler.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(handler) as Retrofit
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher
        val end = System.currentTimeMillis() + 10_000
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun resetStatic(owner: Class<*>, name: String, value: Any?) {
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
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

    /** Closes every screen and starts the launcher again, as a user opening the app later would. */
    fun relaunch(): AppDriver = closeAll().start(launcherIntent())

    /** Puts the picture [file] into the device's gallery (Pictures/), as a camera or download would. */
    fun addPicture(file: File): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val values = android.content.ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, java.net.URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { o -> file.inputStream().use { BitmapFactory.decodeStream(it, null, o) } }
            put(MediaStore.MediaColumns.WIDTH, size.outWidth)
            put(MediaStore.MediaColumns.HEIGHT, size.outHeight)
        }
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        app.contentResolver.openOutputStream(uri)!!.use { it.write(file.readBytes()) }
        return this
    }

    /** Calls the open web screen's bridge `android.callNative(json)` as its page's script does, on the WebView's JS thread. */
    fun callNative(json: String): AppDriver {
        val bridge = (activity as? WebViewActivity ?: error("no web page is open: ${activity.javaClass.simpleName}")).androidInterface
        Thread { bridge.callNative(json) }.apply { start(); join() }
        return settle(500)
    }

    private var toastsSeen = 0

    /** The texts of the toasts shown since the last call. */
    fun newToasts(): List<String> {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        return shown.drop(toastsSeen).also { toastsSeen = shown.size }.map { toast ->
            val shadow = org.robolectric.shadow.api.Shadow.extract<Any>(toast)
            shadow.javaClass.getDeclaredField("text").apply { isAccessible = true }.get(shadow)?.toString().orEmpty()
        }
    }

    /** Closes every screen, as a user leaving the app would; the process (and its state) stays. */
    fun closeAll(): AppDriver {
        while (stack.isNotEmpty()) stack.removeLast().pause().stop().destroy()
        return this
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

    /** A singleTask screen, or one asked for single-top, that is open already gets the intent instead of a new copy. */
    private fun reuse(intent: Intent): Boolean {
        val at = stack.indexOfLast { it.get().javaClass.name == intent.component!!.className }
        if (at < 0) return false
        val mode = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode
        val singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        if (mode != ActivityInfo.LAUNCH_SINGLE_TASK && !(singleTop && at == stack.lastIndex)) return false
        val top = stack.last().pause()
        while (stack.size > at + 1) stack.removeLast().stop().destroy()
        stack.last().newIntent(intent)
        if (top !== stack.last()) stack.last().restart()
        stack.last().resume()
        return true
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
            val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            if (service != null) {
                services[service.component?.className]?.onStartCommand(service, 0, 1)
                continue
            }
            val top = stack.lastOrNull() ?: return
            val next = shadowOf(top.get()).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                // an implicit intent opens the app's own screen that declares it, else leaves the app
                val own = next.component ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0)
                    ?.activityInfo?.takeIf { it.packageName == RuntimeEnvironment.getApplication().packageName }
                    ?.let { ComponentName(it.packageName, it.name) }
                if (own == null) outside += next else if (!reuse(Intent(next).setComponent(own))) open(Intent(next).setComponent(own))
                continue
            }
            if (top.get().isFinishing) {
                stack.removeLast()
                top.pause().stop().destroy()
                stack.lastOrNull()?.restart()
                stack.lastOrNull()?.let { deliverResult(top.get(), it.get()) }
                stack.lastOrNull()?.resume()
                continue
            }
            return
        }
    }

    /** Hands a closed screen's result to the screen that started it for one, as Android does. */
    private fun deliverResult(closed: Activity, caller: Activity) {
        runCatching { shadowOf(caller).receiveResult(closed.intent, shadowOf(closed).resultCode, shadowOf(closed).resultIntent) }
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

    /** The views a user sees: shown, and not beside the screen (a pager's other pages, a row scrolled sideways). */
    fun views(root: View = root()): List<View> {
        val out = mutableListOf<View>()
        val at = IntArray(2)
        fun walk(v: View) {
            if (!v.isShown) return
            v.getLocationInWindow(at)
            if (root.width > 0 && (at[0] >= root.width || at[0] + maxOf(v.width, 1) <= 0)) return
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

    /** Lets the app run until [probe] finds something (a slow reply, a late screen), up to [millis]. */
    fun <T> waitFor(millis: Long = 8000, probe: () -> T?): T? {
        val end = System.currentTimeMillis() + millis
        while (true) {
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            settle(200)
        }
    }

    /** Whether [text] shows (in a view's text or description), waiting for it a while. */
    fun shows(text: String): Boolean = waitFor { find(text) } != null

    /** Taps the view showing [target] ("id/name" for a view id), then settles. */
    fun tap(target: String): AppDriver {
        val view = waitFor { if (target.startsWith("id/")) findId(target.substring(3)) else find(target) }
            ?: error("nothing to tap: $target on ${activity.javaClass.simpleName}: ${texts()}")
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        return settle()
    }

    /** Types [text] into the field with id [id], or the field inside the view with that id. */
    fun type(id: String, text: String): AppDriver {
        val field = waitFor { findId(id)?.let { v -> v as? EditText ?: (v as? ViewGroup)?.let { views(it).firstOrNull { f -> f is EditText } } as? EditText } }
            ?: error("no field id/$id on ${activity.javaClass.simpleName}")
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
