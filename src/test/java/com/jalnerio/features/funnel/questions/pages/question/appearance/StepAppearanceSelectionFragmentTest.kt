package com.jalnerio.features.funnel.questions.pages.question.appearance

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
 * A smartphone's screen-state step from the server opens on the appearance selection page (it crashed: its
 * layout held the next button's StickyBar, which pins itself to a ConstraintLayout parent, in a LinearLayout).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class StepAppearanceSelectionFragmentTest {

    @Test
    fun aSmartphonesScreenStateStepShowsItsAppearances() {
        val funnel = BuybackQuestionStepTest.openScreenQuestion(STATE_SCREEN)
        val page = funnel.supportFragmentManager.findFragmentById(R.id.container)
        val texts = AppStart.texts(funnel.window.decorView) + AppStart.composeTexts(funnel)
        println("Appearance step: ${page?.javaClass?.simpleName} $texts")
        assertTrue(page is StepAppearanceSelectionFragment)
        // With no option selected it shows the last one (its tag); the slider moves between them.
        assertTrue(texts.toString(), texts.containsAll(listOf("What state is the screen in?", "Cracked")))
    }

    private val STATE_SCREEN = """{"funnel":[{"questions":[{"key":"screen","lastQuestion":true,"placeholder":null,
        "title":"What state is the screen in?","tooltip":null,"type":"radioline","options":[
        {"label":"Flawless","selected":false,"value":"flawless","description":"","image":null},
        {"label":"Cracked","selected":false,"value":"cracked","description":"","image":null}]}],
        "step":{"active":true,"completed":false,"key":"state_screen","label":"Screen"}}]}"""
}
