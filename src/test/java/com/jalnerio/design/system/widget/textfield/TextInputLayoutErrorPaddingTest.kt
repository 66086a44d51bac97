package com.jalnerio.design.system.widget.textfield

import android.view.View
import androidx.activity.ComponentActivity
import com.google.android.material.R.id as MaterialIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * An error set before the first layout resets the start padding on that layout only: a start padding
 * given to the error view afterwards survives the next layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class TextInputLayoutErrorPaddingTest {

    @Test
    fun anErrorSetBeforeLayoutResetsThePaddingOnTheFirstLayoutOnly() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val layout = TextInputLayout(activity, null)
        layout.error = "Mandatory"
        AppStart.layOut(layout)

        val error = layout.findViewById<View>(MaterialIds.textinput_error)!!
        error.setPadding(7, error.paddingTop, error.paddingRight, error.paddingBottom)
        layout.requestLayout()
        AppStart.layOut(layout)

        assertEquals(7, error.paddingStart)
    }
}
