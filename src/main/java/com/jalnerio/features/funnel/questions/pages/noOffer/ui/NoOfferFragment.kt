/*
 * Shows the funnel's no-offer result page. onCreateView inflates the layout and stores the
 * binding, then onViewCreated wires navigation for the view model, resets the shared stepper and
 * hosts NoOfferScreen in the layout's Compose view.
 */
package com.jalnerio.features.funnel.questions.pages.noOffer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import binding.ViewBindingCallback
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.questions.databinding.FragmentNoOfferBinding
import com.bumptech.glide.d_2
import app.diagnostic.brightness.ViewModelFactoryLambda as ViewModelInitializer
import com.jalnerio.features.funnel.questions.pages.noOffer.model.NoOfferViewModel
import diagnostic.onboarding.OwnerSupplier as FragmentOwnerProducer
import ui.fragments.actions.FragmentActions as FragmentValueProducer
import screens.getViewModel
import app.rum.okhttp.observeNavigationWithDefaults

class NoOfferFragment : BaseFragment(0) {

    // Binding held by a fragment-scoped delegate; the number picks the shared callback variant.
    private var binding: FragmentNoOfferBinding by d_2.Y(this, ViewBindingCallback(13))

    /**
     * Built on first access with no locking (LazyThreadSafetyMode.NONE), so it must only be read
     * from the main thread.
     */
    internal val viewModel: NoOfferViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FragmentOwnerProducer(17, this), FragmentValueProducer(1, this), 26) as () -> NoOfferViewModel,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNoOfferBinding.inflate(inflater, container, false)
        // Stored before the root is returned, so onViewCreated can reach composeRoot.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One read of the lazy property creates the view model, and the same instance goes to
        // navigation, the observer and the screen.
        val viewModel = this.viewModel
        navigateTo(null, null, viewModel)
        observeNavigationWithDefaults(viewModel, null, 3)

        // Reset on every view creation, so returning to this page clears the shared stepper (no
        // current step on the result pages).
        getViewModel(this).loadDefault()
        // The composition is disposed with the view tree's lifecycle, so it ends with the
        // fragment's view rather than the fragment, which can outlive its view on the back stack.
        binding.composeRoot.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeRoot.setContent {
            NoOfferScreen(viewModel)
        }
    }
}
