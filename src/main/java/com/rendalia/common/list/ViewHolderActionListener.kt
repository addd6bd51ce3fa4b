/*
 * Callback contract between list rows and their host: every method has a default, so implementers
 * override only what they need.
 */
package com.rendalia.common.list

import android.view.View
import androidx.lifecycle.LifecycleOwner

interface ViewHolderActionListener {
    fun onViewHolderAction(actionName: String, position: Int, bean: Any, view: View, vararg extra: String) {
    }

    fun isLogin(): Boolean = true

    fun getLifecycleOwner(): LifecycleOwner? = null
}
