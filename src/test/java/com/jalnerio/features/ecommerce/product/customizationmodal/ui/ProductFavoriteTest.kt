package com.jalnerio.features.ecommerce.product.customizationmodal.ui

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.content.IntentCompat
import app.navigation7.AuthEvent
import app.navigation7.AuthMode
import com.jalnerio.R
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest
import com.jalnerio.features.favorites.ui.FavoritesActivity
import com.jalnerio.features.favorites.ui.LoginPromptFavoritesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The customization modal's favourites heart: a signed-out user gets the favourites' log-in prompt, whose accept
 * opens the sign-in and whose decline closes it; the sign-in's result adds the pick (the first commit's toggle awaits
 * the prompt, FavoriteToggleLambda); once signed in, the heart adds the picked offer's product, with the page's special
 * offer type, to the favourites, which the favourites page then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductFavoriteTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theModalsHeartAsksASignedOutUserToLogInAndAddsTheProductOnceSignedIn() {
        AppStart.answer("product-page/products/p1", ProductActivityTest.PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", ProductActivityTest.OFFERS)
        AppStart.answer("my-favorites/favorites", """{"favoriteId":"fav-9"}""", method = "POST")
        val page = ProductActivityTest()
        // The card's listing is a special offer (type 7), which the page's session keeps.
        val product = page.openFromHome(ProductActivityTest.RECOMMENDATIONS.replace("\"value\": 0", "\"value\": 7"))
        val modal = page.openModal(product)
        AppStart.clickTextView(modal, AppStart.texts(modal).single { it.startsWith("Fair") })

        // Signed out, the heart opens the favourites' log-in prompt.
        modal.findViewById<View>(R.id.productCustomizationFavoriteButton)!!.performClick()
        AppStart.idle(1)
        val promptIntent = AppStart.nextStarted(product)!!
        assertEquals(LoginPromptFavoritesActivity::class.java.name, promptIntent.component?.className)
        // The prompt opens on its view model, with its log-in button.
        val prompt = Robolectric.buildActivity(LoginPromptFavoritesActivity::class.java, promptIntent).setup().get()
        assertTrue(prompt.findViewById<View>(R.id.acceptButton)!!.isShown)
        // Its accept opens the sign-in screen (the authentication trampoline) in its log-in mode.
        // The launcher's market picker, started with the app, is still queued.
        generateSequence { AppStart.nextStarted(prompt) }.count()
        prompt.findViewById<View>(R.id.acceptButton)!!.performClick()
        AppStart.idle(1)
        val signIn = AppStart.nextStarted(prompt)!!
        assertEquals(AuthenticationTrampolineActivity::class.java.name, signIn.component?.className)
        assertEquals(AuthMode.LOG_IN, IntentCompat.getParcelableExtra(signIn, "PARAM_SCREEN_DIRECTION", AuthMode::class.java))
        // Its decline closes it.
        val declined = Robolectric.buildActivity(LoginPromptFavoritesActivity::class.java, promptIntent).setup().get()
        declined.findViewById<View>(R.id.declineButton)!!.performClick()
        assertTrue(declined.isFinishing)
        // Signed in there, the prompt ends with the sign-in's result, on which the heart's wait adds the pick.
        AppStart.signIn()
        shadowOf(prompt).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("RESULT_PARAM", AuthEvent.USER_SIGNED_IN as Parcelable))
        AppStart.idle(1)
        shadowOf(product).receiveResult(promptIntent, shadowOf(prompt).resultCode, shadowOf(prompt).resultIntent)
        AppStart.idle(2)
        // The favourites page then shows the added product.
        val body = AppStart.requests.last { it.method == "POST" && it.path!!.endsWith("my-favorites/favorites") }.body.readUtf8()
        assertTrue(body, body.contains("p1"))
        // The favourite keeps the session's special offer type, as the first commit's toggle passes it.
        assertTrue(body, body.contains("\"offerType\":7"))
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java, Intent()).setup().get()
        AppStart.idle(2)
        assertTrue(AppStart.composeTexts(favorites).toString(), "Phone 12" in AppStart.composeTexts(favorites))
    }
}
