package taobao

import android.app.Activity
import io.reactivex.rxjava3.core.Single

/**
 * Taobao account authorization (the Taobao open platform SDK), which yields the access token and
 * its expiry time that /api/user/tbChannelRelation binds.
 */
object TaobaoAuthHelper {

    /**
     * Emits Pair(accessToken, expireTime). The Taobao SDK is not in this build, so this always
     * fails; callers show their retry dialog.
     */
    @JvmStatic
    fun authorize(activity: Activity, appKey: String, iconRes: Int): Single<Pair<String, String>> {
        return Single.error(RuntimeException("淘宝授权不可用"))
    }

    /**
     * Drops the stored authorization. Nothing is stored here, since no authorization can succeed
     * in this build.
     */
    @JvmStatic
    fun clearAuth() {
    }
}
