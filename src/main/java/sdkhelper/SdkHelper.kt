package sdkhelper

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader

/** SDKs every process needs: the file downloader (app updates, videos). */
object SdkHelper {
    @JvmStatic
    fun init(application: Application) {
        FileDownloader.setup(application)
    }
}
