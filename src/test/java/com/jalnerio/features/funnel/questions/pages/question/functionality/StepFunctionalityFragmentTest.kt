package com.jalnerio.features.funnel.questions.pages.question.functionality

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.jalnerio.R
import com.jalnerio.features.funnel.questions.BuybackQuestionStepTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A smartphone's functional step from the server opens on the checkbox page (its flag on; it crashed: its layout held
 * the StickyBar, which pins itself to a ConstraintLayout parent, in a LinearLayout); a tick enables next, which asks
 * the funnel's next step with the ticked option.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class StepFunctionalityFragmentTest {

    @Test
    fun aSmartphonesFunctionalStepShowsItsCheckboxes() {
        val funnel = BuybackQuestionStepTest.openScreenQuestion(FUNCTIONAL) { listOf(it.isFunctionalityStepWithCheckboxEnabled) }
        val page = funnel.supportFragmentManager.findFragmentById(R.id.container)
        val texts = AppStart.texts(funnel.window.decorView) + AppStart.composeTexts(funnel)
        println("Functional step: ${page?.javaClass?.simpleName} $texts")
        assertTrue(page is StepFunctionalityFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("Does everything work?", "Battery faulty", "Camera faulty")))

        val next = (page as StepFunctionalityFragment).binding.nextBtn
        assertTrue(!next.isEnabled)
        // The second row's check box (Camera faulty), as a user taps it.
        val boxes = AppStart.semanticsNodes(funnel.window.decorView).filter { SemanticsProperties.ToggleableState in it.config }
        boxes[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        AppStart.layOut(funnel.window.decorView)
        assertTrue(next.isEnabled)
        next.performClick()
        AppStart.idle(2)
        val sent = synchronized(AppStart.requests) { AppStart.requests.map { it.path.orEmpty() } }
        assertTrue(sent.toString(), sent.last().contains("functional=camera"))
    }

    private val FUNCTIONAL = """{"funnel":[{"questions":[{"key":"functional","lastQuestion":false,"placeholder":null,
        "title":"Does everything work?","tooltip":null,"type":"radioline","options":[
        {"label":"Battery faulty","selected":false,"value":"battery","description":"","image":null},
        {"label":"Camera faulty","selected":false,"value":"camera","description":"","image":null}]}],
        "step":{"active":true,"completed":false,"key":"functional","label":"Functionality"}}]}"""
}
