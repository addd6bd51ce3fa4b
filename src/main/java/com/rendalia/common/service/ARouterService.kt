/*
 * Declares what the common module asks of the app; DialogDataShower looks it up through ARouter on
 * each call and skips the call when it gets none.
 */
package com.rendalia.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.rendalia.common.data.CommonNetDialogData
import com.rendalia.common.data.RedirectData

/**
 * The common module's way into the app: the app provides it at "/app/arouter_service".
 */
interface ARouterService : IProvider {
    fun authorizeVip()
    fun authorizeJd()
    fun authorizePdd()
    fun authorize()
    fun checkClipboard(context: Context)
    fun jump(context: Context?, redirectData: RedirectData?)
    fun showConfirmDialog(dialogData: CommonNetDialogData)
    fun showBindIdCardDialog()
    fun showSnackbar(message: String, label: String?, redirect: RedirectData?)
    /**
     * Called for server code 2 and when a web page ends the session, with the message to show.
     */
    fun logout(message: String?)
}
