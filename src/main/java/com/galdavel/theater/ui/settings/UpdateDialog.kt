/*
 * Shows an update prompt for an AppVersion taken from the fragment arguments. Its one button opens
 * the store listing, installs an APK already saved under filesDir/update, or downloads that APK
 * with FileDownloader. onAttach reads the version before getDialogView inflates the binding and
 * calls initView, so initView sees it. UpdateDownloadListener updates the same binding through
 * progress, completion and failure. The companion downloadId keeps the started task id until a
 * completed download clears it.
 */
package com.galdavel.theater.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import utils.FileNameHelper
import utils.NetworkUtils
import app.media.NotificationHelper
import app.media.setDebouncedClickListener
import app.media.showToast
import com.galdavel.theater.databinding.DialogUpdateBinding
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.rendalia.common.data.AppVersion
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import java.io.File
import kotlin.math.roundToInt

class UpdateDialog : YbBaseDialogFragment() {

    private var appVersion: AppVersion? = null
    lateinit var inflate: DialogUpdateBinding

    private fun initView() {
        appVersion?.let {
            try {
                // When enforce is "1" the close icon is hidden. With touch-outside cancel also
                // off, there is then no close control on the dialog.
                inflate.ivClose.visibility = if ("1" == it.enforce) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                inflate.tvTitle.text = "发现新版本V${appVersion!!.version}"
                inflate.tvUpdateTip.movementMethod = ScrollingMovementMethod()
                inflate.tvUpdateTip.text =
                    appVersion!!.updateTip?.replace("\\n", "\n")
                // The file name comes from the source through FileNameHelper, so each click
                // resolves to the same file as the check below it.
                val fileName = FileNameHelper.sourceToFileName(it.source)
                val ableFile = File(requireContext().filesDir, "update/${fileName}.apk")
                if (ableFile.exists()) {
                    inflate.btUpdate.text = "安装"
                }
                inflate.btUpdate.setDebouncedClickListener {
                    // Store-channel builds try the market listing first. If no activity can handle
                    // it, launchAppDetail returns false and the local install or download path
                    // runs instead.
                    if (appVersion?.isStoreChannel == "1") {
                        if (launchAppDetail()) {
                            return@setDebouncedClickListener
                        }
                    }
                    if (ableFile.exists()) {
                        NotificationHelper.installApk(ableFile.absolutePath)
                    } else {
                        if (!NetworkUtils.isNetworkAvailable()) {
                            "请检查网络".showToast()
                            return@setDebouncedClickListener
                        }

                        // Hides the button and the progress group and shows the loading spinner.
                        // The first progress callback with a nonzero percentage swaps in the
                        // progress group.
                        inflate.btUpdate.visibility = View.GONE
                        inflate.progressGroup.visibility = View.GONE
                        inflate.progressBarLoading.visibility = View.VISIBLE

                        FileDownloader.setup(requireActivity())
                        // start() returns the task id, which is kept in the companion until
                        // completion.
                        downloadId = FileDownloader.getImpl()
                            .create(appVersion?.source)
                            .setPath(ableFile.absolutePath)
                            .setListener(UpdateDownloadListener(this, ableFile))
                            .start();
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun launchAppDetail(): Boolean {
        try {
            val context = context
            if (context != null) {
                // Builds a market details URI for this app's package. NEW_TASK is added because
                // the start call goes through the plain context.
                val uri = Uri.parse("market://details?id=${context.packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun getDialogView(): View {
        inflate = DialogUpdateBinding.inflate(layoutInflater)
        inflate.ivClose.setDebouncedClickListener { dismissAllowingStateLoss() }
        setCanceledOnTouchOutside(false)
        initView()
        return inflate.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // The key must match the one newInstance writes.
            appVersion = it.getSerializable("appVersion") as AppVersion
        }
    }

    companion object {

        var downloadId: Int? = null

        fun newInstance(appVersion: AppVersion): UpdateDialog {
            val fragment = UpdateDialog()
            val bundle = Bundle()
            bundle.putSerializable("appVersion", appVersion)
            fragment.arguments = bundle
            return fragment
        }

    }

    class UpdateDownloadListener(
        private val dialog: UpdateDialog,
        private val file: File
    ) : FileDownloadListener() {
        override fun pending(p0: BaseDownloadTask?, p1: Int, p2: Int) {

        }

        override fun progress(pTask: BaseDownloadTask?, pSoFarBytes: Int, pTotalBytes: Int) {
            // A total of zero or less means the size is unknown. Returning here avoids dividing by
            // it.
            if (pTotalBytes <= 0) return
            val round =
                (pSoFarBytes / pTotalBytes.toFloat() * 100).roundToInt()
            if (round > 0) {
                // The GONE check makes the swap from spinner to progress group happen only on the
                // first tick above 0%.
                if (dialog.inflate.progressGroup.visibility == View.GONE) {
                    dialog.inflate.btUpdate.visibility = View.GONE
                    dialog.inflate.progressGroup.visibility = View.VISIBLE
                    dialog.inflate.progressBarLoading.visibility = View.GONE
                }
            }
            dialog.inflate.progressBar.progress = round
            dialog.inflate.tvProgress.text = "${round}%"
        }

        override fun paused(p0: BaseDownloadTask?, p1: Int, p2: Int) {

        }

        override fun completed(task: BaseDownloadTask?) {
            // The installer starts at once. The button comes back labelled for install, so a later
            // tap installs the finished file without downloading again.
            NotificationHelper.installApk(file.absolutePath)
            dialog.inflate.btUpdate.visibility = View.VISIBLE
            dialog.inflate.btUpdate.text = "安装";
            dialog.inflate.progressGroup.visibility = View.GONE
            dialog.inflate.progressBarLoading.visibility = View.GONE
            downloadId = null
        }

        override fun error(p0: BaseDownloadTask?, p1: Throwable?) {
            // On failure the button returns with its previous label, so a tap can start the
            // download again.
            dialog.inflate.btUpdate.visibility = View.VISIBLE
            dialog.inflate.progressGroup.visibility = View.GONE
            dialog.inflate.progressBarLoading.visibility = View.GONE
            "下载失败".showToast()
        }

        override fun warn(task: BaseDownloadTask?) {

        }
    }
}
