/*
 * Backs the login form. It holds the typed email and password, and the analytics screen depends on
 * where the user came from. isValidCredentials checks both inputs against its rules without
 * touching the shared AuthState.
 */
package com.jalnerio.features.account.authentication.model

import account.AccountOrigin
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.AnalyticsScreen
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import auth.ParentModel
import kotlinx.coroutines.Job
import login.LoginUserUseCase
import navigation.Navigator
import pages.Page
import routing.Origin
import screens.LoginScreen
import java.util.regex.Pattern

public class LoginViewModel(
    public val res: Resources,
    public val loginUser: LoginUserUseCase,
    analytics: AnalyticsRouter,
    parentNavigation: Navigator<ParentModel>,
    public val origin: Origin,
) : BaseAuthViewModel(analytics, parentNavigation) {

    /**
     * The CHECKOUT origin tracks under the checkout page, and every other origin tracks under the
     * sign-in page.
     */
    private val authSource: LoginScreen = if (origin == AccountOrigin.CHECKOUT) LoginScreen(Page.CHECKOUT) else LoginScreen(Page.SIGN_IN)

    override fun provideScreen(): AnalyticsScreen = authSource

    /**
     * The false given to the constructor is overwritten at once by apply, so the value is true
     * only for the PRICE_DROP_ALERT origin.
     */
    public val melroDex: MutableLiveData<Boolean> = MutableLiveData(false)
        .apply { value = origin == AccountOrigin.PRICE_DROP_ALERT }

    public var email: CharSequence = ""
    public var password: CharSequence = ""

    public var validationJob: Job? = null

    public fun isValidCredentials(email: CharSequence, password: CharSequence): Boolean =
        Pattern.matches("^\\w+(\\.?[-+\\w])*@\\w+([-.]\\w+)*\\.[a-zA-Z]{2,80}\$", email)
            && !password.isBlank()
}
