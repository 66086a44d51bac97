/*
 * Opens the review funnel from a review deep link carrying a token. It checks that the link
 * started the funnel and that the funnel asked for that order line's form, then gives two stars
 * and expects the help centre sheet. LauncherDeepLinks.launch gathers what the link started, and
 * of returns the funnel's intent from it, or null if the funnel is not among them.
 */
package com.jalnerio.features.ecommerce.reviews.collection

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources10.StringResourceIds
import com.jalnerio.R
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionFunnelActivity
import com.jalnerio.features.ecommerce.reviews.collection.ui.helpcenter.HelpCenterDialogFragment
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import deeplink.LauncherDeepLinks
import deeplink.LauncherDeepLinks.of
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
 * A review request's link (jalnerio://review/{order line}?authToken=...) opens the review funnel on that order
 * line's form; a low main rating opens the help centre sheet above it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ReviewLinkTest {

    @Test
    fun aReviewLinkOpensTheFunnelWhoseLowRatingOpensTheHelpCentre() {
        // The funnel reads the review collection flag, so the flag is switched on in Koin's flags
        // container before the link is launched.
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isReviewCollectionEnabled)
        AppStart.answer("sales-order-item/$UUID/review-collection", FORM)

        // The path segment is the order line's public id, and the token rides in the query.
        val started = LauncherDeepLinks.launch("jalnerio://review/$UUID?authToken=tok7")
        val intent = started.of(ReviewCollectionFunnelActivity::class.java)
        assertTrue(started.toString(), intent != null)

        val funnel = Robolectric.buildActivity(ReviewCollectionFunnelActivity::class.java, intent).setup().get()
        repeat(30) { if ("☆" !in AppStart.composeTexts(funnel)) AppStart.idle(1) }
        println("Review form: ${AppStart.composeTexts(funnel)}")
        assertTrue(AppStart.composeTexts(funnel).contains("Phone 12 128 GB"))
        // The form must have been fetched from this order line's review-collection path.
        assertTrue(AppStart.requests.any { it.path!!.contains("sales-order-item/$UUID/review-collection") })

        // Two stars of five: the help centre sheet opens.
        val stars = AppStart.semanticsNodes(funnel.window.decorView)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "☆" } }
        // Index 1 of the ☆ nodes is the second star: a two-of-five rating, low enough to open the
        // help centre sheet.
        stars[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(2)
        // single fails if the sheet is missing or shown twice.
        val sheet = funnel.supportFragmentManager.fragments.filterIsInstance<HelpCenterDialogFragment>().single()
        val title = sheet.requireView().findViewById<TextView>(R.id.title)!!.text.toString()
        println("Help centre: $title")
        // The title is compared with the string resource, so the check follows any change to its
        // wording.
        assertEquals(funnel.getString(StringResourceIds.review_collection_help_center_modal_title), title)
    }

    private companion object {
        const val UUID = "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a06"

        val FORM = """{"product":{"title":"Phone 12 128 GB","imageUrl":"https://img.example/201.png"},"answers":[],
            "steps":[{"identifier":"MAIN","questions":[
              {"identifier":"MAIN_RATE","type":"RATING_BAR","required":true},
              {"identifier":"MAIN_COMMENT","type":"TEXTAREA","required":true}]}]}"""
    }
}
