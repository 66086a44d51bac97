package com.jalnerio.features.account.authentication

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import app.auth.flow.AuthManager
import app.continuation2.MarketRepository
import app.navigation7.AuthMode
import com.jalnerio.R
import com.jalnerio.auth.AuthRedirectActivity
import com.jalnerio.auth.receiver.AuthenticationReceiverActivity
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.jalnerio.features.home.ui.activity.HomeActivity
import config2.AuthenticationConfig
import kotlinx.coroutines.runBlocking
import market.MarketPlace
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * Signing in from the account tab: its sign-in header opens the sign-in screen (the authentication
 * trampoline, in its log-in mode), which opens the sign-in page of the current market's issuer in the
 * browser through AppAuth; the browser's redirect brings the code back, the app exchanges it at the
 * issuer's token endpoint and starts the session, and the account tab greets the user; its log-out
 * row, once confirmed, ends the session. The issuer is the test's server (its discovery document,
 * token endpoint and the user's API answers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SignInTest {

    @Test
    fun signingInFromTheAccountTabEndsSignedInAndLogOutEndsIt() {
        val home = openHomeAccountTab()

        // A redirect whose state is not the request's is refused where AppAuth checks it: no code is
        // exchanged and the user stays signed out.
        val refused = openSignIn(home)
        deliverRedirect(openSignInPage().first, "code=code-0&state=not-the-request-state")
        AppStart.idle(2)
        assertTrue(AppStart.requests.none { it.path == "/oauth2/token" })
        // The sign-in screen ends without a result, as the system then destroys it.
        assertTrue(refused.get().isFinishing)
        refused.destroy()

        // Signing in again: the browser comes back to the app's redirect address with the code and
        // the request's state.
        val signIn = openSignIn(home)
        val (management, state) = openSignInPage()
        val receiver = deliverRedirect(management, "code=code-1&state=$state")
        assertTrue(receiver.isFinishing)
        AppStart.idle(3)

        // The sign-in screen ends once the session has started, with the signed-in result its callers wait for.
        assertTrue(signIn.get().isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(signIn.get()).resultCode)
        val tokenRequest = AppStart.requests.single { it.path == "/oauth2/token" }
        assertTrue(tokenRequest.body.readUtf8().contains("code=code-1"))
        val texts = AppStart.composeTexts(home)
        assertTrue(texts.any { it.contains("Ada") })
        assertFalse(texts.contains("Account unlogged signin"))

        // Log-out: the account tab's log-out row asks for confirmation; confirming ends the session.
        AppStart.clickText(home) { it == "Account logout" }
        clickInDialog("Account logout")
        AppStart.idle(2)
        val signedOut = AppStart.composeTexts(home)
        assertTrue(signedOut.contains("Account unlogged signin"))
        assertFalse(signedOut.any { it.contains("Ada") })
        assertFalse(AuthManager.currentSession().isAuthorized)
    }

    /** Taps the button showing [text] in the dialog on top (a Compose dialog has its own window). */
    private fun clickInDialog(text: String) {
        val shown = AppStart.semanticsNodes(ShadowDialog.getLatestDialog()!!.window!!.decorView)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val button = shown.firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Home's account tab, for a signed-out user. */
    private fun openHomeAccountTab(): HomeActivity {
        // The device's browser is there before the issuer's service is built (AppAuth picks it then).
        registerBrowser()
        issuerIsTheTestServer()
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(2)
        return home
    }

    /** The account tab's sign-in header opens the sign-in screen in its log-in mode. */
    private fun openSignIn(home: HomeActivity): ActivityController<AuthenticationTrampolineActivity> {
        AppStart.clickText(home) { it == "Account unlogged signin" }
        val intent = started(AuthenticationTrampolineActivity::class.java.name)
        assertEquals(AuthMode.LOG_IN, IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", AuthMode::class.java))
        val trampoline = Robolectric.buildActivity(AuthenticationTrampolineActivity::class.java, intent).setup()
        AppStart.idle(2)
        return trampoline
    }

    /** The next activity started with [className] (what the start opened before it, such as its consent screen, passed over). */
    private fun started(className: String): Intent =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == className }

    /** AppAuth's management activity, which the sign-in starts, opens the browser at the issuer's sign-in page. */
    private fun openSignInPage(): Pair<ActivityController<AuthorizationManagementActivity>, String> {
        val managementIntent = started(AuthorizationManagementActivity::class.java.name)
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, managementIntent).setup()
        val browserIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        val page = browserIntent.data!!
        assertEquals(BROWSER, browserIntent.`package`)
        assertEquals(AppStart.server.url("/oauth2/auth").toString(), page.buildUpon().clearQuery().build().toString())
        assertEquals("sampleauth://oauth2redirect", page.getQueryParameter("redirect_uri"))
        return management to page.getQueryParameter("state")!!
    }

    /** The redirect the browser would deliver, through the app's receiver to AppAuth and on to the app's result screen. */
    private fun deliverRedirect(management: ActivityController<AuthorizationManagementActivity>, query: String): AuthenticationReceiverActivity {
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("sampleauth://oauth2redirect?$query"))
        Robolectric.buildActivity(AuthRedirectActivity::class.java, redirect).setup()
        val response = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        management.pause().newIntent(response).resume()
        val result = started(AuthenticationReceiverActivity::class.java.name)
        return Robolectric.buildActivity(AuthenticationReceiverActivity::class.java, result).setup().get()
    }

    /** The current market's sign-in settings name the test's server as the issuer; the server answers as one. */
    private fun issuerIsTheTestServer() {
        val issuer = AppStart.server.url("/").toString().removeSuffix("/")
        val markets = GlobalContext.get().get<MarketRepository>()
        runBlocking {
            val market = markets.getMarketPlaces()
                .copy(isCurrent = true, authenticationConfig = AuthenticationConfig(issuerUrl = issuer, clientId = "app-client"))
            markets.saveMarketPlaces(listOf(MarketPlace(name = "Europe", code = market.marketPlaceCode, markets = listOf(market))))
        }
        AppStart.answer(".well-known/openid-configuration", """{"issuer":"$issuer","authorization_endpoint":"$issuer/oauth2/auth",
            "token_endpoint":"$issuer/oauth2/token","end_session_endpoint":"$issuer/oauth2/sessions/logout",
            "jwks_uri":"$issuer/.well-known/jwks.json","response_types_supported":["code"],
            "subject_types_supported":["public"],"id_token_signing_alg_values_supported":["RS256"]}""")
        AppStart.answer("oauth2/token", """{"access_token":"access-1","token_type":"Bearer","expires_in":3600,"refresh_token":"refresh-1"}""", method = "POST")
        AppStart.answer("mobile-ws/client/profile", """{"encryptedUserId":"u-42","countryDialInCode":"33","phone":"612345678",
            "user":{"firstName":"Ada","lastName":"Lovelace","username":"ada@example.com","usablePassword":true,"id":42,
            "accountCreationDate":"2024-01-02"}}""")
        AppStart.answer("mobile-ws/client/bank_details", """{"iban":"FR7630006000011234567890189","bic":"AGRIFRPP"}""")
        AppStart.answer("mobile-ws/client/identity_documents", """{"documents":{},"identityFulfilled":false}""")
        val address = """{"city":"Paris","country":"FR","firstName":"Ada","lastName":"Lovelace","postalCode":"75002",
            "street":"12 rue de la Paix","countryDialInCode":"33","phone":"612345678"}"""
        AppStart.answer("mobile-ws/client/addresses/billing", address)
        AppStart.answer("mobile-ws/client/addresses/shipping", address)
    }

    /** A browser on the device, as AppAuth looks for one (a full browser for http and https). */
    private fun registerBrowser() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = BROWSER
            versionName = "1.0"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0102"))
            applicationInfo = ApplicationInfo().apply { packageName = BROWSER }
        })
        val activity = ComponentName(BROWSER, "$BROWSER.BrowserActivity")
        packages.addActivityIfNotPresent(activity)
        packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    private companion object {
        const val BROWSER = "com.example.browser"
    }
}
