/*
 * Launch screen: onCreate builds a Splash, shows the launcher layout with an animated icon, and
 * starts the session view model. onStart passes the current intent to the deep-link handler and to
 * AppsFlyer, and showContent hands the base navigation to the event handler's complete.
 */
package com.jalnerio.features.launcher

import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import deeplink.DeepLinkHandler
import events.complete
import metrics.StartupMetrics
import app.nav.context.EventHandler
import screen.bindScreen
import app.launch.BaseViewModelActivity as SessionViewModel
import splash.Splash
import ui.setFitsSystemWindows
import views.ActivityLauncherBinding
import kotlinx.coroutines.launch

internal class LauncherActivity : BaseActivity(), ConsentListener {

    lateinit var splash: Splash

    private val deepLinkHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { launch<DeepLinkHandler>() }

    /**
     * This lazy has no locking, so it must be first read on one thread only; here that happens in
     * onCreate on the main thread.
     */
    private val sessionViewModel by lazy(LazyThreadSafetyMode.NONE) { launch<SessionViewModel>() }

    override fun observeSession() = Unit

    override fun observeState() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Splash is created before super.onCreate, so it is set up ahead of the base class's
        // own onCreate work.
        splash = Splash(this)
        super.onCreate(savedInstanceState)
        // This is read only for its side effect, and the value is discarded.
        StartupMetrics.tracker.value

        val activity = splash.activity
        splash.binding = ActivityLauncherBinding.inflate(activity.layoutInflater)
        activity.setContentView(splash.binding.root)
        (splash.binding.launcherIcon.drawable as AnimatedVectorDrawable).start()
        handleOems()

        bindScreen(sessionViewModel)
        attachViewModel(sessionViewModel)
        sessionViewModel.start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // This replaces the stored intent, so onStart's deep-link check reads the newest intent
        // rather than the one that launched the activity.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        window.setFitsSystemWindows(false)
    }

    override fun onStart() {
        super.onStart()

        deepLinkHandler.initializeWith(this)
        AppsFlyerLib.getInstance()
            .performOnDeepLinking(intent, this)
    }

    /**
     * On Android 13 [Build.VERSION_CODES.TIRAMISU] the splash exit listener is not set
     * for the listed manufacturers.
     */
    private fun handleOems() {
        val oems = listOf("oppo", "oneplus", "hmd global", "motorola", "nothing")
        val isRestrictedOem = Build.MANUFACTURER.lowercase() in oems
        // For example, MANUFACTURER "OnePlus" becomes "oneplus" and matches; on API 33 the method
        // returns, and on any other level the listener is set.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU && isRestrictedOem) return
        splash.splashScreen?.setOnExitAnimationListener { it.remove() }
    }

    override fun showContent(direction: EventHandler) {
        val resourceAction = { super.showContent(direction) }
        // The base showContent is passed as a lambda, so it runs only if complete calls it.
        direction.complete(resourceAction)
    }
}
