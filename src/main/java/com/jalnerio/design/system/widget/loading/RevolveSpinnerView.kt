/*
 * Hosts the Compose spinner in a classic view, with its size fixed at construction from the
 * spinnerSize attribute.
 */
package com.jalnerio.design.system.widget.loading

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.internal.measurement.O1_2
import designsystem.R
import spinner.ButtonVariation

internal class RevolveSpinnerView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    val spinnerSize: ButtonVariation

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RevolveSpinnerView, 0, 0)
        // The attribute integer is used as an index into ButtonVariation entries and defaults to
        // LARGE's ordinal. A value outside the entries throws IndexOutOfBoundsException.
        spinnerSize = ButtonVariation.entries[
            typedArray.getInt(
                R.styleable.RevolveSpinnerView_spinnerSize,
                ButtonVariation.LARGE.ordinal,
            ),
        ]
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        O1_2.e {
            RevolveSpinner(spinnerSize = spinnerSize)
        }
    }
}
