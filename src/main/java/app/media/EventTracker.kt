/*
 * Sends named analytics events with string attributes to Umeng's MobclickAgent. Each track method
 * builds an attribute map for one event name and passes it to logEvent. logEvent reports the event
 * and also echoes it to Logcat in debug builds. The context comes from
 * YbBaseApplication.getInstance().
 */
package app.media

import android.util.Log

import com.umeng.analytics.MobclickAgent
import com.rendalia.common.YbBaseApplication

import java.util.LinkedHashMap

/**
 * 类描述：事件统计类
 */
object EventTracker {
    const val CARD_CLICK = "cardClick"
    const val AD_CARD_CLICK = "adCardClick"
    const val SPLASH_AD_EVENT = "splashAdEvent"
    const val ONE_KEY_LOGIN = "oneKeyLogin"
    const val CARD_EXPOSURE = "cardExposure"
    const val AD_CARD_EXPOSURE = "adCardExposure"
    const val DIALOG_CLICK = "dialogClick"
    const val DIALOG_EXPOSURE = "dialogExposure"

    const val BUTTON_CLICK = "buttonClick"

    const val TRANSFORM_DIALOG_EXPOSURE = "transformDialogExposure"
    const val TRANSFORM_DIALOG_FAILED_EXPOSURE = "transformDialogFailedExposure"

    const val SIGN_IN_EVENT = "signInEvent"

    /**
     * An empty category or title is left out of the map rather than sent as a blank value. The
     * LinkedHashMap keeps attributes in insertion order, which is the order the debug log shows
     * them in.
     */
    fun trackButtonClick(
        screenName: String,
        buttonName: String,
        category: String = "",
        title: String = ""
    ) {
        val map = LinkedHashMap<String, String>()
        map["screen_name"] = screenName
        map["button_name"] = buttonName
        if (category.isNotEmpty()) {
            map["category"] = category
        }
        if (title.isNotEmpty()) {
            map["title"] = title
        }
        logEvent(BUTTON_CLICK, map)
    }

    fun trackAdCardClick(screenName: String, moduleName: String, title: String) {
        logEvent(
            AD_CARD_CLICK,
            mapOf(
                "screen_name" to screenName,
                "module_name" to moduleName,
                "title" to title
            )
        )
    }

    /**
     * The title is cut to its first 200 characters, so a 250-character title sends characters 0 to
     * 199, and a null title sends an empty string. Any exception from building or sending the
     * event is swallowed and not passed to the caller.
     */
    fun trackTransformDialogExposure(success: Boolean, title: String?) {
        try {
            logEvent(
                if (success) TRANSFORM_DIALOG_EXPOSURE else TRANSFORM_DIALOG_FAILED_EXPOSURE,
                mapOf("title" to (if ((title?.length ?: 0) > 200) title?.substring(
                    0,
                    200
                ) else title).orEmpty())
            )
        } catch (e: Exception) {

        }

    }

    /**
     * A null module or title becomes an empty string, so every dialog click event carries all
     * three keys; trackDialogExposure below follows the same rule.
     */
    fun trackDialogClick(screenName: String, module: String?, title: String?) {
        logEvent(
            DIALOG_CLICK,
            mapOf(
                "screen_name" to screenName,
                "module_name" to module.orEmpty(),
                "title" to title.orEmpty()
            )
        )
    }

    fun trackDialogExposure(screenName: String, module: String?, title: String?) {
        logEvent(
            DIALOG_EXPOSURE,
            mapOf(
                "screen_name" to screenName,
                "module_name" to module.orEmpty(),
                "title" to title.orEmpty()
            )
        )
    }

    /**
     * This is the shared sink for every track method above, and callers may also use it directly
     * with their own event name and map. The debug echo is written at error level with the tag
     * shown.
     */
    fun logEvent(type: String, map: Map<String, String>) {
        MobclickAgent.onEventObject(
            YbBaseApplication.getInstance().applicationContext,
            type,
            map
        )
        if (YbBaseApplication.getInstance().isDebug()) {
            Log.e("统计相关", "type: $type\ncontent:$map")
        }
    }

    fun trackSignInEvent(moduleName: String) {
        logEvent(
            SIGN_IN_EVENT,
            mapOf(
                "module_name" to moduleName
            )
        )
    }
}
