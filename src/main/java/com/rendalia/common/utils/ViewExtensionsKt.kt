/*
 * Small view helpers that work independently and keep no state of their own. One hands an optional
 * Rx subscription to an activity, and one pauses Glide image loads while a list is flinging.
 * Another puts a decimal filter on an EditText, and the last shows a capped badge count on a
 * TextView.
 */
package com.rendalia.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.DecimalInputFilter
import com.bumptech.glide.Glide
import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A null disposable is ignored; any other is handed to the activity's addDisposable.
 */
fun Disposable?.addToActivity(activity: BaseActivity) {
    this?.let { activity.addDisposable(it) }
}

/** The same, called as addToActivity(disposable, activity). */
@JvmName("addDisposableToActivity")
fun addToActivity(disposable: Disposable?, activity: BaseActivity) = disposable.addToActivity(activity)

fun RecyclerView.addGlideScrollListener(context: Context) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            try {
                // Requests pause only while the list settles after a fling, and resume when it
                // goes idle or is dragged. Any exception from Glide is swallowed so scrolling
                // carries on.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(context).pauseRequests()
                } else {
                    Glide.with(context).resumeRequests()
                }
            } catch (ignored: Exception) {
            }
        }
    })
}

fun EditText.addInputFilter() {
    // Assigning a new array replaces any filters already set instead of adding to them.
    filters = arrayOf(DecimalInputFilter())
}

@SuppressLint("SetTextI18n")
fun TextView.setBadgeCount(count: Int?) {
    if (count == null) {
        visibility = View.GONE
    } else {
        // For example, 5 shows "5", 0 or -3 hides the badge, 150 shows "99+", and null hides it.
        if (count in 1..99) {
            visibility = View.VISIBLE
            text = "$count"
        } else if (count <= 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = "99+"
        }
    }
}
