package com.jalnerio.features.buyback.ssn.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.ssn.databinding.ActivityBuybackSocialSecurityNumberBinding
import extensions.observeAction
import app.util.ext.setBindingContent
import kotlin.LazyThreadSafetyMode.NONE
import app.phone.TextWatcherHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.checkout.error.CheckoutErrorHolder
import ssnviewmodel.BuybackSocialSecurityNumberViewModel

class BuybackSocialSecurityNumberActivity : BaseActivity() {
    private val args by lazy { intent.extras }
    /**
     * The view model is built from the intent extras on first access, which happens in onCreate.
     */
    private val viewModel by lazy(NONE) { getViewModel<BuybackSocialSecurityNumberViewModel> { parametersOf(args) } }
    private lateinit var binding: ActivityBuybackSocialSecurityNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Triggers the lazy one-time initialization.
        CheckoutErrorHolder.loadModules.value

        binding = ActivityBuybackSocialSecurityNumberBinding.inflate(layoutInflater)
        setBindingContent(binding)

        setSupportActionBar(binding.toolbar)

        // Every text change, including each typed character, is forwarded to the view model.
        // TextWatcherHandler type 4 is the group's lambda watcher: it hands each changed text to
        // its (String) -> Unit target.
        binding.ssnTxt.addTextChangedListener(TextWatcherHandler(4, { text: String -> viewModel.onTextChanged(text) }))

        // The view model is registered and attached as presenter before actions are observed, so
        // handled actions find it already wired.
        registerViewModel(viewModel)
        attachPresenter(null, null, viewModel)
        viewModel.observeAction(this, viewModel::handle)
    }
}
