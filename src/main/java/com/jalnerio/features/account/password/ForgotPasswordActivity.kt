/*
 * Lets the user ask for a password reset by email. A view animator holds a form page at child 0
 * and a result page at child 1. The email field is prefilled from the route args, and the form's
 * listeners and the result page's open-email button all use this activity. The view model's
 * uiState and dismissEvents drive observers that update the screen.
 */
package com.jalnerio.features.account.password

import android.os.Bundle
import androidx.core.view.get
import arguments.ArgsProvider
import base.BaseActivity
import databinding.ForgotPasswordBinding
import databinding.ForgotPasswordFormBinding
import databinding.ForgotPasswordResultBinding
import forgotpassword.EmailTextWatcher
import forgotpassword.ForgotPasswordDismissObserver
import forgotpassword.ForgotPasswordStateObserver
import forgotpassword.ResetClickListener
import livedata.observeEvent
import livedata.observeNotNull
import mail.OpenEmailClickListener
import navigation.ForgotPasswordRoute.ForgotPasswordArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screens.Origin
import views.ForgotPasswordEditorActionListener

class ForgotPasswordActivity : BaseActivity() {

    /**
     * The factory reads origin lazily, and origin is taken from the launch intent.
     */
    private val viewModel: ForgotPasswordViewModel by viewModel {
        parametersOf(origin)
    }

    /**
     * This is read from the route args only once, when onCreate prefills the field.
     */
    private val emailHint by lazy { ArgsProvider.get<ForgotPasswordArgs>(this).email }

    private val origin: Origin by lazy { ArgsProvider.from(this, intent).origin }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ForgotPasswordBinding.inflate(layoutInflater) }
    /**
     * Both page bindings index into the animator's children, and get throws
     * IndexOutOfBoundsException if the layout has fewer than two.
     */
    private val formBinding by lazy { ForgotPasswordFormBinding.bind(binding.viewAnimator[0]) }
    private val resultBinding by lazy { ForgotPasswordResultBinding.bind(binding.viewAnimator[1]) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        formBinding.apply {
            emailTxt.addTextChangedListener(EmailTextWatcher(this@ForgotPasswordActivity))
            resetPasswordBtn.setOnClickListener(ResetClickListener(resetPasswordBtn, this@ForgotPasswordActivity, formBinding))
            emailTxt.setOnEditorActionListener(ForgotPasswordEditorActionListener(formBinding))
        }

        resultBinding.resetPasswordOpenEmailBtn.setOnClickListener(OpenEmailClickListener(this))

        viewModel.apply {
            lifecycle.addObserver(this)
            uiState.observeNotNull(this@ForgotPasswordActivity, ForgotPasswordStateObserver(this@ForgotPasswordActivity))
            bindInfoState(this@ForgotPasswordActivity, this)
            dismissEvents.observeEvent(this@ForgotPasswordActivity, ForgotPasswordDismissObserver(this@ForgotPasswordActivity))
        }

        // The text is set after the watcher is attached, so EmailTextWatcher also sees the
        // prefilled email.
        formBinding.emailTxt.setText(emailHint)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
