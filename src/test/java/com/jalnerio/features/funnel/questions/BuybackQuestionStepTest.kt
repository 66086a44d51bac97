package com.jalnerio.features.funnel.questions

import android.view.View
import com.jalnerio.R
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import com.jalnerio.features.funnel.questions.pages.question.step.StepQuestionStepFragment
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import io.rollout.flags.RoxStringBase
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
 * The funnel's next question after the category chosen on the buyback tab: the server's question
 * of that category shows on a question step page with its options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackQuestionStepTest {

    @Test
    fun theCategoryChosenOnTheTabLeadsToTheServersNextQuestion() {
        val funnel = openScreenQuestion()
        val page = funnel.supportFragmentManager.findFragmentById(R.id.container)
        // The question's title is a View; its options are radio rows drawn by Compose.
        val texts = AppStart.texts(funnel.window.decorView) + AppStart.composeTexts(funnel)
        println("Question step: $texts")
        assertTrue(page is StepQuestionStepFragment)
        assertTrue(texts.containsAll(listOf("What state is the screen in?", "Flawless", "Cracked")))
        // The stepper shows the step's label, not its key ("condition").
        assertTrue(texts.toString(), "Condition" in texts)
        // The first page is not kept on the back stack: back on it ends the funnel, with no empty page left.
        funnel.onBackPressedDispatcher.onBackPressed()
        assertTrue(funnel.isFinishing)
    }

    companion object {
        /**
         * Opens the funnel from home's buyback tab at the server's [question] (by default SCREEN_QUESTION,
         * the funnel's last), with the buyback flag and [moreFlags] on, laid out; the funnel's choreographer
         * stays paused.
         */
        fun openScreenQuestion(
            question: String = SCREEN_QUESTION,
            moreFlags: (DefaultFlagsContainer) -> List<RoxStringBase> = { emptyList() },
        ): BuybackQuestionsFunnelActivity {
            AppStart.answer("buyback-funnel/api/v1/funnel/regular/questions", com.jalnerio.features.buyback.home.ui.BuybackHomeFragmentTest.QUESTIONS)
            val flags = GlobalContext.get().get<DefaultFlagsContainer>()
            AppStart.turnOn(flags.isBuyBackEnabled, *moreFlags(flags).toTypedArray())
            val home = AppStart.openHome()
            home.findViewById<View>(R.id.navigation_buyback)!!.performClick()
            AppStart.idle(3)
            AppStart.answer("buyback-funnel/api/v1/funnel/regular/questions", question)
            AppStart.clickText(home) { it == "Smartphone" }
            val funnelIntent = AppStart.nextStarted(home)!!

            // The funnel's loading spinner animates forever: frames run as the clock moves, not on their own.
            ShadowChoreographer.setPaused(true)
            val funnel = Robolectric.buildActivity(BuybackQuestionsFunnelActivity::class.java, funnelIntent).setup().get()
            // The question comes on background threads: its page is waited for (a slow machine takes longer).
            repeat(30) { if (funnel.supportFragmentManager.findFragmentById(R.id.container) == null) AppStart.idle(1) }
            AppStart.idle(4)
            // No frame draws while the choreographer is paused: the page's rows are laid out here.
            funnel.window.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            return funnel
        }

        val SCREEN_QUESTION = """{"funnel":[{"questions":[{"key":"screen","lastQuestion":true,"placeholder":null,
            "title":"What state is the screen in?","tooltip":null,"type":"radioline","options":[
            {"label":"Flawless","selected":false,"value":"flawless","description":"","image":null},
            {"label":"Cracked","selected":false,"value":"cracked","description":"","image":null}]}],
            "step":{"active":true,"completed":false,"key":"condition","label":"Condition"}}]}"""
    }
}
