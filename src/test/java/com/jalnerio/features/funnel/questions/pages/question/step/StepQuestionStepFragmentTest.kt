package com.jalnerio.features.funnel.questions.pages.question.step

import com.jalnerio.features.funnel.questions.BuybackQuestionStepTest
import com.jalnerio.features.funnel.questions.pages.prineLio.ui.PrineLioActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The last question of a step, its answer already given (the server marks it selected): tapping that answer moves
 * the funnel on to the offer, as any answer does (it stayed on the question). A class of its own: the buyback tab's
 * view model definition loads once a JVM, so one funnel opens per class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class StepQuestionStepFragmentTest {

    @Test
    fun theLastQuestionsStoredAnswerTappedMovesTheFunnelOn() {
        val selected = BuybackQuestionStepTest.SCREEN_QUESTION
            .replace("\"selected\":false,\"value\":\"flawless\"", "\"selected\":true,\"value\":\"flawless\"")
        val funnel = BuybackQuestionStepTest.openScreenQuestion(selected)
        AppStart.clickText(funnel) { it == "Flawless" }
        AppStart.idle()
        assertEquals(PrineLioActivity::class.java.name, AppStart.nextStarted(funnel)?.component?.className)
    }
}
