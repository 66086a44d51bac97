/*
 * Shows a payment page inside a bottom sheet. In onViewCreated, a WebView is created in code,
 * placed in the sheet's container and configured, and its client forwards payment results and
 * external URLs to the view model. The view model drives the page back through LiveData: a URL to
 * load, one-shot reload events, scripts to run and a dismiss signal. Every WebView call goes
 * through getWebView, so it only reaches a WebView that is already in the container. The sheet
 * also works as a lifecycle observer whose onCreate and onDestroy hooks change the host window's
 * secure flag.
 */
package com.jalnerio.payment.ui.web.ui

import activitylifecycle.ActivityLifecycleBridge
import app.home.impressions.BottomSheetLifecycleObserver
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import livedata.observeEvent
import navigation.createNavigationDelegate
import navigation.findNavigationHost
import navigator.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paymentbinding.DialogPaymentWebBinding
import paymentresources.R
import paymentweb.PaymentWebViewModel
import paymentwebdialog.PaymentWebDialogCallback
import security.applySecureFlag
import viewutils.navigateBack
import viewutils.observeDismiss
import app.webview2.AppWebViewClient
import webviewext.applyDefaultSettings
import webviewext.applyOptionalSettings
import webviewext.applyPaymentSettings
import webviewext.attachWebViewLifecycle as bindToLifecycle
import webviewext.navigationHandler

/**
 * Display a webview allowing a user to implement a payment method.
 * This dialog is a bottom sheet dialog.
 */
internal class PaymentWebDialog : BaseBottomSheetDialogFragment(
    R.style.AppThemeOverlay_BottomSheetDialog_Payment,
    true,
    false,
    1.0,
), Navigator, BottomSheetLifecycleObserver {

    private lateinit var binding: DialogPaymentWebBinding
    /**
     * requireArguments throws if the dialog was shown without arguments; it is read lazily, first
     * when the view model is resolved.
     */
    private val args by lazy { requireArguments() }
    private val viewModel: PaymentWebViewModel by viewModel { parametersOf(args) }
    override val navigationDelegate = createNavigationDelegate(this, this)
    override val contentLayoutId: Int = R.layout.dialog_payment_web
    override val bottomSheetCallback = PaymentWebDialogCallback(this)

    /**
     * Returns the container's first child if it is a WebView, otherwise null; binding is lateinit,
     * so a call before onViewCreated throws.
     */
    fun getWebView(): WebView? = binding.webviewContainer
        .children
        .firstOrNull()
        as? WebView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding covers only the payment content inside the base sheet layout; the non-null
        // assertion throws if that view is missing.
        binding = DialogPaymentWebBinding.bind(requireView().findViewById<View>(R.id.paymentWebDialogContent)!!)
        kotlin.jvm.internal.q_2.Q(sheetDialog, baseDialogBinding.container)

        val webView = WebView(requireContext())
        (webView.parent as? ViewGroup)?.removeView(webView)
        binding.webviewContainer.addView(webView)
        webView.applyDefaultSettings()
        // The client reports back through the view model only; the dialog reacts to those results
        // through the observers below.
        webView.webViewClient = AppWebViewClient(
            resultsListener = { viewModel.onPaymentResult(it) },
            launchExternal = { viewModel.onExternalUrl(it) }
        )
        webView.applyPaymentSettings()
        webView.applyOptionalSettings()
        // The view lifecycle is used rather than the fragment's, because a fragment can outlive
        // its view.
        webView.bindToLifecycle(viewLifecycleOwner.lifecycle)

        bindViewModel(viewModel, navigationHandler())
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and never
        // reach a WebView from an earlier view.
        viewModel.url.observe(viewLifecycleOwner) { url -> getWebView()?.loadUrl(url) }
        viewModel.reloadEvent.observeEvent(viewLifecycleOwner) { getWebView()?.reload() }
        // The callback is null, so any value the script returns is discarded.
        viewModel.script.observe(viewLifecycleOwner) { script ->
            getWebView()?.evaluateJavascript(script, null)
        }
        viewModel.observeDismiss(viewLifecycleOwner) { dismiss() }
        // Added on the view lifecycle, so a new bridge is registered each time the dialog's view
        // is created.
        viewLifecycleOwner.lifecycle.addObserver(ActivityLifecycleBridge(this, this))
    }

    /**
     * Points at the host activity's root content view.
     */
    override fun containerViewId(): Int = android.R.id.content

    override fun navigateUp() {
        navigateBack(findNavigationHost(this))
    }

    /**
     * The secure flag is set on the host window while the payment sheet is shown.
     */
    override fun FragmentActivity.onCreate() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDestroy(activity: FragmentActivity) {
        // Runs when the host activity is destroyed, pairing with the flag added in onCreate above.
        activity.applySecureFlag()
    }
}
