package com.rendalia.common.holder

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps a holder's observer on one page's lifecycle only while the holder's view is attached, so a
 * recycled or discarded holder is not kept by the page, and a new owner replaces the old one.
 */
internal class AttachedLifecycleObserver(itemView: View, private val observer: LifecycleObserver) {
    private var owner: LifecycleOwner? = null

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                owner?.lifecycle?.addObserver(observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                owner?.lifecycle?.removeObserver(observer)
            }
        })
    }

    /**
     * Runs on every bind. Lifecycle ignores an observer that is already added, and a new observer
     * receives the catch-up events, so ON_RESUME arrives at once if the owner is already resumed.
     */
    fun observe(newOwner: LifecycleOwner?) {
        if (owner !== newOwner) {
            owner?.lifecycle?.removeObserver(observer)
        }
        owner = newOwner
        newOwner?.lifecycle?.addObserver(observer)
    }
}
