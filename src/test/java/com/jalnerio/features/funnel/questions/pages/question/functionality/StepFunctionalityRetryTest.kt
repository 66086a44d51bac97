package com.jalnerio.features.funnel.questions.pages.question.functionality

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.jalnerio.R
import com.jalnerio.features.funnel.questions.BuybackQuestionStepTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The functional step's next after the server failed the answer: a second tap sends the answer again (every later
 * tap was ignored, so the step could not be left). A class of its own beside [StepFunctionalityFragmentTest]: the
 * buyback tab's view model definition loads once a JVM, so one funnel opens per class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class StepFunctionalityRetryTest {

    @Test
    fun nextSendsTheAnswerAgainAfterTheServerFailedIt() {
        val funnel = BuybackQuestionStepTest.openScreenQuestion(FUNCTIONAL) { listOf(it.isFunctionalityStepWithCheckboxEnabled) }
        val page = funnel.supportFragmentManager.findFragmentById(R.id.container) as StepFunctionalityFragment
        // The second row's check box (Camera faulty), as a user taps it.
        val boxes = AppStart.semanticsNodes(funnel.window.decorView).filter { SemanticsProperties.ToggleableState in it.config }
        boxes[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        AppStart.layOut(funnel.window.decorView)
        AppStart.answer("buyback-funnel/api/v1/funnel/regular/questions", "{}", code = 500)
        page.binding.nextBtn.performClick()
        AppStart.idle(2)
        AppStart.answer("buyback-funnel/api/v1/funnel/regular/questions", BuybackQuestionStepTest.SCREEN_QUESTION)
        page.binding.nextBtn.performClick()
        AppStart.idle(2)
        val sent = synchronized(AppStart.requests) { AppStart.requests.map { it.path.orEmpty() } }
        assertEquals(sent.toString(), 2, sent.count { it.contains("functional=camera") })
    }

    private val FUNCTIONAL = """{"funnel":[{"questions":[{"key":"functional","lastQuestion":false,"placeholder":null,
        "title":"Does everything work?","tooltip":null,"type":"radioline","options":[
        {"label":"Battery faulty","selected":false,"value":"battery","description":"","image":null},
        {"label":"Camera faulty","selected":false,"value":"camera","description":"","image":null}]}],
        "step":{"active":true,"completed":false,"key":"functional","label":"Functionality"}}]}"""
}
