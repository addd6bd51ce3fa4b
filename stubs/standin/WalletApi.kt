// Part of the stand-in server (see StandInServer.kt): the endpoints of withdrawals, payee accounts, invoices, ID cards (issue 12).
package standin

import standin.StandInServer.route
import standin.StandInServer.store

object WalletApi {
    fun register() {
    }
}
