package com.jalnerio.features.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.V1_2
import ui.binding.WebViewBinding
import app.util.ext.setBindingContent
import filechooser.FileChooserHandler
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import livedata.observeEvent
import navigation.AppNavigator
import observers.observeIn
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.auth.AuthIntentReader
import webview.ActionHandler
import webview2.WebViewDownloadListener
import webviewext.addBackPressHandler
import webviewext.attachWebViewLifecycle
import webviewext.configureWebView
import webviewext.createAppNavigator
import webviewext.enableMultipleWindows
import webviewext.setChromeClient
import webview.viewmodel.WebviewViewModel
import webviewsetup.initializeWebView

/**
 * Activity that shows a single page in a WebView; the page address comes from the view model
 * state.
 */
internal class WebViewActivity : BaseActivity(), StateHost, FileChooserHandler {
    // Built with the page params this screen was started with, read as TalviNoActivity's are (its
    // own parameter producer, the extra of the lost ViewModelLambda kind 22, is lost).
    val viewModel: WebviewViewModel by viewModel { parametersOf(AuthIntentReader.read(this, intent).args) }
    /**
     * The reload lambda reads binding lazily, so it must not run before onCreate assigns binding.
     */
    private val state: PermissionLaunchers = V1_2.C0(this) { (binding.contentView as WebView).reload() }
    override fun permissionLaunchers(): PermissionLaunchers = state
    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)
    override val navigator: AppNavigator = createAppNavigator(this)
    private lateinit var binding: WebViewBinding

    /**
     * Always closes the screen rather than navigating back inside the page history.
     */
    override fun restartSelf() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater).apply {
            setBindingContent(this)
        }
        // Runs before the WebView is configured so setup applies to it.
        initializeWebView()
        // The binding holds plain views: the page is a WebView, the title bar a Toolbar.
        val webView = binding.contentView as WebView
        with(binding.titleView as Toolbar) {
            setSupportActionBar(this)
            // Enables the toolbar's up affordance; the action bar exists only after
            // setSupportActionBar.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        with(webView) {
            configureWebView()
            attachWebViewLifecycle(lifecycle)
            enableMultipleWindows()
            setChromeClient(
                this@WebViewActivity,
                handler = ActionHandler(this@WebViewActivity),
                errorHandler = ActionHandler(this@WebViewActivity)
            )
            setDownloadListener(WebViewDownloadListener(this@WebViewActivity, 0))
            addBackPressHandler(this@WebViewActivity, this@WebViewActivity)
        }
        viewModel.apply {
            // Every redirection the view model emits loads its url (the view model carries the url
            // in its redirection events, not in its state).
            getEvents().observeEvent(this@WebViewActivity) { webView.loadUrl(it.url) }
            // Any close event closes the screen; the event payload is ignored.
            closeEvents.observeIn(this@WebViewActivity) {
                finish()
            }
            V1_2.r0(this@WebViewActivity, this)
        }
    }
}
