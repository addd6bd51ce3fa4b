package manager

import android.app.Application
import com.rendalia.common.YbBaseApplication

/**
 * Gives the login validators the Application whose activity lifecycle they watch.
 */
class AppManager private constructor() {

    private var application: Application? = null

    /** Takes the running application, once, before validators register with it. */
    fun prepare() {
        if (application == null) {
            application = YbBaseApplication.getInstance()
        }
    }

    fun getApplication(): Application {
        prepare()
        return application!!
    }

    companion object {
        private val manager = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = manager
    }
}
