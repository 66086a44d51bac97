/*
 * Shows a product's shipping options in a list. The view model is created with the product and
 * listing ids taken from the shared view model. Once the view exists, the view model is attached
 * to the view lifecycle, its state is rendered by a ShippingStateObserver, and the base class's
 * event handling is wired to it.
 */
package com.jalnerio.features.cart.product.options.shipping.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import autoclear.DefaultClearAction
import autoclear.autoCleared
import com.jalnerio.features.cart.product.options.common.view.BaseCartProductOptionFragment
import com.jalnerio.features.cart.product.options.databinding.FragmentCartProductOptionsShippingBinding
import com.jalnerio.features.cart.product.options.shipping.model.CartOptionShippingViewModel
import insets.applySystemInsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import router.AnalyticsRouter
import shippingoptions.ShippingOptionsAdapter
import shippingstate.ShippingStateObserver

internal class CartProductShippingOptionsFragment : BaseCartProductOptionFragment() {
  /**
   * Held through the autoCleared delegate with DefaultClearAction instead of a plain field, so it
   * is only read between inflation and clearing.
   */
  private var binding: FragmentCartProductOptionsShippingBinding by autoCleared(this, DefaultClearAction)

  /**
   * Lazy, so one adapter instance serves this fragment even when its view is recreated.
   */
  private val adapter: ShippingOptionsAdapter by lazy {
    ShippingOptionsAdapter()
  }

  /**
   * The parameter lambda runs on first access, which is in onViewCreated, so sharedViewModel must
   * already hold both ids by then.
   */
  private val viewModel: CartOptionShippingViewModel by viewModel {
    parametersOf(
      sharedViewModel.productId,
      sharedViewModel.listingId,
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Triggers the lazy feature setup before the view model is used.
    AnalyticsRouter.loadModules
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentCartProductOptionsShippingBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      deliveryOptions.apply {
        itemAnimator = null
        // The qualified this is needed because a bare adapter inside apply means the
        // RecyclerView's own property.
        adapter = this@CartProductShippingOptionsFragment.adapter
        setHasFixedSize(true)
        applySystemInsets()
      }

      viewModel.also {
        // Both registrations use viewLifecycleOwner, so a recreated view gets fresh observers
        // instead of piling onto ones from the old view.
        viewLifecycleOwner.lifecycle.addObserver(it)
        it.observe(viewLifecycleOwner, ShippingStateObserver(this@CartProductShippingOptionsFragment))
        observeEvents(it)
      }
    }
  }
}
