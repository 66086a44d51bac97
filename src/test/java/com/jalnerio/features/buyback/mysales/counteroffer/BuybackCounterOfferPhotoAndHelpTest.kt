package com.jalnerio.features.buyback.mysales.counteroffer

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.IntentCompat
import app.recommendations.ImagesViewerParameters
import com.jalnerio.R
import com.jalnerio.design.system.widget.accordion.AccordionView
import com.jalnerio.features.buyback.mysales.counteroffer.ui.BuybackCounterOfferActivity
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import com.jalnerio.features.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.MySalesSteps
import testsupport.ProvidersFirst

/**
 * On a sale's counter-offer (my sales, the sale's counter-offer action), tapping one of the
 * merchant's photos opens the images viewer on the offer's photos at the tapped one, and the help
 * section's get-help link opens the help page in the web view (once: a rotation does not open it again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackCounterOfferPhotoAndHelpTest {

    @Test
    fun aPhotoOpensTheImagesViewerAndTheHelpLinkTheWebView() {
        // The screen's spinner is an endless animation.
        AppStart.animationsOff()
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", BuybackCounterOfferTest.SALES)
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/counter-offer/pending", COUNTER_OFFER, method = "GET")
        val intent = MySalesSteps.tapFirstAction(MySalesSteps.openMySales())
        assertEquals(BuybackCounterOfferActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(BuybackCounterOfferActivity::class.java, intent).setup()
        val screen = controller.get()
        AppStart.idle(3)

        // The second photo of the carousel.
        val photos = AppStart.semanticsNodes(screen.findViewById<View>(R.id.carouselView)!!)
            .filter { SemanticsActions.OnClick in it.config }
        assertEquals(2, photos.size)
        photos[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(2)
        val viewer = AppStart.nextStarted(screen)!!
        assertEquals(ImagesViewerActivity::class.java.name, viewer.component?.className)
        val shown = IntentCompat.getParcelableExtra(viewer, "PARAM_SCREEN_DIRECTION", ImagesViewerParameters::class.java)!!
        assertEquals(listOf(PHOTO_1, PHOTO_2), shown.uris)
        assertEquals(1, shown.imageIdx)

        // The help section's link.
        val help = screen.findViewById<AccordionView>(R.id.accordionView)!!.contentView!!
        val link = textViews(help).mapNotNull { view -> (view.text as? Spanned)?.let { it.getSpans(0, it.length, ClickableSpan::class.java).firstOrNull()?.to(view) } }.single()
        link.first.onClick(link.second)
        AppStart.idle(2)
        assertEquals(WebViewActivity::class.java.name, AppStart.nextStarted(screen)?.component?.className)
        // A rotation back on the screen does not open the help page again.
        controller.recreate()
        AppStart.idle(2)
        assertTrue(generateSequence { AppStart.nextStarted(controller.get()) }.none { it.component?.className == WebViewActivity::class.java.name })
    }

    private fun textViews(view: View): List<TextView> =
        listOfNotNull(view as? TextView) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textViews(g.getChildAt(it)) } } ?: emptyList())

    private companion object {
        const val PHOTO_1 = "https://img.example/back.jpg"
        const val PHOTO_2 = "https://img.example/screen.jpg"

        val COUNTER_OFFER = """{"comment":"The screen has deep scratches.",
            "initialOfferPrice":{"amount":"120.00","currency":"EUR"},
            "counterOfferPrice":{"amount":"90.00","currency":"EUR"},
            "remainingDays":3,"reasons":["Scratched screen"],"attachments":["$PHOTO_1","$PHOTO_2"]}"""
    }
}
