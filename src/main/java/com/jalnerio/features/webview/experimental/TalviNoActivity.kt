/*
 * Hosts a page in a WebView whose loads and closing are driven by TalviNoViewModel. onCreate
 * inflates and sets the layout and wires both toolbars to close the screen. It then sets up the
 * WebView with its lifecycle, extra windows, chrome and page clients, download listener and
 * back-press handling, and only after that starts observing the view model. Redirection events
 * load their url into that same WebView, and close events finish the activity. binding is assigned
 * only in onCreate, so restartSelf and the permission reload callback must not run before it.
 */
package com.jalnerio.features.webview.experimental

import android.os.Bundle
import chromeclient.ChromeClientHandler
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.V1_2
import databinding.ActivityExperimentalWebviewBinding
import app.navigation9.DispatchingFunction0
import app.talvino.TalviNoViewModel
import app.talvino.UrlOverrideHandler
import app.util.ext.setBindingContent
import filechooser.FileChooserHandler
import livedata.observeEvent
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import navigation.AppNavigator
import observers.observeIn
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import webview2.WebViewDownloadListener
import webviewext.addBackPressHandler
import webviewext.attachWebViewLifecycle
import webviewext.configureWebView
import webviewext.createAppNavigator
import webviewext.enableMultipleWindows
import webviewext.setChromeClientWithDefaults
import webviewext.setWebViewClientWithDefaults
import webviewsetup.initializeWebView

internal class TalviNoActivity : BaseActivity(), StateHost, FileChooserHandler {
    // Built with the page params this screen was started with (DispatchingFunction0 case 4).
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: TalviNoViewModel by viewModel(parameters = DispatchingFunction0(4, this) as ParametersDefinition)
    /**
     * The reload callback reads binding when it runs, not when this field is built, so a call made
     * before onCreate assigns binding would throw UninitializedPropertyAccessException.
     */
    private val state: PermissionLaunchers = V1_2.C0(this) { binding.webView.reload() }
    override fun permissionLaunchers(): PermissionLaunchers = state
    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)
    override val navigator: AppNavigator = createAppNavigator(this)
    private lateinit var binding: ActivityExperimentalWebviewBinding

    /**
     * Steps back one entry in the WebView's history when there is one, so only a WebView with no
     * back history closes the screen; after a start page and one followed link, the first call
     * returns to the start page and the second finishes.
     */
    override fun restartSelf() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExperimentalWebviewBinding.inflate(layoutInflater).apply {
            setBindingContent(this)
        }
        initializeWebView()
        val webView = binding.webView
        // Both the regular and the edge-to-edge toolbar close the screen outright on navigation
        // click, instead of stepping back through history as restartSelf does.
        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            toolbarEdgeToEdge.setNavigationOnClickListener {
                finish()
            }
            toolbar.title = ""
        }
        with(webView) {
            configureWebView()
            attachWebViewLifecycle(lifecycle)
            enableMultipleWindows()
            setChromeClientWithDefaults(
                this@TalviNoActivity,
                ChromeClientHandler(this@TalviNoActivity, webView)
            )
            setWebViewClientWithDefaults(UrlOverrideHandler(this@TalviNoActivity, webView))
            setDownloadListener(WebViewDownloadListener(this@TalviNoActivity, 1))
            addBackPressHandler(this@TalviNoActivity, this@TalviNoActivity)
        }
        viewModel.apply {
            // Every redirection the view model emits loads its url (the built view model carries
            // the url in its redirection events, not in its state).
            getEvents.observeEvent(this@TalviNoActivity) { webView.loadUrl(it.url) }
            // Any close event closes the screen; the event payload is ignored.
            closeEvents.observeIn(this@TalviNoActivity) {
                finish()
            }
            V1_2.r0(this@TalviNoActivity, this)
        }
    }
}
