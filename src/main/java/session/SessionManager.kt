package session

import com.tencent.mmkv.MMKV

/**
 * State kept for the signed-in account that must not outlive a sign-out.
 */
object SessionManager {

    /**
     * Drops the cached "我的" page data (UserInfoUtil.savePageData writes it under "user_page"), so
     * the next account does not see the previous one's page before its own loads.
     */
    @JvmStatic
    fun clear() {
        MMKV.defaultMMKV().removeValueForKey("user_page")
    }
}
