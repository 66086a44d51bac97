/*
 * Shows a web page in a non-cancellable bottom sheet that expands to full height. When the view is
 * created, it binds the content, configures the WebView, and then observes the view model. URLs
 * the view model posts are loaded into the WebView, and each non-null destination from its
 * stateStore is navigated to. Last, it asks the view model to open the URL from the dialog's
 * arguments, so both observers are already listening when that URL is posted.
 */
package com.jalnerio.features.student.offer.ui

import android.os.Bundle
import android.view.View
import dialog2.BottomSheetToolbarUi
import app.callbacks.PresenterView
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.bumptech.glide.d_2
import databinding.DialogStudentOfferWebBinding
import org.koin.core.scope.Scope
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import webviewext.attachWebViewLifecycle
import app.serialization.LiveDataUtils
import extensions.configure
import webviewext.enableMultipleWindows
import extensions.setupChromeClient
import extensions.setupWebViewClient
import org.koin.androidx.scope.fragmentScope
import livedata.observeNonNull
import navigation.NavigatorFactory
import rendavia.RendaViaWebParams
import org.koin.android.scope.AndroidScopeComponent as ScopeOwner
import app.rendavia.resources.RendaViaLayoutIds
import app.rendavia.resources.RendaViaViewIds
import app.util.ext.ViewConfig
import app.rendavia.BaseStateViewModel as StudentOfferWebViewModel

class RendaViaWebDialog :
    BaseBottomSheetDialogFragment(isExpandedIfNoFeed = true, isCancellable = false, expandedHeightRatio = 1.0),
    PresenterView,
    ScopeOwner {

    override val scope: Scope by fragmentScope()

    var binding: DialogStudentOfferWebBinding by d_2.Y(this) { }

    /**
     * Lazy, so the arguments are read on first use, when the view model is created, rather than
     * while the fragment is being constructed.
     */
    private val args: RendaViaWebParams by lazy {
        params<RendaViaWebParams>()
    }

    private val viewModel by stateViewModel<StudentOfferWebViewModel> { parametersOf(args) }

    /**
     * Created once with the fragment; getConfig always returns this same instance.
     */
    private val navigator: ViewConfig = NavigatorFactory.create(this, this)
    override fun getConfig(): ViewConfig = navigator

    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()

    override val contentLayoutId: Int = RendaViaLayoutIds.dialog_student_offer_web

    override fun getItemCount(): Int
        = android.R.id.content

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {

        // The superclass call comes first so the content layout exists before rendaViaRoot is
        // looked up.
        super.onViewCreated(view, savedInstanceState)

        // The binding is bound to the rendaViaRoot view found inside the inflated content, not
        // to the fragment's root view.
        binding = DialogStudentOfferWebBinding.bind(
            requireView().findViewById<View>(RendaViaViewIds.rendaViaRoot)!!
        )
        bindHeader(BottomSheetToolbarUi(null))

        binding.webView.also { webView ->

            webView.configure()

            // The lambda given to the WebView client dismisses the whole sheet.
            webView.setupWebViewClient { dismiss() }

            webView.enableMultipleWindows()

            webView.setupChromeClient()

            // Ties the WebView to the view lifecycle, not the fragment's, so it follows the view
            // being created and destroyed.
            webView.attachWebViewLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
        }

        with(viewModel) {

            this@RendaViaWebDialog.navigateTo(null, null, this)

            // Each URL the view model posts (a single-use event) is loaded once, tied to the view
            // lifecycle so a destroyed view is never touched.
            LiveDataUtils.observeEvent(savedState, viewLifecycleOwner, { url: Any? ->
                binding.webView.loadUrl(url as String)
            })

            // Null values are skipped by observeNonNull; every other destination is passed to
            // navigate.
            stateStore.observeNonNull(viewLifecycleOwner) { destination ->
                navigate(destination)
            }
        }

        // Runs after the observers are registered, so the resulting URL event is delivered and
        // loaded.
        viewModel.openUrl(args.url)
    }

    companion object
}
