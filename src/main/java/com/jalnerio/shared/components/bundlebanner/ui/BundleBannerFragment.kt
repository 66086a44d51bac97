package com.jalnerio.shared.components.bundlebanner.ui

import app.recommendations3.RecommendationsViewModel
import bannermodules.BundleBannerModules
import binding.ViewBindingCallback as BindingDelegateCallback
import app.rum.okhttp.observeNavigation
import app.callbacks3.CallbackInvoker
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.shared.components.bundle.banner.databinding.FragmentBundleBannerBinding
import app.compose.ViewFactoryLambda
import app.diagnostic.micro.ViewModelFactoryLambda
import viewmodelproviders.ViewModelProviderLambda
import viewutils.observeOwner

/**
 * Banner fragment whose view model comes from a lazily loaded feature module.
 */
class BundleBannerFragment : BaseFragment(0) {

    companion object {
        /** The tag the product page adds the banner under (ProductPageViewUpdater kind 6). */
        // Guess: the tag's text is not shown by any surviving file; the class name.
        const val TAG = "BundleBannerFragment"
    }

    val bannerArgs by lazy(ViewFactoryLambda(17, this))
    /**
     * Only this class can set the binding, and onCreateView assigns it before the view is used.
     */
    var binding: FragmentBundleBannerBinding by com.bumptech.glide.d_2.Y(this, BindingDelegateCallback(13))
        private set
    /**
     * Not synchronized, so it must only be read from main-thread lifecycle calls.
     */
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, ViewModelProviderLambda(9, this), CallbackInvoker(8, this), 20)
    )

    override fun onCreate(
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // Makes sure the feature's lazily loaded modules are initialized
        BundleBannerModules.loader.value
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        bundle: android.os.Bundle?,
    ): android.view.View {
        val inflated = FragmentBundleBannerBinding.inflate(inflater, container, false)
        // Stored before returning, so onViewCreated and later callbacks can read the binding.
        this.binding = inflated
        return inflated.root
    }

    override fun onViewCreated(
        view: android.view.View,
        bundle: android.os.Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        val viewModel = viewModelLazy.value as RecommendationsViewModel
        // Guess: the lost bindings.BeanBinding helper observes the view model's navigation events
        // for this screen, as observeNavigation does (no parent, no child screen).
        observeNavigation(null, null, viewModel)
        // Observing with the view lifecycle drops the callback when the view is destroyed, even
        // though the fragment may outlive it.
        viewModel.observeOwner(viewLifecycleOwner, BundleBannerRenderer(this))
    }
}
