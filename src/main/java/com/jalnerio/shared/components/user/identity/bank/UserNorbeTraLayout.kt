/*
 * A vertical bank-details form that shows the IBAN, BIC, account number, routing number or sort
 * code fields according to the BankDetails subtype passed to setUiState, and reports the user's
 * edits through per-field callbacks. Each field has an input mask whose ValidatingMaskListener is
 * bound to a validator injected lazily from Koin. setUiState writes the state's text into the
 * fields while isUpdatingTexts is set, so those writes are not reported back as user input. The
 * account number listener is rebuilt on every setUiState call because its validator depends on
 * isUkAccount.
 */
package com.jalnerio.shared.components.user.identity.bank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.norbetra.BacsDetails
import app.norbetra.BankAccountDetails
import app.norbetra.BankDetails
import app.norbetra.RibDetails
import app.norbetra.RibWithBicDetails
import app.base3.AccountNumberValidation
import app.base3.BicValidation
import app.base3.IbanValidation
import app.base3.LocalAccountNumberValidation
import app.base3.RoutingNumberValidation
import app.base3.SortCodeValidation
import com.jalnerio.shared.components.user.identity.databinding.ViewUserIndentityBankBinding
import app.capture.ComposeHelpers
import com.redmadrobot.inputmask.MaskedTextChangedListener as BaseInputMask
import listeners.ValidatingMaskListener
import masking.installMask
import org.koin.core.context.GlobalContext
import app.text.StringTransformer as FieldValidation

class UserNorbeTraLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * This must stay above the init block, because property initializers and init run in source
     * order and init reads binding.
     */
    private val binding: ViewUserIndentityBankBinding = bindViews()
    /**
     * Each Koin lazy injection resolves its validator from the global container on the first read
     * of value, not at construction.
     */
    private val ibanValidationProvider: Lazy<IbanValidation> = GlobalContext.get().inject()
    private val bicValidationProvider: Lazy<BicValidation> = GlobalContext.get().inject()
    /**
     * Both the US and the UK account number validators are held, and getAccountNumberValidation
     * picks one of them from isUkAccount.
     */
    private val usAccountNumberValidationProvider: Lazy<LocalAccountNumberValidation> = GlobalContext.get().inject()
    private val ukAccountNumberValidationProvider: Lazy<AccountNumberValidation> = GlobalContext.get().inject()
    private val routingNumberValidationProvider: Lazy<RoutingNumberValidation> = GlobalContext.get().inject()
    private val sortCodeValidationProvider: Lazy<SortCodeValidation> = GlobalContext.get().inject()

    /**
     * These per-field user-edit callbacks do nothing until the matching setter replaces them, and
     * only the last callback set for each field is kept.
     */
    private var onIbanTextChanged: ((CharSequence) -> Unit) = {}
    private var onBicTextChanged: ((CharSequence) -> Unit) = {}
    private var onAccountNumberTextChanged: ((CharSequence) -> Unit) = {}
    private var onRoutingNumberTextChanged: ((CharSequence) -> Unit) = {}
    private var onSortCodeTextChanged: ((CharSequence) -> Unit) = {}

    /**
     * Unlike the other masks, this one is kept as a field because setupAccountNumberListener
     * replaces its listener on every state update.
     */
    private val accountNumberMask: BaseInputMask

    // Last IBAN typed by the user, so that a state update does not overwrite it
    private var currentText = ""

    init {
        orientation = VERTICAL
        val ibanMask = binding.ibanTxt.installMask("[AA00] [0000] [0000] [00__] [____] [____] [_00]")
        val bicMask = binding.bicTxt.installMask("[___________]")
        accountNumberMask = binding.accountNumberTxt.installMask("[00000000000000000]")
        val routingMask = binding.routingNumberTxt.installMask("[000000000]")
        val sortCodeMask = binding.sortCodeTxt.installMask("[000000]")

        // The IBAN callback stores the text before it checks isUpdatingTexts, so currentText also
        // tracks text that setUiState writes, and setUiState skips setText when the state's IBAN
        // already matches.
        ibanMask.listener = ValidatingMaskListener(
            this,
            callback = { text ->
                currentText = text.toString()
                if (!isUpdatingTexts) {
                    onIbanTextChanged.invoke(text)
                }
            },
            maskView = binding.ibanInputLayout,
            bankAccountValidation = getIbanValidation(),
        )

        bicMask.listener = ValidatingMaskListener(
            this,
            callback = { text ->
                if (!isUpdatingTexts) {
                    onBicTextChanged.invoke(text)
                }
            },
            maskView = binding.bicInputLayout,
            bankAccountValidation = getBicValidation(),
        )

        // isUkAccount has not run its initializer yet and reads as false, so the first account
        // number listener uses the US validator.
        setupAccountNumberListener(binding)

        routingMask.listener = ValidatingMaskListener(
            this,
            callback = { text ->
                if (!isUpdatingTexts) {
                    onRoutingNumberTextChanged.invoke(text)
                }
            },
            maskView = binding.routingNumberInputLayout,
            bankAccountValidation = getRoutingNumberValidation(),
        )

        sortCodeMask.listener = ValidatingMaskListener(
            this,
            callback = { text ->
                if (!isUpdatingTexts) {
                    onSortCodeTextChanged.invoke(text)
                }
            },
            maskView = binding.sortCodeInputLayout,
            bankAccountValidation = getSortCodeValidation(),
        )
    }

    /**
     * This decides which account number validator setupAccountNumberListener installs, and only
     * the BacsDetails branch sets it to true.
     */
    private var isUkAccount = false
    /**
     * This is true only while setUiState writes the fields, so the mask callbacks do not forward
     * those writes.
     */
    private var isUpdatingTexts = false

    fun setUiState(state: BankDetails) {
        isUpdatingTexts = true
        when (state) {
            is RibDetails -> {
                binding.ibanInputLayout.isVisible = true
                binding.bicInputLayout.isVisible = false
                binding.accountNumberInputLayout.isVisible = false
                binding.routingNumberInputLayout.isVisible = false
                binding.sortCodeInputLayout.isVisible = false
                isUkAccount = false
                // This is called after isUkAccount is assigned because the validator is fetched
                // when the listener is built, and swapping the two lines would keep the previous
                // account type's validator.
                setupAccountNumberListener(binding)
                // Comparing against the last IBAN text avoids rewriting the field with its own
                // value: the user types an IBAN, the callback reports it, the state echoes it
                // back, and setText is skipped.
                if (currentText != state.iban) {
                    binding.ibanTxt.setText(state.iban)
                }
            }
            is RibWithBicDetails -> {
                binding.ibanInputLayout.isVisible = true
                binding.bicInputLayout.isVisible = true
                binding.accountNumberInputLayout.isVisible = false
                binding.routingNumberInputLayout.isVisible = false
                binding.sortCodeInputLayout.isVisible = false
                isUkAccount = false
                setupAccountNumberListener(binding)
                if (currentText != state.iban) {
                    binding.ibanTxt.setText(state.iban)
                }

                ComposeHelpers.setTextIfChanged(binding.bicTxt, state.bic)
            }
            is BankAccountDetails -> {
                binding.ibanInputLayout.isVisible = false
                binding.bicInputLayout.isVisible = false
                binding.accountNumberInputLayout.isVisible = true
                binding.routingNumberInputLayout.isVisible = true
                binding.sortCodeInputLayout.isVisible = false
                isUkAccount = false
                setupAccountNumberListener(binding)
                ComposeHelpers.setTextIfChanged(binding.accountNumberTxt, state.accountNumber)
                ComposeHelpers.setTextIfChanged(binding.routingNumberTxt, state.routingNumber)
            }
            is BacsDetails -> {
                binding.ibanInputLayout.isVisible = false
                binding.bicInputLayout.isVisible = false
                binding.accountNumberInputLayout.isVisible = true
                binding.routingNumberInputLayout.isVisible = false
                binding.sortCodeInputLayout.isVisible = true
                isUkAccount = true
                setupAccountNumberListener(binding)
                ComposeHelpers.setTextIfChanged(binding.accountNumberTxt, state.accountNumber)
                ComposeHelpers.setTextIfChanged(binding.sortCodeTxt, state.sortCode)
            }
        }

        // The flag is cleared only after every field write, so every callback fired inside the
        // when block is suppressed.
        isUpdatingTexts = false
    }

    fun setOnIbanTextChanged(callback: (CharSequence) -> Unit) {
        onIbanTextChanged = callback
    }

    fun setOnBicTextChanged(callback: (CharSequence) -> Unit) {
        onBicTextChanged = callback
    }

    fun setOnAccountNumberTextChanged(callback: (CharSequence) -> Unit) {
        onAccountNumberTextChanged = callback
    }

    fun setOnRoutingNumberTextChanged(callback: (CharSequence) -> Unit) {
        onRoutingNumberTextChanged = callback
    }

    fun setOnSortCodeTextChanged(callback: (CharSequence) -> Unit) {
        onSortCodeTextChanged = callback
    }

    /**
     * Inflating with this as the parent attaches the layout's views as children of this
     * LinearLayout.
     */
    private fun bindViews(): ViewUserIndentityBankBinding {
        return ViewUserIndentityBankBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun getIbanValidation(): IbanValidation {
        return ibanValidationProvider.value
    }

    private fun getBicValidation(): BicValidation {
        return bicValidationProvider.value
    }

    private fun getUsAccountNumberValidation(): LocalAccountNumberValidation {
        return usAccountNumberValidationProvider.value
    }

    private fun getUkAccountNumberValidation(): AccountNumberValidation {
        return ukAccountNumberValidationProvider.value
    }

    /**
     * Both validators are returned as FieldValidation, the type ValidatingMaskListener accepts,
     * and the result reflects isUkAccount only at the moment of the call.
     */
    private fun getAccountNumberValidation(): FieldValidation {
        return if (isUkAccount) {
            getUkAccountNumberValidation()
        } else {
            getUsAccountNumberValidation()
        }
    }

    private fun getRoutingNumberValidation(): RoutingNumberValidation {
        return routingNumberValidationProvider.value
    }

    private fun getSortCodeValidation(): SortCodeValidation {
        return sortCodeValidationProvider.value
    }

    /**
     * This replaces the mask's listener rather than adding a second one, so only the latest
     * validator applies, and every caller passes the same binding the field holds.
     */
    private fun setupAccountNumberListener(binding: ViewUserIndentityBankBinding) {
        accountNumberMask.listener = ValidatingMaskListener(
            this,
            callback = { text ->
                if (!isUpdatingTexts) {
                    onAccountNumberTextChanged.invoke(text)
                }
            },
            maskView = binding.accountNumberInputLayout,
            bankAccountValidation = getAccountNumberValidation(),
        )
    }
}
