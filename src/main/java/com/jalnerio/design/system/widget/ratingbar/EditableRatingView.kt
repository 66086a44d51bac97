/*
 * Hosts a Compose EditableRatingBar inside a classic View. The rating lives in a snapshot float
 * state that Content reads, so both setters and user taps cause recomposition. Only taps report
 * through onRatingChanged; setRating and setRatingIfDifferent stay silent.
 */
package com.jalnerio.design.system.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.internal.measurement.AppTheme
import app.palette.StyleableIds

public class EditableRatingView(context: Context, attrs: AttributeSet?) :
    AbstractComposeView(context, attrs) {
    /**
     * Begins at 0 and is overwritten in init by android:rating, which also falls back to 0.
     */
    private var state: Float by mutableFloatStateOf(0f)

    public var onRatingChanged: ((EditableRatingView, Float) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.RatingView,
            0,
            0,
        )
        state = typedArray.getFloat(StyleableIds.RatingView_android_rating, 0f)
        typedArray.recycle()
    }

    public fun setRating(rating: Float) {
        state = rating
    }

    public fun setRatingIfDifferent(rating: Float) {
        // NaN is never equal to itself, so a NaN rating is always written.
        if (state != rating) {
            state = rating
        }
    }

    @Composable
    override fun Content() {
        AppTheme {
            EditableRatingBar(
                rating = state,
                onRatingChanged = { rating ->
                    state = rating
                    onRatingChanged?.invoke(this@EditableRatingView, rating)
                }
            )
        }
    }
}
