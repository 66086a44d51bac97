/*
 * Shows a read-only Compose RatingBar whose input is a single MutableState<RatingBarState> read by
 * Content. Writing rating rebuilds that state from the new value and the current style, with the
 * flag fixed at true. Writing style alone leaves the state unchanged until the next rating write.
 */
package com.jalnerio.design.system.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.internal.measurement.AppTheme
import app.rating.RatingBarState
import app.rating.StarSize
import app.palette.StyleableIds

public class StaticRatingView(context: Context, attrs: AttributeSet?) :
    AbstractComposeView(context, attrs) {

    public var rating: Float = 0f
        set(value) {
            field = value
            // Uses whatever style holds at this moment, so set style before rating.
            state.value = RatingBarState(value, style, true)
        }

    public var style: StarSize = StarSize.SMALL
    public var state: MutableState<RatingBarState> = mutableStateOf(
        RatingBarState(rating, style, true)
    )

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.RatingView,
            0,
            0
        )

        val ratingStyleType = typedArray.getInt(StyleableIds.RatingView_ratingStyle, 0)
        // The attribute index maps by entry order: 0 is SMALLEST, 1 is SMALL and 2 is MEDIUM. A
        // missing attribute reads as 0, which gives EXTRA_SMALL stars. An index outside the range,
        // such as 5, falls back to SMALL.
        val ratingStyle = RatingStyle.entries.getOrNull(ratingStyleType)
            ?: RatingStyle.SMALL

        style = when (ratingStyle) {
            RatingStyle.SMALLEST -> StarSize.EXTRA_SMALL
            RatingStyle.SMALL -> StarSize.SMALL
            // The style has to be chosen before rating is assigned below, because the rating
            // setter builds the state from it.
            RatingStyle.MEDIUM -> StarSize.LARGE
        }

        rating = typedArray.getFloat(StyleableIds.RatingView_android_rating, 0f)

        typedArray.recycle()

        state.value = RatingBarState(rating, style, true)
    }

    @Composable
    override fun Content() {
        AppTheme {
            RatingBar(state.value)
        }
    }

    public enum class RatingStyle {
        SMALLEST, SMALL, MEDIUM
    }
}
