package link

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a Taobao or Tmall link in that client app, by the client's own link scheme. */
object ClientLinkOpener {

    private val CLIENTS = mapOf(
        "taobao" to ("taobao://" to "com.taobao.taobao"),
        "tmall" to ("tmall://" to "com.tmall.wireless"),
    )

    @JvmStatic
    fun openClientLink(context: Context, link: String, clientType: String) {
        val (scheme, packageName) = CLIENTS[clientType] ?: return
        val uri = Uri.parse(link.replaceFirst(Regex("^https?://"), scheme))
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
