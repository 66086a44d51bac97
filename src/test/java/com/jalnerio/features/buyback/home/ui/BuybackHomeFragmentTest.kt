package com.jalnerio.features.buyback.home.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The buyback tab as home shows it on its menu item (shown when the remote buyback flag is on): its
 * categories are the options of the first question that the funnel's server answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackHomeFragmentTest {

    @Test
    fun theBuybackTabListsTheCategoriesOfTheFirstQuestion() {
        AppStart.answer("buyback-funnel/api/v1/funnel/regular/questions", QUESTIONS)
        AppStart.turnOn(GlobalContext.get().get<DefaultFlagsContainer>().isBuyBackEnabled)
        val home = AppStart.openHome()

        home.findViewById<View>(R.id.navigation_buyback)!!.performClick()
        var texts = emptyList<String>()
        for (i in 0 until 30) {
            AppStart.idle(1)
            texts = AppStart.composeTexts(home) + AppStart.texts(home.window.decorView)
            if ("Smartphone" in texts) break
        }
        // The user scrolls the category list down to its last row.
        home.findViewById<RecyclerView>(R.id.recyclerView)!!.scrollBy(0, 2000)
        AppStart.idle(1)
        texts = texts + AppStart.composeTexts(home)
        println("Buyback tab: $texts")
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) is BuybackHomeFragment)
        assertTrue(texts.containsAll(listOf("What do you want to sell?", "Smartphone", "Tablet")))
    }

    companion object {
        val QUESTIONS = """{"funnel":[{"questions":[{"key":"category","lastQuestion":false,"placeholder":null,
            "title":"What do you want to sell?","tooltip":null,"type":"radioline","options":[
            {"label":"Smartphone","selected":false,"value":"smartphone","description":"","image":null},
            {"label":"Tablet","selected":false,"value":"tablet","description":"","image":null}]}],
            "step":{"active":true,"completed":false,"key":"device","label":"Your device"}}]}"""
    }
}
