package com.jalnerio.features.buyback.home.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The buyback tab on a tablet while the shake campaign is on: a tablet shows no shake card, so the
 * smartphone category stays among the categories. (A class of its own: the buyback home's Koin
 * definition is loaded once a process, so a second test of BuybackHomeFragmentTest would not find it.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class], qualifiers = "sw600dp")
class BuybackHomeTabletTest {

    @Test
    fun onATabletTheShakeCampaignKeepsTheSmartphoneCategory() {
        AppStart.answer("buyback-funnel/api/v1/funnel/regular/questions", BuybackHomeFragmentTest.QUESTIONS)
        AppStart.turnOn(
            GlobalContext.get().get<DefaultFlagsContainer>().isBuyBackEnabled,
            GlobalContext.get().get<OpsFlagsContainer>().isShakeCampaignEnabled
        )
        val home = AppStart.openHome()

        home.findViewById<View>(R.id.navigation_buyback)!!.performClick()
        var texts = emptyList<String>()
        for (i in 0 until 30) {
            AppStart.idle(1)
            texts = AppStart.composeTexts(home) + AppStart.texts(home.window.decorView)
            if ("Tablet" in texts) break
        }
        home.findViewById<RecyclerView>(R.id.recyclerView)!!.scrollBy(0, 2000)
        AppStart.idle(1)
        texts = texts + AppStart.composeTexts(home) + AppStart.texts(home.window.decorView)
        println("Buyback tab on a tablet: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("Smartphone", "Tablet")))
    }
}
