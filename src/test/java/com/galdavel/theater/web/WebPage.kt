package com.galdavel.theater.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.galdavel.theater.AppDriver
import com.galdavel.theater.ui.home.activity.MainActivity
import com.galdavel.theater.webview.WebViewActivity
import com.google.gson.JsonArray
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Opens the home tab and taps its "联系客服" cell, a web link of the stand-in's data (data/portal.json). */
fun openWebFromHome(signedIn: Boolean = true): AppDriver {
    val driver = AppDriver()
    if (signedIn) driver.login()
    StandInServer.store.doc("portal").add("pop_ads", JsonArray()) // no pop-up ad over the tabs
    driver.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    driver.tap("联系客服")
    return driver
}

val AppDriver.web: WebViewActivity get() = activity as WebViewActivity

val AppDriver.webView: WebView get() = web.agentWeb.webCreator.webView

/** The last script the app sent to the page (its answers go through callWebResult). */
val AppDriver.lastScript: String? get() = shadowOf(webView).lastEvaluatedJavascript

/** The page navigates to [url] (a link tap): true when the app takes the navigation over. */
fun AppDriver.navigate(url: String): Boolean {
    val request = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    val taken = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    settle(500)
    return taken
}
