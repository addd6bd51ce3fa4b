/*
 * Sets up process-wide RxJava and dialog state at App Startup: create() delegates to
 * initDialogs(), which installs the error handler, copies the debug flag into YbBaseAdapter and
 * registers the dialog displays.
 */
package com.galdavel.theater

import android.content.Context
import androidx.startup.Initializer
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplays
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Dialog 控制器初始化器
 */
class DialogControllerInitializer : Initializer<Unit> {

    /** 全局错误处理器：忽略收到的所有错误 */
    internal object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) { }
    }

    override fun create(context: Context) {
        initDialogs(context)
    }

    fun initDialogs(context: Context) {
        try {
            // This runs before the cast, so the error handler is installed even if the cast fails.
            RxJavaPlugins.setErrorHandler(ErrorIgnorer)
            // If the context is not a YbBaseApplication, this throws ClassCastException, which is
            // caught below, and the remaining steps are skipped.
            val ybBaseApplication = context as YbBaseApplication
            YbBaseAdapter.debug = ybBaseApplication.isDebug
            DialogDisplays.register(ybBaseApplication)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
