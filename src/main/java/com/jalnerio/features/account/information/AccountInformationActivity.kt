package com.jalnerio.features.account.information

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.jalnerio.features.base.BaseActivity
import databinding.AccountInformationViews
import personalinfo.BaseFormViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Form screen for the user's name, email and phone; every field edit is pushed to the view model,
 * and it publishes per-field errors and the submit state.
 */
class AccountInformationActivity : BaseActivity() {

    private val viewModel by viewModel<BaseFormViewModel>()

    /**
     * Inflated on first access from the main thread in onCreate, so no lock is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AccountInformationViews.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.accountToolbar)

        with(viewModel) {
            // Registered so the view model gets this activity's lifecycle events.
            lifecycle.addObserver(this)
            title.observe(
                this@AccountInformationActivity,
                ::onAccountTitleChanged
            )
            formState.observe(
                this@AccountInformationActivity,
                ::onFormStateChanged
            )
            formLoadingState.observe(
                this@AccountInformationActivity,
                ::onFormLoadingStateChanged
            )
        }

        // Registered only after the title and form observers, so those receive their first values
        // before this call.
        observe(viewModel = viewModel)

        navigateTo(null, null, viewModel)

        // Error observers each drive one field, so a single field's error can change without
        // redrawing the whole form.
        with(viewModel) {
            phoneDialCodeError.observe(
                this@AccountInformationActivity,
                ::onPhoneDialCodeErrorChanged
            )
            formSubmitState.observe(
                this@AccountInformationActivity,
                ::onFormSubmittedStateChanged
            )
            phoneNumberErrorState.observe(
                this@AccountInformationActivity,
                ::onPhoneNumberErrorStateChanged
            )
            countryIdState.observe(
                this@AccountInformationActivity,
                ::onCountryIdStateChanged
            )

            emailError.observe(
                this@AccountInformationActivity,
                ::onEmailErrorStateChanged
            )
            firstNameError.observe(
                this@AccountInformationActivity,
                ::onFirstNameErrorStateChanged
            )
            lastNameError.observe(
                this@AccountInformationActivity,
                ::onLastNameErrorStateChanged
            )
            phoneNumberError.observe(
                this@AccountInformationActivity,
                ::onPhoneNumberErrorChanged
            )
        }

        with(binding) {
            // Editable is turned into a String before it reaches the view model, so a later edit
            // to the field does not change a value already passed.
            firstNameTxt.doAfterTextChanged { firstName ->
                viewModel.onFirstNameChanged(
                    firstName.toString()
                )
            }
            lastNameTxt.doAfterTextChanged { lastName ->
                viewModel.onLastNameChanged(
                    lastName.toString()
                )
            }
            emailTxt.doAfterTextChanged { email ->
                viewModel.onEmailChanged(
                    email.toString()
                )
            }
            // The dial code and number are sent together, so the view model always checks the
            // number against its current dial code.
            accountPhoneInput.setOnPhoneFieldChanged { dialCode, phoneNumber ->
                viewModel.onPhoneNumberChanged(
                    dialCode = dialCode,
                    phoneNumber = phoneNumber
                )
            }
            // Submit only signals the view model; the form values were already pushed on each
            // edit.
            accountSave.setOnClickListener {
                viewModel.onFormSubmitted()
            }
        }
    }
}
