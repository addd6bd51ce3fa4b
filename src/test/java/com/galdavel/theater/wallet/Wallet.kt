package com.galdavel.theater.wallet

import com.galdavel.theater.AppDriver
import com.galdavel.theater.me.openFromMe
import com.google.gson.JsonObject
import standin.StandInServer

/** Signs in as 1001 and opens the withdraw screen from the Me tab's 提现 button. */
fun openWithdraw(): AppDriver = openFromMe().tap("id/tv_can").also { it.shows("69.30") }

/** The account's bills as the stand-in keeps them (me.json), oldest first. */
fun bills(id: String = "1001"): List<JsonObject> =
    StandInServer.store.doc("me").getAsJsonObject("bills").getAsJsonArray(id).map { it.asJsonObject }

/** The account's wallet record (wallet.json): bound payee accounts and ID card. */
fun walletAccount(id: String = "1001"): JsonObject =
    StandInServer.store.doc("wallet").getAsJsonObject("accounts").getAsJsonObject(id)
