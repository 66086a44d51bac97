package com.jalnerio.payment.ui.creditcard.ui

import app.callbacks.PresenterView
import app.cardbinding.DialogCreditCardBinding
import app.cardmodule.loadCreditCardModules
import app.payment.ids.DialogIds as CreditCardLayouts
import app.errors.ErrorMapper
import livedata.observeEvent
import navigation.NavigatorFactory
import app.payment.card.CardField
import app.payment.card.CardInputField
import app.payment.card.CreditCardViewModel
import app.payment.card.ExpiryDateField
import app.payment.card.ValidationError
import app.payment.card.ValidationResult
import app.presentation.bindContent
import app.presentation.bindInfoBottomSheetFlow
import app.presentation.viewScope
import app.presenter.bindPresenter
import app.home.impressions.AccessibleSpinnerAdapter
import app.palette.LayoutResources
import app.home.impressions.FragmentActivityHook
import app.sheet.WindowFlagsObserver
import app.validation.showError
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.observe
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.design.system.widget.textfield.TextInputLayout
import com.braze.ui.inappmessage.i_2
import com.google.android.material.textfield.TextInputEditText
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Credit card entry sheet taking 0.9 of the screen height; every field change and focus loss is
 * forwarded to the view model for validation.
 */
class CyvoTec :
    SimpleBottomSheetDialogFragment(expandedHeightRatio = 0.9),
    PresenterView,
    FragmentActivityHook {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()

    private val contentView by lazy { baseDialogBinding.container }
    val binding by lazy { DialogCreditCardBinding.bind(contentView) }
    private val selectAdapter by lazy { AccessibleSpinnerAdapter(requireContext(), LayoutResources.item_spinner, 0, 26) }
    private var cachedView: View? = null
    override val additionalLayoutId: Int = CreditCardLayouts.dialog_credit_card

    override val viewModel: CreditCardViewModel by viewModel { parametersOf(requireArguments()) }

    private val configView = NavigatorFactory.create(this, this)
    override fun getConfig() = configView

    /**
     * Clears FLAG_SECURE on the host activity window.
     */
    override fun FragmentActivity.onCreate2() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.cancel()
    }

    /**
     * Drops the cached view reference so the fragment instance does not keep a view from a
     * destroyed layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        cachedView = null
    }

    /**
     * Accessing the lazy loader registers the card modules before the viewModel delegate resolves.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadCreditCardModules.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        kotlin.jvm.internal.q_2.Q(sheetDialog, baseDialogBinding.container)
        bindPresenter(viewModel, viewScope())

        // The view model observes the view lifecycle, so it follows view recreation rather than
        // the fragment lifetime.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.editCardData.observe(viewLifecycleOwner) { cardData ->
            binding.nameInputTxt.setText(cardData.cardHolderName)
        }
        bindInfoBottomSheetFlow(viewModel, requireView())
        // While loading, the card number field is disabled so the number cannot change mid
        // request.
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.cardInput.isEnabled = !isLoading
        }

        viewModel.close.observeEvent(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.cvcError.observeEvent(viewLifecycleOwner) { result ->
            binding.cvcInput.showFieldError(result)
        }

        viewModel.isNameInputVisible.observe(viewLifecycleOwner) { visible ->
            binding.nameInputTxt.isVisible = visible
        }

        viewModel.cvcFocusRequest.observeEvent(viewLifecycleOwner) {
            binding.cvcInputTxt.requestFocus()
        }

        // The adapter is set again on each emission; setData then replaces the shown options.
        viewModel.selectOptions.observe(viewLifecycleOwner) { options ->
            binding.selectInput.setAdapter(selectAdapter)
            selectAdapter.setData(options)
        }

        viewModel.bindContent(binding.errorInfoBlock, viewLifecycleOwner, ErrorMapper(15))

        // Window flags are managed against the view lifecycle and removed with it.
        viewLifecycleOwner.lifecycle.addObserver(WindowFlagsObserver(this, this))

        with(binding) {
            cvcInput.setEndIconOnClickListener(i_2(12, this@CyvoTec))
            nameInputTxt.bindInputField(CardField.HolderName)
            cardInput.setValueChangeListener { number -> viewModel.setCardNumber(number) }
            cardInput.setFocusIsLostListener { viewModel.onCardNumberFocusLost() }
            // Finishing the card number moves focus on to the expiry date.
            cardInput.setNextListener { expiryDateInputTxt.requestFocus() }
            expiryDateInputTxt.bindInputField(ExpiryDateField)
            cvcInputTxt.bindInputField(CardField.Cvc)
            selectInput.addItemSelectedListener { selected -> viewModel.selectOption(selected) }
        }
    }

    /**
     * CVC is the last field, so it gets Done; the others get Next to move focus forward.
     */
    private fun TextInputEditText.bindInputField(field: CardInputField) {
        imeOptions = if (field == CardField.Cvc) {
            EditorInfo.IME_ACTION_DONE
        } else {
            EditorInfo.IME_ACTION_NEXT
        }

        // Every edit is sent, with null text turned into an empty string.
        doAfterTextChanged { value ->
            viewModel.setCardField(field, value?.toString().orEmpty())
        }
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Focus loss sends the current text so the view model can validate a field once
                // the user leaves it.
                viewModel.focusLost(field, text?.toString().orEmpty())
            }
        }
    }

    companion object Util {
        fun TextInputLayout.showFieldError(
            errorState: ValidationResult
        ) {
            // Only a ValidationError with showError set shows its message; any other result, or a
            // hidden error, clears the field error.
            if (errorState is ValidationError) {
                showError(errorState.message.takeIf { errorState.showError })
            } else {
                showError(null)
            }
        }
    }
}
