/*
 * Startup component that subscribes AppsFlyer deep links to an AppsFlyerDeepLinkHandler built from
 * this initializer. It also exposes deepLinkRouter, a DeepLinkListener taken from the container on
 * first read.
 */
package com.jalnerio.thirdparties.appsflyer.startup

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import deeplink.AppsFlyerDeepLinkHandler
import provider.Provider2
import app.startup2.Component

class AppsFlyerDeepLinkListenerInitializer :
    Component,
    Provider2 {
    override val name: String = "AppsFlyerOneLink"

    // Resolved from the container on first use.
    val deepLinkRouter: DeepLinkListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // SYNCHRONIZED mode makes concurrent first reads wait, so the lookup runs once and later
        // reads get the cached listener.
        delegate.get<DeepLinkListener>()
    }

    override fun initialize(context: Context) {
        val instance = AppsFlyerLib.getInstance()
        // Subscribing does not read deepLinkRouter, so the container lookup is deferred until
        // something reads it.
        instance.subscribeForDeepLink(AppsFlyerDeepLinkHandler(this))
    }
}
