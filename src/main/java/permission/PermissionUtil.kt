package permission

import android.content.Context
import com.hjq.permissions.XXPermissions

object PermissionUtil {

    /** True when every one of [permissions] is already granted; nothing is requested. */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        return XXPermissions.isGranted(context, *permissions)
    }
}
