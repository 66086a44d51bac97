package com.jalnerio.design.system.widget.ratingbar

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Five stars the user can tap; tapping star n reports a rating of n.
 */
@Composable
internal fun EditableRatingBar(
    rating: Float,
    onRatingChanged: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(modifier = modifier) {
        items(5) { index ->
            val value = index + 1
            TextButton(onClick = { onRatingChanged(value.toFloat()) }) {
                Text(if (value <= rating) "\u2605" else "\u2606")
            }
        }
    }
}
