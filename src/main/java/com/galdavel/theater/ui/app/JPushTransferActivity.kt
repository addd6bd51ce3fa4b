/*
 * Trampoline activity for push notifications: it reads a JSON payload from the intent, extracts
 * its redirect target, routes it and finishes at once. A launch with nothing behind it in the task
 * goes through the splash screen; otherwise the jump is made directly.
 */
package com.galdavel.theater.ui.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.media.createGson
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.data.RedirectData

class JPushTransferActivity : Activity() {

    fun handleRedirect(redirectData: RedirectData? = null) {
        // isTaskRoot is true when this activity is first in its task, so no app screen is open
        // behind it and the splash screen receives the redirect_data extra.
        if (isTaskRoot) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtras(Bundle().apply {
                putSerializable("redirect_data", redirectData)
            })
            startActivity(intent)
        } else {
            JumpUtil.jumpWithLoginCheck(this, redirectData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payload comes from the intent's data URI string if present, else from the
        // JMessageExtra string extra, else it is an empty string.
        val uri = if (intent.data != null) intent.data.toString() else {
            if (intent.extras != null) intent.extras!!.getString("JMessageExtra") else {
                ""
            }
        }
        if (uri.isNullOrEmpty().not()) {
            try {
                val extra = createGson().fromJson(uri, JMessageExtra::class.java)
                handleRedirect(redirectData = extra.n_extras?.redirect_data)
            } catch (e: Exception) {
                e.printStackTrace()
                handleRedirect()
            }
        } else {
            handleRedirect()
        }
        finish()
    }

}
