package rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The main-thread scheduler, under the names callers use. */
object RxSchedulers {
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun main(): Scheduler = mainThread()

    @JvmStatic
    fun mainScheduler(): Scheduler = mainThread()

    @JvmStatic
    fun scheduler(): Scheduler = mainThread()

    /** Used ahead of a UI countdown, so it delivers on the main thread too. */
    @JvmStatic
    fun io(): Scheduler = mainThread()
}
