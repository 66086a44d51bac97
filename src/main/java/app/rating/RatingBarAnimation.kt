package app.rating

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Updates the rating while the user drags horizontally over the stars.
internal suspend fun PointerInputScope.RatingBarAnimation(
    onValueUpdate: (Float) -> Unit,
    value: Float
) {
    // Each horizontal drag event is passed to StarRatingHandler, which receives the width of one of
    // the five stars and the update callback.
    detectHorizontalDragGestures(
        onHorizontalDrag = StarRatingHandler(size.width / 5f, onValueUpdate)
    )
}
