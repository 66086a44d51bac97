/*
 * Backs the signup form. userForm holds the input fields, and refreshValidity runs the form
 * validation use case over them and writes the result into the shared AuthState. At construction,
 * a coroutine asks whether automatic newsletter opt-in is enabled, then sets whether the opt-in
 * control shows and which legal mention text applies. Until that coroutine finishes, both values
 * are unset. The analytics screen depends on the origin, as it does for login.
 */
package com.jalnerio.features.account.authentication.model

import account.AccountOrigin
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.AnalyticsScreen
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.ParentModel
import authstate.SignupState
import authstate.UserForm
import com.jalnerio.R
import kotlinx.coroutines.launch
import livedata.StateLiveData
import navigation.Navigator
import pages.Page
import password.PasswordValidationUseCase
import routing.Origin
import screens.SignupScreen
import signup.EmailValidationUseCase
import signup.IsAutomaticOptinNewsletterEnabledUseCase
import signup.SignUpFormValidationUseCase
import signup.SignupUserUseCase
import webview.CreateCguWebViewUrl
import webview.CreateDataProtectionWebViewUrl

public class SignupViewModel(
    public val res: Resources,
    public val isAutomaticOptinNewsletterEnabledUseCase: IsAutomaticOptinNewsletterEnabledUseCase,
    public val signupUserUseCase: SignupUserUseCase,
    public val signUpFormValidationUseCase: SignUpFormValidationUseCase,
    public val passwordValidationUseCase: PasswordValidationUseCase,
    public val emailValidatonUseCase: EmailValidationUseCase,
    public val createCguWebViewUrl: CreateCguWebViewUrl,
    public val createDataProtectionWebViewUrl: CreateDataProtectionWebViewUrl,
    public val origin: Origin,
    analytics: AnalyticsRouter,
    parentNavigation: Navigator<ParentModel>,
) : BaseAuthViewModel(analytics, parentNavigation) {

    private val authSource: AnalyticsScreen = if (origin == AccountOrigin.CHECKOUT) SignupScreen(Page.CHECKOUT) else SignupScreen(Page.SIGN_UP)

    override fun provideScreen(): AnalyticsScreen = authSource

    /**
     * refreshValidity reads this single instance, so it has to be called after fields change for
     * isFormValid to stay current.
     */
    public val userForm: UserForm = UserForm()

    public val formState: StateLiveData<SignupState> = StateLiveData(SignupState())
    public val liveFormState: LiveData<SignupState> = formState

    /**
     * Has no initial value. It stays null until the init coroutine sets it.
     */
    public val optinVisible: MutableLiveData<Boolean> = MutableLiveData()
    public val optinVisibleLive: LiveData<Boolean> = optinVisible

    /**
     * Holds a string resource id, not text.
     */
    public val legalMention: MutableLiveData<Int> = MutableLiveData()
    public val legalMentionLive: LiveData<Int> = legalMention

    /**
     * The true value here appears only for the PRICE_DROP_ALERT origin, because apply replaces the
     * initial false.
     */
    public val melroDex: MutableLiveData<Boolean> = MutableLiveData(false)
        .apply { value = origin == AccountOrigin.PRICE_DROP_ALERT }

    init {
        // This runs on viewModelScope, so it is cancelled if the view model is cleared before the
        // use case returns.
        viewModelScope.launch {
            val optinNewsletter = isAutomaticOptinNewsletterEnabledUseCase()
            // At checkout with automatic opt-in, the opt-in is hidden and covered by the legal mention instead
            val displayLegalMentionForOptin = optinNewsletter && origin == AccountOrigin.CHECKOUT

            // For example, opt-in enabled at CHECKOUT shows no opt-in and uses the checkout
            // mention. Opt-in enabled from any other origin shows the opt-in and uses the standard
            // mention.
            optinVisible.value = displayLegalMentionForOptin.not()
            legalMention.value = if (displayLegalMentionForOptin) R.string.login_sign_up_checkout_legal_mention else R.string.login_sign_up_legal_mention
        }
    }

    public fun refreshValidity() {
        // isLoading is left out here, so it keeps its current value.
        updateState(
            isFormValid = signUpFormValidationUseCase.isValid(userForm),
        )
    }
}
