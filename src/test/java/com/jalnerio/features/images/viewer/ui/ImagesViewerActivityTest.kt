package com.jalnerio.features.images.viewer.ui

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import app.funnel.destinations.ImagesViewerDestination
import app.nav.context.NavDirectionContext
import app.recommendations.ImagesViewerParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentersupport.PresenterSupport
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A trade-in question's picture opens the images viewer (StepQuestionStepViewModel posts an ImagesViewerDestination);
 * the viewer pages through the images it was given and its toolbar closes it. The question gives no valid start
 * index here (-1): the viewer starts at the first image and puts the shared transition's name on none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ImagesViewerActivityTest {

    @Test
    fun aQuestionsPicturesOpenInTheViewerWhichCloses() {
        val question = Robolectric.buildActivity(Activity::class.java).setup().get()
        val images = listOf("https://img.marketplace.example/front.jpg", "https://img.marketplace.example/back.jpg")
        PresenterSupport.showDialog(question, ImagesViewerDestination(ImagesViewerParameters(images, null, -1, "question-picture"), NavDirectionContext()))

        val intent = AppStart.nextStarted(question)!!
        val viewer = Robolectric.buildActivity(ImagesViewerActivity::class.java, intent).create().start().resume().get()
        AppStart.idle()
        assertEquals(images, viewer.pagerAdapter.currentList.map { it.imageUrl })
        assertEquals(listOf(null, null), viewer.pagerAdapter.currentList.map { it.caption })
        assertEquals(View.VISIBLE, viewer.binding.pagerIndicator.visibility)

        val close = (0 until viewer.binding.toolbar.childCount).map { viewer.binding.toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first()
        close.performClick()
        assertTrue(viewer.isFinishing)
    }
}
