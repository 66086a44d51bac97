package com.jalnerio.features.favorites.ui

import android.view.View
import androidx.core.content.IntentCompat
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.recommendations.ProductRecommendationParams
import com.jalnerio.R
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A signed-in user's favorites: the start syncs the server's favorites into the local copies
 * (FavoritesSyncScheduler's worker, FavoritesSyncer), the account tab's favorites row opens the page, which
 * shows them; a row's heart asks the server to remove that favorite, and the row leaves the page; a row opens its
 * product page on the favourite's grade and special offer type. The device
 * is a French one (fr-rFR): its locale is the default market's, so the start runs its steps (on another the
 * launcher stops at the market choice).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class], qualifiers = "fr-rFR")
class FavoritesSignedInTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theFavoritesPageShowsTheServersFavoritesAndRemovesOne() {
        AppStart.answer("my-favorites/favorites", FAVORITES, method = "GET")
        AppStart.answer("my-favorites/favorites/fav-2", "", code = 204, method = "DELETE")
        AppStart.runWorkersAsADeviceWould()
        AppStart.signIn()
        val home = AppStart.openHome()
        AppStart.idle(3)
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account favorites" }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(FavoritesActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()
        AppStart.idle(3)
        val shown = AppStart.composeTexts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("Phone 12 128 GB", "Tablet 10 64 GB", "Excellent")))
        assertTrue(AppStart.requests.any { it.method == "GET" && it.path!!.endsWith("my-favorites/favorites") })

        // The tablet row's heart: the last clickable node of the row that its title sits in.
        val title = AppStart.semanticsNodes(page.window.decorView)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Tablet 10 64 GB" } }
        val row = generateSequence(title) { it.parent }.first { SemanticsActions.OnClick in it.config }
        row.children.last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(2)
        assertTrue(AppStart.requests.any { it.method == "DELETE" && it.path!!.endsWith("my-favorites/favorites/fav-2") })
        val after = AppStart.composeTexts(page)
        assertFalse(after.toString(), "Tablet 10 64 GB" in after)
        assertTrue(after.toString(), "Phone 12 128 GB" in after)

        // A row opens its product page on the favourite's grade and special offer type.
        generateSequence { AppStart.nextStarted(page) }.count()
        AppStart.clickText(page) { it == "Phone 12 128 GB" }
        val product = AppStart.nextStarted(page)!!
        assertEquals(ProductActivity::class.java.name, product.component?.className)
        val params = IntentCompat.getParcelableExtra(product, "PARAM_SCREEN_DIRECTION", ProductRecommendationParams::class.java)!!
        assertEquals(10, params.selectedGradeId)
        assertEquals(7, params.productSpecialOfferType)
        // Rotated once the page is closed, the favourites do not open it again.
        page.recreate()
        AppStart.idle(1)
        assertNull(AppStart.nextStarted(page))
    }

    private companion object {

        fun favorite(id: String, uuid: String, title: String, grade: String, listingId: Long, offerType: Int = 0) = """
            {"favoriteId":"$id","productUuid":"$uuid","gradeId":10,"price":{"amount":349.0,"currency":"EUR"},
             "title":"$title","model":"$title","backbox":{"price":{"amount":329.0,"currency":"EUR"},
              "listingId":$listingId,"grade":{"name":"$grade","value":10}},
             "images":[{"url":"https://img.example/$id.png","alt":"$title"}],
             "subTitleElements":["128 GB","Black"],"isDisabled":false,"offerType":$offerType}"""

        val FAVORITES = """[
            ${favorite("fav-1", "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a41", "Phone 12 128 GB", "Excellent", 41, offerType = 7)},
            ${favorite("fav-2", "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a42", "Tablet 10 64 GB", "Good", 42)}]"""
    }
}
