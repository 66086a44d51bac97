/*
 * Puts an InfoBlockView with a close handler into a Robolectric activity, finds a clickable
 * Compose semantics node and runs its click action to check that the handler is called.
 */
package com.jalnerio.design.system.widget

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** A close handler set on the info block shows its close button, and a tap on it calls the handler. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class InfoBlockViewCloseTest {

    @Test
    fun theCloseButtonShowsAndCallsItsHandler() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val block = InfoBlockView(activity, null)
        block.title = "Your cart"
        var closed = false
        // The handler is set before the block is attached and idled, so the close button must
        // appear in the first composition.
        block.setOnClickOnCloseButton { closed = true }
        activity.setContentView(block)
        AppStart.idle()

        // The first node with an OnClick action is taken as the close button, so this relies on no
        // other clickable node coming before it in the tree.
        val close = AppStart.semanticsNodes(activity.window.decorView).first { SemanticsActions.OnClick in it.config }
        // The click action is invoked directly instead of by a simulated touch; the !! fails the
        // test if the node has no action set.
        close.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(closed)
    }
}
