package com.jalnerio.ecommerce.checkout.result

import adapters.InfoFooterAdapter
import adapters.RecyclerAdapter
import android.os.Bundle
import animation.FooterItemAnimator
import checkoutresult.CheckoutResultModule
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import databinding.CheckoutResultBinding
import extensions.ActivityExtensions
import lists.ListDecorations
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.palette.StyleResources
import app.common2.PaymentErrorMapper
import app.checkout.receipt.BaseScreen
import scroll.ScrollListener
import theme.ThemeUtils
import app.state.flag.Toggleable
import presentersupport.PresenterSupport

public class CheckoutResultActivity : BaseActivity(), ConsentListener, Toggleable {

    private val presenter by viewModel<BaseScreen> { parametersOf(this) }
    /**
     * Adapters are created lazily and read in onCreate, so no adapter exists before the binding it
     * is attached to.
     */
    private val paymentMethodsAdapter = lazy { RecyclerAdapter() }
    internal val footerAdapter = lazy { InfoFooterAdapter() }

    lateinit var binding: CheckoutResultBinding

    override fun onDismissRequested() {
        presenter.onCloseClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy value loads the dependencies of this screen
        CheckoutResultModule.loader.value
        val inflatedBinding = CheckoutResultBinding.inflate(layoutInflater)
        ActivityExtensions.setContentView(this, inflatedBinding)
        // The property is assigned only after setContentView; any code reading binding earlier
        // would throw, as it is lateinit.
        binding = inflatedBinding
        ThemeUtils.applyTheme(this, StyleResources.AppTheme_Dark, true)
        binding.toolbar.setNavigationOnClickListener { presenter.onCloseClicked() }
        binding.errorFooter.paymentMethods.adapter = paymentMethodsAdapter.value
        ListDecorations.applyTo(binding.infoFooterList.apply {
            adapter = footerAdapter.value
            itemAnimator = FooterItemAnimator()
        })
        PresenterSupport.bindViewModel(this, presenter, null, 3)
        PaymentErrorMapper.observeErrors(this, presenter, this)
        // Registered after the views are bound, so presenter lifecycle callbacks always find a
        // ready binding.
        lifecycle.addObserver(presenter)
        ActivityExtensions.observeState(presenter, this) { restartSelf() }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollListener(
                binding = binding,
                activity = this
            )
        )
        // Runs once at creation with the same call the state observer uses, so the screen is set
        // up even before any state is emitted.
        restartSelf()
    }

    /**
     * Returning true consumes back, which goes through the same close path as the toolbar and
     * dismiss.
     */
    override fun handleBackPressed(): Boolean {
        presenter.onCloseClicked()
        return true
    }
}
