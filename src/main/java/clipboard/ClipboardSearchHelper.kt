/*
 * Reads text from the clipboard, sends it to a quick-search endpoint and shows a dialog chosen by
 * the reply. The call path runs from checkClipboard to quickSearch to openSearchDialog. On the
 * first run with a FragmentActivity, a consent dialog sits before quickSearch. Two MMKV flags
 * carry state between calls. "identify_product" turns the feature on or off, and
 * "clipboard_dialog" records that the consent dialog was shown. Exceptions in checkClipboard and
 * openSearchDialog are swallowed, so a failure shows nothing.
 */
package clipboard

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import app.media.ClipboardUtil
import app.media.EventTracker

import com.galdavel.theater.ui.home.view.YbAiSearchDialog
import com.galdavel.theater.ui.home.view.YbAiTranLinkDialog
import com.galdavel.theater.ui.home.view.YbAiTranLinkMultiDialog
import com.tencent.mmkv.MMKV
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.home.ConvertData
import com.rendalia.common.data.home.QuickSearchData
import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.common.view.dialog.YbConfirmDialog

import dialog.ButtonInfo

object ClipboardSearchHelper {

    /**
     * 打开搜索对话框
     */
    private fun openSearchDialog(context: Context, s: String, quickSearchData: QuickSearchData?) {
        try {
            // Non-empty search_data leads to a link dialog. Null data or an empty list falls
            // through to the generic search dialog.
            if (quickSearchData?.search_data?.isNotEmpty() == true && YbBaseApplication.getInstance().currentActivity.get() != null) {
                (YbBaseApplication.getInstance().currentActivity.get() as? Activity)?.let {
                    // Only a FragmentActivity can host these dialogs; any other current activity
                    // shows nothing.
                    if (it is FragmentActivity) {
                        val dialog: YbBaseDialogFragment
                        // One entry (size 1) opens the single-link dialog tagged "homeTranLink".
                        // Two or more open the multi-link dialog.
                        if (quickSearchData!!.search_data!!.size == 1) {
                            dialog = YbAiTranLinkDialog.newInstance(s, quickSearchData)
                            EventTracker.trackTransformDialogExposure(true, s)
                            dialog.showWithController(it, "homeTranLink")
                        } else {
                            dialog = YbAiTranLinkMultiDialog.newInstance(s, quickSearchData)
                            EventTracker.trackTransformDialogExposure(true, s)
                            dialog.showWithController(it, "homeTranLinkMulti")
                        }
                    }
                }
            } else {
                if (YbBaseApplication.getInstance().currentActivity.get() != null) {
                    (YbBaseApplication.getInstance().currentActivity.get() as? Activity)?.let {
                        // The fallback dialog needs a BaseActivity, which is a stricter check than
                        // the FragmentActivity check above.
                        if (it is BaseActivity) {
                            // When quickSearchData is null, both the button flag and the redirect
                            // are passed as null.
                            val dialog = YbAiSearchDialog.newInstance(s, quickSearchData?.show_convert_btn, quickSearchData?.convert_data?.redirect_data)
                            EventTracker.trackTransformDialogExposure(false, s)

                            dialog.showWithController(it, "homeSearch")
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 立即查询
     */
    private fun quickSearch(context: Context, s: String) {
        // The text is written back to the clipboard before the request is sent.
        ClipboardUtil.copyToClipboard(context, s)
        RetrofitManager.getInstance().post(
            "/api/goods/quicksearch",
            mapOf("keyword" to s),
            QuickSearchResult::class.java,
            object : ResponseCallback<QuickSearchResult> {
                override fun onError(errorMessage: String, code: Int) {
                    // A failed request still opens a dialog, built from local data with a redirect
                    // marked for conversion instead of a server result.
                    openSearchDialog(context, s, QuickSearchData(null, ConvertData(redirect_data = RedirectData("https://h5.shop.example/#/linkchange", "web", if_convert = "1")), "1"))
                }

                override fun onSuccess(result: QuickSearchResult) {
                    // result.data may be null, which takes the search-dialog branch.
                    openSearchDialog(context, s, result.data)
                }

            })
    }

    /**
     * 检查剪切板内容
     */
    fun checkClipboard(context: Context) {
        try {
            // The default is true, so recognition stays on until the user declines consent.
            if (MMKV.defaultMMKV().getBoolean("identify_product", true).not()) {
                return
            }
            val s = ClipboardUtil.readClipboardText(context, true, true)
            // Null, empty or whitespace-only text ends the check here, so s is non-blank from this
            // point on.
            if (s?.trim().isNullOrEmpty()) {
                return
            }

            // The consent dialog is shown at most once, because the flag is set before the user
            // answers. A context that is not a FragmentActivity cannot show the dialog, so
            // nothing is searched until the dialog has been shown.
            if (MMKV.defaultMMKV().getBoolean("clipboard_dialog", false).not() && context !is FragmentActivity) {
                return
            }
            // Once the flag is set, later calls go to the else branch and search directly.
            if (MMKV.defaultMMKV().getBoolean("clipboard_dialog", false).not() && context is FragmentActivity) {
                MMKV.defaultMMKV().putBoolean("clipboard_dialog", true)
                val dialog = YbConfirmDialog.newInstance()
                dialog.setTitle("读取剪贴板情况说明")
                dialog.setContent("”优选”会主动识别您的剪切板内容，用于帮助您复制商品查询优惠信息、比价找券、快速访问商品详情页面\n提示:可去设置-商品识别提醒手动设置")
                // "Allow" searches the text at once and turns recognition on.
                dialog.setRightButtonInfo(ButtonInfo("允许", listener = {
                    onConfirmClipboard(s, context, it)
                }))
                // "Don't allow" turns recognition off, so later calls return at the first check.
                dialog.setLeftButtonInfo(ButtonInfo("暂不允许", listener = {
                    onDismissClipboard(it)
                }))
                dialog.showWithController(context, "clipboard_dialog")
            } else {
                if (s?.trim()?.isNotEmpty() == true) {
                    quickSearch(context, s)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun onConfirmClipboard(s: String, context: Context, it: View) {
        if (s.trim().isNotEmpty()) {
            quickSearch(context, s)
        }
        // The flag is written even when it was already true, so consent always leaves recognition
        // enabled.
        MMKV.defaultMMKV().putBoolean("identify_product", true).apply()
    }

    private fun onDismissClipboard(it: View) {
        // This is the only place that disables recognition, and the first check in checkClipboard
        // then blocks every later check.
        MMKV.defaultMMKV().putBoolean("identify_product", false).apply()
    }
}
