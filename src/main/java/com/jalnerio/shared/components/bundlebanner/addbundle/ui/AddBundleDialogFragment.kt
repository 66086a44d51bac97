/*
 * Shows a bottom-sheet dialog that lists bundle items from a BundleBannerViewModel, with its
 * content and footer layouts given by the overridden layout ids. Every PresenterView navigation
 * and dialog method passes its arguments to a PresenterSupport helper, with this fragment as the
 * host. onCreate forces the feature's module loader before any view exists. onViewCreated attaches
 * the adapter to bundleList, then observes navigation and three LiveData streams (bundleItems,
 * showError, loading), each handled through an AddBundleObserver. The bindings, view model and
 * adapter are lazy, so each is built on its first read and cached after that.
 */
package com.jalnerio.shared.components.bundlebanner.addbundle.ui

import addbundle.AddBundleLazyFactory
import app.addbundle.AddBundleObserver
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.viewmodel.base.ViewModelBase
import app.rum.okhttp.observeNavigation
import app.lists.ItemsAdapter
import app.bundle.banner.BundleBannerViewModel
import bundlemodules.AddBundleModules
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.shared.components.bundle.banner.R
import com.jalnerio.shared.components.bundle.banner.databinding.DialogAddBundleContentBinding
import app.ui.input.FactoryLambda
import navigation.NavigatorFactory
import app.coroutines3.DeepLinkNavigationJob
import results.ResultHandler as NavigationOptions
import app.nav.context.DeepLinkTarget
import app.nav.context.EventHandler
import listeners.FunctionObserver
import app.callbacks.PresenterCallbacks
import app.callbacks.PresenterView
import presentersupport.PresenterSupport
import app.actions4.ProviderFactory
import app.diagnostic.micro.ViewModelFactoryLambda
import app.util.ext.ViewConfig
import app.util.ext.dispatchBackPress

class AddBundleDialogFragment : SimpleBottomSheetDialogFragment(), PresenterView {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()

    /**
     * This is read only in onViewCreated, where its value is cast to DialogAddBundleContentBinding
     * to reach bundleList.
     */
    val contentLazy = lazy(AddBundleLazyFactory(this, 0))
    val footerLazy = lazy(AddBundleLazyFactory(this, 1))
    private val navigationConfig: ViewConfig = NavigatorFactory.create(this, this)
    override val additionalLayoutId: Int = R.layout.dialog_add_bundle_content
    override val footerLayoutId: Int = R.layout.dialog_add_bundle_footer
    private val binding = lazy(AddBundleLazyFactory(this, 2))
    /**
     * NONE mode means the initializer is not synchronized. In this file it is read only from the
     * viewModel getter and from onViewCreated.
     */
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, FactoryLambda(15, this), AddBundleLazyFactory(this, 3), 5)
    )
    private val adapterLazy = lazy(ProviderFactory(21))
    /**
     * Casts the cached instance to BundleBannerViewModel but exposes it under the wider
     * ViewModelBase type. Every read returns the same object.
     */
    override val viewModel: ViewModelBase
        get() = viewModelLazy.value as BundleBannerViewModel

    override fun getItemCount(): Int = android.R.id.content

    override fun getConfig(): ViewConfig = navigationConfig

    /**
     * Passes the parcel and this fragment straight to PresenterSupport.navigate; this class keeps
     * no state of its own for it.
     */
    override fun restoreState(state: Parcelable) {
        PresenterSupport.navigate(this, state)
    }

    /**
     * The keepInBackStack flag goes unchanged to PresenterSupport.navigateWithOption.
     */
    override fun saveState(state: Parcelable, keepInBackStack: Boolean) {
        PresenterSupport.navigateWithOption(this, state, keepInBackStack)
    }

    // As PresenterView and BaseFragment: navigateTo applies the transition on this screen,
    // replaceScreen composes it.
    override fun navigateTo(
        newFragment: PresenterView?, tag: PresenterView?,
        sharedElements: PresenterCallbacks
    ) {
        PresenterSupport.applyTransition(this, newFragment, tag, sharedElements)
    }

    override fun replaceScreen(
        fragment: PresenterView?, currentFragment: PresenterView?,
        transitionElements: PresenterCallbacks
    ): Unit = PresenterSupport.composeTransition(fragment, currentFragment, transitionElements)

    /**
     * Hands the target to PresenterSupport.showDialog with this fragment as host.
     */
    override fun showError(target: EventHandler) {
        PresenterSupport.showDialog(this, target)
    }

    /**
     * Unlike showError, this calls PresenterSupport.enqueueDialog rather than showDialog.
     */
    override fun showContent(type: EventHandler) {
        PresenterSupport.enqueueDialog(this, type)
    }

    override fun showDialog(
        context: EventHandler,
        uriHandler: NavigationOptions,
        scope: String
    ) {
        // The scope string and the result handler go along so PresenterSupport can route the
        // dialog's result.
        PresenterSupport.showDialogForResult(this, context, uriHandler, scope)
    }

    /**
     * Suspends until PresenterSupport.awaitDialogResult returns. The result is untyped (Any?), so
     * callers must cast it.
     */
    override suspend fun fetchItems(intentHandler: DeepLinkTarget, context: NavigationOptions): Any? =
        PresenterSupport.awaitDialogResult(this, intentHandler, context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the feature's lazily loaded modules are initialized
        AddBundleModules.loader.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (contentLazy.value as DialogAddBundleContentBinding).bundleList.adapter = adapterLazy.value as ItemsAdapter
        // This is the same cached instance the viewModel getter returns, because the lazy keeps
        // its first value.
        val viewModel = viewModelLazy.value as BundleBannerViewModel
        // Guess: the lost bindings.BeanBinding helper observes the view model's navigation events
        // for this screen, as observeNavigation does (no parent, no child screen).
        observeNavigation(null, null, viewModel)
        // Tying each observer to viewLifecycleOwner removes it when the view is destroyed. A
        // recreated view therefore registers fresh observers without stacking duplicates.
        viewModel.bundleItems.observe(viewLifecycleOwner, FunctionObserver(11, AddBundleObserver(this, 0)))

        viewModel.showError.observe(viewLifecycleOwner, FunctionObserver(11, AddBundleObserver(this, 1)))

        viewModel.loading.observe(viewLifecycleOwner, FunctionObserver(11, AddBundleObserver(this, 2)))
    }

    // PresenterView's close member is dismiss() here, which the sheet's own dismiss() answers
    // (see above), so nothing overrides through this name.
    fun closeScreen() {
        // The screen closes by sending a back press to the host activity, not by calling dismiss
        // directly, so the activity's back handling decides the outcome.
        requireActivity().dispatchBackPress()
    }

    companion object {
        const val defaultFlags: Int = 0
    }
}
