package com.jalnerio.ecommerce.checkout.result

import adapters.InfoFooterAdapter
import adapters.RecyclerAdapter
import android.os.Bundle
import android.view.View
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
import app.checkout.receipt.Error
import app.checkout.receipt.Success
import scroll.ScrollListener
import theme.ThemeUtils
import app.state.flag.Toggleable

public class CheckoutResultActivity : BaseActivity(), ConsentListener, Toggleable {

    private val presenter by viewModel<BaseScreen> { parametersOf(this) }
    /**
     * Adapters are created lazily and read in onCreate, so no adapter exists before the binding it
     * is attached to.
     */
    private val paymentMethodsAdapter = lazy { RecyclerAdapter() }
    internal val footerAdapter = lazy { InfoFooterAdapter() }

    lateinit var binding: CheckoutResultBinding

    fun onDismissRequested() {
        presenter.onClosed()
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
        binding.toolbar.setNavigationOnClickListener { presenter.onClosed() }
        binding.errorFooter.paymentMethods.adapter = paymentMethodsAdapter.value
        ListDecorations.applyTo(binding.infoFooterList.apply {
            adapter = footerAdapter.value
            itemAnimator = FooterItemAnimator()
        })
        bindViewModel(presenter)
        PaymentErrorMapper.setupServerErrorHandling(this, presenter, this)
        // Registered after the views are bound, so presenter lifecycle callbacks always find a
        // ready binding.
        lifecycle.addObserver(presenter)
        ActivityExtensions.observeState(presenter, this) { showState(it) }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollListener(
                binding = binding,
                activity = this
            )
        )
        // Runs once at creation with the same call the state observer uses, so the screen is set
        // up even before any state is emitted.
        showState(presenter.store.value)
    }

    /**
     * Guess: the state renderer is lost (restartSelf, the name both calls had, closes the screen in this version); a
     * paid order shows its header and its receipt's rows, a failed one its reason and the payment methods' icons.
     */
    private fun showState(state: Any?) {
        binding.errorFooter.root.visibility = if (state is Error) View.VISIBLE else View.GONE
        when (state) {
            is Success -> {
                binding.headerContent.text = state.headerContent
                footerAdapter.value.items = state.infoList
            }
            is Error -> {
                binding.errorFooter.paymentErrorReason.text = state.paymentErrorReason
                paymentMethodsAdapter.value.items = state.paymentMethodIcons
            }
        }
    }

    /**
     * Returning true consumes back, which goes through the same close path as the toolbar and
     * dismiss (the first commit's handleBackPressed, this version's Toggleable.isEnabled, which BackPressCallback asks).
     */
    override fun isEnabled(): Boolean {
        presenter.onClosed()
        return true
    }
}
