/*
 * Handles jump requests from a JD web tools page. A "ybIncome" jump reshapes the held data into
 * RedirectData and opens it after a login check. Other URLs are sent to the server for conversion
 * when type is "1" and the JSON carries a skuId. The first converted goods entry's redirect is
 * then followed. LinkConvertCallback reaches the activity through getActivity so it can dismiss
 * the progress that convertLink shows.
 */
package com.galdavel.theater.webview

import app.media.ToastUtil
import app.media.createGson
import com.jd.webtools.impl.JDJSCallback
import com.galdavel.theater.util.JumpUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LinkConvertResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.http.RetrofitManager
import org.json.JSONObject

class LinkJumpCallback constructor(
    private val activity: BaseActivity,
    private val data: Any?,
    private val type: String?
) : JDJSCallback {

    /**
     * Returns true only when this class has taken over the jump. Any exception, such as malformed
     * jsonStr, yields false.
     */
    override fun handleJump(jumpUrl: String?, jsonStr: String?): Boolean {
        return try {
            if (jumpUrl.isNullOrEmpty()) return false
            when (jumpUrl) {
                "ybIncome" -> {
                    val gson = createGson()
                    // Serialising data and parsing it back turns any object with matching JSON
                    // fields into RedirectData.
                    val json = gson.toJson(data)
                    val bean = gson.fromJson(json, RedirectData::class.java)
                    JumpUtil.jumpWithLoginCheck(activity, bean)
                    true
                }

                else -> {
                    if (type == "1") {
                        val jsonObject = if (jsonStr.isNullOrEmpty()) null else JSONObject(jsonStr)
                        // optString returns an empty string for a missing key. So JSON without
                        // skuId is not converted and falls through to false.
                        val skuId = jsonObject?.optString("skuId")
                        if (!skuId.isNullOrEmpty()) {
                            convertLink(jumpUrl)
                            return true
                        }
                    }
                    // Any other type, or a missing skuId, leaves the jump to the caller.
                    false
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * With data present, the page is told to use "ybIncome" as incomeUrl, which handleJump routes back
     * through the branch above.
     */
    override fun getJumpConfig(jumpUrl: String?, jsonStr: String?): String {
        return when {
            // With no data the page gets an empty string rather than a config.
            data == null -> ""
            else -> {
                "{\"incomeUrl\":" + "\"ybIncome\"" + "}"
            }
        }
    }


    /**
     * Gives the nested LinkConvertCallback access to the activity.
     */
    fun getActivity(): BaseActivity {
        return activity
    }

    fun convertLink(url: String) {
        // Runs on the UI thread so showProgress can be called whichever thread handleJump was invoked on.
        activity.runOnUiThread {
            activity.showProgress()
            RetrofitManager.getInstance().post(
                "/api/goods/convertLink", mapOf(
                    "content" to url
                ), LinkConvertResult::class.java, LinkConvertCallback(this)
            )
        }
    }


    /**
     * Completes the request started by convertLink. Each path dismisses the progress shown there.
     */
    class LinkConvertCallback(private val jumpCallback: LinkJumpCallback) :
        ResponseCallback<LinkConvertResult> {

        override fun onSuccess(t: LinkConvertResult) {
            jumpCallback.getActivity().dismissProgress()
            // Only the first goods entry is used. Null data, an empty list or a missing
            // redirect_data means no jump.
            val bean = t.data?.goods?.getOrNull(0)?.redirect_data
            if (bean != null) {
                JumpUtil.jumpWithLoginCheck(jumpCallback.getActivity(), bean)
            }
        }

        override fun onError(errorMessage: String, i: Int) {
            // The server's error message is shown before the progress is dismissed.
            ToastUtil.show(errorMessage)
            jumpCallback.getActivity().dismissProgress()
        }

    }
}
