package com.jalnerio.features.account.identity

import android.content.Intent
import androidx.core.content.IntentCompat
import app.buyback.params.IdentityDocumentsParams
import com.jalnerio.features.account.AccountStart
import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * With trade-in and the profile's identity documents switched on (remote flags), the profile shows its identity
 * row, which opens the identity documents screen with the profile's parameters; the screen fetches the user's
 * documents and, the identity being fulfilled, lists them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class IdentityRowTest {

    @Test
    fun theProfilesIdentityRowOpensTheIdentityDocuments() {
        val intent = tapIdentityRow(
            """{"documents":{"PASSPORT":{"name":"passport.jpg","url":"http://localhost/passport.jpg"}},"identityFulfilled":true}""")
        assertEquals(BelvoZaActivity::class.java.name, intent.component?.className)
        val params = IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", IdentityDocumentsParams::class.java)!!
        println("Identity params: $params")
        assertTrue(params.toString(), params.shouldFetchInfo && !params.screenEventProperties.isNullOrEmpty())

        val screen = Robolectric.buildActivity(BelvoZaActivity::class.java, intent).setup().get()
        AppStart.idle()
        AppStart.layOut(screen.window.decorView)
        assertTrue(AppStart.requests.any { it.method == "GET" && it.path.orEmpty().endsWith("mobile-ws/client/identity_documents") })
        assertEquals(listOf("passport.jpg"), AppStart.composeTexts(screen))
    }

    companion object {

        /**
         * With a signed-in profile, the server's identity [documents] and trade-in and the profile's identity
         * documents switched on (remote flags), taps the profile's identity row; returns the screen it starts.
         */
        fun tapIdentityRow(documents: String): Intent {
            AppStart.signIn("""{"encryptedUserId":"u-42","countryDialInCode":"33","phone":"612345678",
                "user":{"firstName":"Ada","lastName":"Lovelace","username":"ada@example.com","usablePassword":true,"id":42,
                "accountCreationDate":"2024-01-02"}}""")
            AppStart.answer("mobile-ws/client/identity_documents", documents)
            val flags = GlobalContext.get().get<DefaultFlagsContainer>()
            AppStart.turnOn(flags.isBuyBackEnabled, flags.isIdDocumentsDisplayedInMyProfile)
            val profile = AccountStart.openProfile()
            AppStart.clickText(profile) { it == "Account identity" }
            AppStart.idle(1)
            return AppStart.nextStarted(profile)!!
        }
    }
}
