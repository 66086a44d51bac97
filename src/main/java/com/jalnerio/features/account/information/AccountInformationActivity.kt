package com.jalnerio.features.account.information

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import app.util3.RevolveButtonViewState
import buttonstate.bindRevolveButton
import com.jalnerio.features.base.BaseActivity
import databinding.AccountInformationViews
import personalinfo.BaseFormViewModel
import personalinfo.PersonalInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import usecase.PersonalInfoUseCaseImpl

/**
 * Form screen for the user's name, email and phone; every field edit is pushed to the view model,
 * and it publishes per-field errors and the submit state.
 */
class AccountInformationActivity : BaseActivity() {

    // Not private: userinfo.PhoneInputListener (R8's phone listener group, kind 2) reads it.
    internal val viewModel: BaseFormViewModel by viewModel()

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
            getTitle().observe(
                this@AccountInformationActivity,
                ::onAccountTitleChanged
            )
            getFormState().observe(
                this@AccountInformationActivity,
                ::onFormStateChanged
            )
            // The form's values as the view model loads them (the signed-in user's).
            getFirstNameState().observe(
                this@AccountInformationActivity,
                ::onFirstNameStateChanged
            )
            getLastNameState().observe(
                this@AccountInformationActivity,
                ::onLastNameStateChanged
            )
            getEmailState().observe(
                this@AccountInformationActivity,
                ::onEmailStateChanged
            )
            getPhoneNumberState().observe(
                this@AccountInformationActivity,
                ::onPhoneNumberStateChanged
            )
        }

        // Registered only after the title and form observers, so those receive their first values
        // before this call.
        observeProgress(viewModel)

        navigateTo(null, null, viewModel)

        // Error observers each drive one field, so a single field's error can change without
        // redrawing the whole form.
        with(viewModel) {
            getEmailError().observe(
                this@AccountInformationActivity,
                ::onEmailErrorStateChanged
            )
            getFirstNameError().observe(
                this@AccountInformationActivity,
                ::onFirstNameErrorStateChanged
            )
            getLastNameError().observe(
                this@AccountInformationActivity,
                ::onLastNameErrorStateChanged
            )
            getPhoneNumberError().observe(
                this@AccountInformationActivity,
                ::onPhoneNumberErrorChanged
            )
        }

        with(binding) {
            // Editable is turned into a String before it reaches the view model, so a later edit
            // to the field does not change a value already passed.
            firstNameTxt.doAfterTextChanged { firstName ->
                viewModel.setFirstName(
                    firstName.toString()
                )
            }
            lastNameTxt.doAfterTextChanged { lastName ->
                viewModel.setLastName(
                    lastName.toString()
                )
            }
            emailTxt.doAfterTextChanged { email ->
                viewModel.setEmail(
                    email.toString()
                )
            }
            // The dial code and number are sent together, so the view model always checks the
            // number against its current dial code.
            accountPhoneInput.setOnPhoneFieldChanged { dialCode, phoneNumber ->
                viewModel.setCountryId(dialCode)
                viewModel.setPhoneNumber(phoneNumber.toString())
            }
            // The save button is bound to the view model's form state (onFormStateChanged), whose
            // click submits; the form values were already pushed on each edit.
        }
    }

    // The handlers the observers above call (lost with the first commit's layout; written from
    // their names and the views they drive).

    private fun onAccountTitleChanged(title: String?) {
        supportActionBar?.title = title
    }

    private fun onFormStateChanged(state: RevolveButtonViewState?) {
        state?.let { binding.accountSave.bindRevolveButton(it, goneWhenHidden = true) }
    }

    // A field is written only when its text differs, so the view model's own echo of an edit
    // does not move the cursor or fire the field's listener again.
    private fun onFirstNameStateChanged(value: String?) = setIfChanged(binding.firstNameTxt, value)

    private fun onLastNameStateChanged(value: String?) = setIfChanged(binding.lastNameTxt, value)

    private fun onEmailStateChanged(value: String?) = setIfChanged(binding.emailTxt, value)

    private fun onPhoneNumberStateChanged(value: String?) {
        // The number goes with the loaded user's dial code (the first commit's countryIdState and
        // onCountryIdStateChanged); Guess: read from the use case, as this version's view model
        // publishes no country state.
        val dialCode = ((viewModel as PersonalInfoViewModel).useCase as PersonalInfoUseCaseImpl).user?.countryId
        value?.let { binding.accountPhoneInput.dispatchPhoneChange(it, dialCode) }
    }

    private fun onEmailErrorStateChanged(error: String?) {
        binding.emailInput.error = error
    }

    private fun onFirstNameErrorStateChanged(error: String?) {
        binding.firstNameInput.error = error
    }

    private fun onLastNameErrorStateChanged(error: String?) {
        binding.lastNameInput.error = error
    }

    private fun onPhoneNumberErrorChanged(error: String?) {
        binding.accountPhoneInput.setTextError(error)
    }

    private fun setIfChanged(field: android.widget.EditText, value: String?) {
        if (value != null && field.text?.toString() != value) field.setText(value)
    }
}
