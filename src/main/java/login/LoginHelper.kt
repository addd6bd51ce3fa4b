package login

import android.app.Application
import com.galdavel.theater.ui.login.util.UserInfoUtil

/** Restores the saved session when the app starts. */
object LoginHelper {
    @JvmStatic
    fun initLogin(application: Application) {
        UserInfoUtil.getCurrentUser()
    }
}
