package com.jalnerio.features.cart.product.options.swap

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ViewBindingCallback as ClearAction
import com.jalnerio.features.cart.product.options.base.ui.BaseCartProductOptionFragment
import com.jalnerio.features.cart.product.options.databinding.FragmentCartProductOptionsSwapBinding
import com.bumptech.glide.d_2
import app.rum.okhttp.observeNavigation
import com.jalnerio.R
import swapdi.swapModulesLoader
import app.dispatch5.DispatchThunk as SwapParametersProducer
import cartoption.swap.CartOptionSwapViewModelBase as CartOptionSwapViewModel
import app.diagnostic.brightness.ViewModelFactoryLambda as FragmentViewModelInitializer
import app.biometric.DeferredProvider as ViewModelOwnerProducer

internal class CartProductSwapOptionFragment : BaseCartProductOptionFragment() {
    /**
     * Same binding delegate as the other cart option fragments; read it only while the view
     * exists.
     */
    private var binding: FragmentCartProductOptionsSwapBinding by d_2.Y(this, ClearAction(13))
    /**
     * Lazy without synchronization; the first read is inside the composed screen or the lines that
     * follow, both on the main thread. Named apart from the base's viewModel, which holds the
     * activity's shared view model under that name.
     */
    private val swapViewModel: CartOptionSwapViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelInitializer(
            this,
            ViewModelOwnerProducer(25, this),
            SwapParametersProducer(5, this),
            18,
        ) as () -> CartOptionSwapViewModel,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the feature's dependency modules once.
        swapModulesLoader.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentCartProductOptionsSwapBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is set here because this screen has no title in its own layout.
        toolbar.title = getString(R.string.cart_product_options_buyback_title)

        // The composition strategy is set before setContent so the composition is disposed by the
        // rule chosen here.
        // Guess: the lost-name strategy (M1.o1_2.a) is the view-tree-lifecycle one the other
        // fragments' compose roots use.
        binding.composeRoot.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        binding.composeRoot.setContent {
            CartProductSwapOptionScreen(viewModel = swapViewModel)
        }

        val viewModel = swapViewModel
        // The view model is added to the view lifecycle, so it follows this view rather than the
        // fragment.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Observed with the view's lifecycle and handled by this screen's config, as
        // BeanBinding.observeNavigation does for a fragment.
        observeNavigation(null, null, viewModel)
        // Guess: bindViewModel(viewModel, null) is the fragment progress binder called on this fragment.
        bindProgress(this, viewModel, null)
    }
}
