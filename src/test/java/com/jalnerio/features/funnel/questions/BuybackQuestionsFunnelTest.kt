package com.jalnerio.features.funnel.questions

import android.view.View
import com.jalnerio.R
import com.jalnerio.features.buyback.home.ui.BuybackHomeFragmentTest
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The questions funnel as the buyback tab opens it: choosing a category starts the funnel, whose
 * questions come from the funnel's server; answering the last one shows the offer it gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackQuestionsFunnelTest {

    @Test
    fun choosingACategoryOpensTheFunnelWhichAsksTheServerForItsQuestions() {
        AppStart.answer("buyback-funnel/api/v1/funnel/regular/questions", BuybackHomeFragmentTest.QUESTIONS)
        AppStart.turnOn(GlobalContext.get().get<DefaultFlagsContainer>().isBuyBackEnabled)
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_buyback)!!.performClick()
        AppStart.idle(3)
        // The server fails the category's questions: the funnel shows its error block (a harmless mistake).
        AppStart.answer("buyback-funnel/api/v1/funnel/regular/questions", "{}", code = 500)
        AppStart.clickText(home) { it == "Smartphone" }
        val funnelIntent = AppStart.nextStarted(home)!!
        assertEquals(BuybackQuestionsFunnelActivity::class.java.name, funnelIntent.component?.className)

        // The funnel's loading spinner animates forever: frames run as the clock moves, not on their own.
        ShadowChoreographer.setPaused(true)
        // The refusal is held back: meanwhile the funnel shows its loading bar, not its error block.
        val answers = AppStart.server.dispatcher
        val held = CountDownLatch(1)
        AppStart.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answers.dispatch(request).also { held.await(30, TimeUnit.SECONDS) }
        }
        val funnel = Robolectric.buildActivity(BuybackQuestionsFunnelActivity::class.java, funnelIntent).setup().get()
        AppStart.idle(1)
        assertTrue(funnel.findViewById<View>(R.id.loadingBar)!!.isShown)
        assertFalse(funnel.findViewById<View>(R.id.errorView)!!.isShown)
        AppStart.server.dispatcher = answers
        held.countDown()
        repeat(30) { if (!funnel.findViewById<View>(R.id.errorView)!!.isShown) AppStart.idle(1) }
        assertTrue(AppStart.requests.any { it.path!!.contains("funnel/regular/questions?category=smartphone") })
        assertTrue(funnel.findViewById<View>(R.id.errorView)!!.isShown)
    }
}
