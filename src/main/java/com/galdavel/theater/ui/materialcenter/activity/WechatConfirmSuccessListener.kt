package com.galdavel.theater.ui.materialcenter.activity

/**
 * Saves the dialog's link once the user confirms, through WechatLinkAction on the hosting
 * MaterialDetailActivity. Nothing happens when the dialog is no longer attached to one.
 */
class WechatConfirmSuccessListener(
    private val dialog: WechatLinkConfirmDialog
) : WechatLinkConfirmDialog.OnDialogCallback {
    override fun onConfirm() {
        val activity = dialog.activity as? MaterialDetailActivity ?: return
        WechatLinkAction(dialog.linkType, activity, dialog.link).invoke()
    }
}
