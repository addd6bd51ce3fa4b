package install

import com.fm.openinstall.model.AppData
import installerror.InstallError

/**
 * Reads the parameters the app was installed with (OpenInstall; its data is JSON such as
 * {"invitation": "..."}).
 */
object InstallHelper {

    /**
     * The OpenInstall SDK is not in this build, so the callback always gets no data and an error.
     */
    @JvmStatic
    fun getInstallData(callback: (AppData?, InstallError?) -> Unit) {
        callback(null, InstallError("OpenInstall is not available in this build"))
    }
}
