/*
 * Each test registers canned API answers with AppStart.answer, then openHomePage opens home
 * through the app's start and idles so the page can load. The assertions then read the page's
 * recycler view texts, the activity's Compose texts and AppStart.requests. The answers have to be
 * registered before the page opens, because its load happens during that opening. The JSON
 * fixtures live in the companion object, and one test derives its variant of CMS_HOME by string
 * replacement instead of keeping a second copy.
 */
package com.jalnerio.features.home.ui.tabs.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import cmsview.HighlightView
import com.jalnerio.R
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The home tab's page, as home opens on it from the start, shows the content blocks of the home CMS page that the API answers, with the
 * recommendations its recommendation block names; its search input opens the search, once (not again after a rotation).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class HomePageFragmentTest {

    /**
     * Runs before each test in this class, ahead of the answers that test registers.
     */
    @Before
    fun reset() = AppStart.reset()

    @Test
    fun homeTabShowsTheCmsBlocksAndItsSearchInputOpensTheSearch() {
        AppStart.answer("content/page/home/home", CMS_HOME)
        // The key ends in w1, the widgetId that CMS_HOME's recommendations block names; the
        // request check below looks for this same path.
        AppStart.answer("recommendation/v2/recommendations/w1", RECOMMENDATIONS)
        val (activity, page) = openHomePage()

        println("Home page:\n" + AppStart.describe(activity.window.decorView))
        val texts = AppStart.texts(page.binding.recyclerView)
        assertTrue(texts.toString(), "Trade in your old phone" in texts)
        // The highlight is drawn on its block's background (white for its colour), not over the page's picture.
        val highlight = page.binding.recyclerView.children.filterIsInstance<HighlightView>().single()
        // The as? cast turns a background of any other drawable type into a null colour, so the
        // assertion fails instead of throwing.
        assertEquals(Color.WHITE, (highlight.background as? ColorDrawable)?.color)
        assertTrue(texts.toString(), "Why buy refurbished" in texts)
        assertTrue(texts.toString(), "Our picks" in texts)
        // The logged path carries a /mobile-ws/ prefix that the registered answer key leaves out,
        // hence startsWith on the full prefix.
        assertTrue(AppStart.requests.any { it.path!!.startsWith("/mobile-ws/recommendation/v2/recommendations/w1") })
        // The recommended product's card shows its price once, with one currency symbol.
        val cards = AppStart.composeTexts(activity)
        // Both strings are matched as whole entries of the Compose text list, so a price text
        // holding two symbols would not equal "€199.00" (199.0 EUR from RECOMMENDATIONS).
        assertTrue(cards.toString(), "Phone 12 - 128 GB" in cards && "€199.00" in cards)
        // Above the price, the starting-price label: its formatter filled with the empty text that the card passes.
        assertTrue(cards.toString(), "Product starting price formatter " in cards)

        page.binding.actionButton.performClick()
        AppStart.idle(1)
        // generateSequence below stops at the first null from nextStarted, so repeated calls yield
        // each started intent in turn; this call takes the search intent before the recreate.
        assertEquals(DirectSearchActivity::class.java.name, AppStart.nextStarted(activity)?.component?.className)
        // A rotated home does not open the search again.
        activity.recreate()
        AppStart.idle(1)
        // Collects every intent started after the recreate, so a second DirectSearchActivity among
        // them fails the test.
        val again = generateSequence { AppStart.nextStarted(activity) }.map { it.component?.className }.toList()
        assertTrue(again.toString(), DirectSearchActivity::class.java.name !in again)
    }

    @Test
    fun aRefusedHomePageLeavesTheBundledHome() {
        // A 503 with an error body is the refused page; the page should then show the bundled
        // default home card.
        AppStart.answer("content/page/home/home", """{"error": "unavailable"}""", code = 503)
        val (_, page) = openHomePage()

        val texts = AppStart.texts(page.binding.recyclerView)
        assertTrue(texts.toString(), page.getString(R.string.default_home_about_us_card_title) in texts)
        // No recommendations answer is registered in this test, and the request log must show none
        // was asked for.
        assertTrue(AppStart.requests.none { it.path!!.contains("recommendation") })
    }

    @Test
    fun aNullBlockInThePageLeavesTheOtherBlocks() {
        // Turns the list into "blocks": [null, {"type": "highlight", ...; the highlight and slider
        // after the null must still render.
        AppStart.answer("content/page/home/home", CMS_HOME.replace("\"blocks\": [", "\"blocks\": [null, "))
        AppStart.answer("recommendation/v2/recommendations/w1", RECOMMENDATIONS)
        val (_, page) = openHomePage()

        val texts = AppStart.texts(page.binding.recyclerView)
        assertTrue(texts.toString(), "Trade in your old phone" in texts)
        assertTrue(texts.toString(), "Why buy refurbished" in texts)
    }

    /** Home as the start opens it, on its home tab, which shows the page. */
    private fun openHomePage(): Pair<FragmentActivity, HomePageFragment> {
        val home = AppStart.openHome()
        // Gives the page's load its turns before the fragment is read.
        AppStart.idle(3)
        // The cast throws if home opened on any other tab, failing the test at this point.
        return home to home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) as HomePageFragment
    }

    private companion object {
        /**
         * maxCount 4 on the recommendations block is more than the single product RECOMMENDATIONS
         * returns, so one card is expected.
         */
        val CMS_HOME = """
            {"id": "home", "name": "home", "blocks": [
              {"type": "highlight", "id": "h1", "props": {"technicalName": "trade-in", "colorTheme": "light",
                "backgroundColor": "CORNFLOWER", "image": {"url": "https://img.example/h.png"},
                "title": "Trade in your old phone", "subtitle": "Get paid in days",
                "cta": {"label": "Start", "uri": "https://www.example.com/trade-in"}, "analytics": {"id": "a1"}}},
              {"type": "slider", "id": "s1", "props": {"technicalName": "why", "title": "Why buy refurbished",
                "slides": [{"title": "Tested devices", "image": {"url": "https://img.example/s.png"},
                  "description": "Every device is checked"}]}},
              {"type": "recommendations", "id": "r1", "props": {"technicalName": "picks", "subtitle": "For you",
                "title": "Our picks", "widgetId": "w1", "maxCount": 4}},
              {"type": "modularCards", "id": "m1", "props": {"size": "medium", "cardsHavePadding": true, "layout": "carousel",
                "mobileScreenColumns": 1, "cards": [{"id": "c1", "sections": [{"alignment": "left", "slots": [
                  {"type": "Button", "id": "b1", "props": {"variant": "primary", "size": "medium",
                    "ctaLink": {"label": "Learn more", "link": {"href": "https://www.example.com/care"}}}}]}]}]}}
            ]}
        """.trimIndent()

        val RECOMMENDATIONS = """
            {"recommendationRequestId": "req1", "widgetId": "w1", "products": [
              {"brand": "Maker", "name": "Phone 12", "displayTitle": "Phone 12 - 128 GB", "uuid": "p1", "id": "7",
                "images": ["https://img.example/p.png"], "category": "phones", "subTitles": [],
                "listing": {"id": "42", "price": {"amount": 199.0, "currency": "EUR"}, "grade": {"name": "Good", "value": 10},
                  "offerType": {"value": 0, "name": "none"}}}
            ]}
        """.trimIndent()
    }
}
