/*
 * RxJava error consumer that takes the throwable and does nothing with it, so the error is
 * dropped.
 */
package com.galdavel.theater.ui.materialcenter.activity

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ignoreError(t)
    }

    fun ignoreError(error: Throwable) {}
}
