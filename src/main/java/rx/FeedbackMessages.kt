package rx

import app.ui.feedback.BmToastData as FeedbackMessage
import app.ui.feedback.Status2 as FeedbackType

// Moved unchanged out of the companion of the R8-merged catch-all class of this package (app feedback-message factories).

fun errorMessage(text: String, title: String = ""): FeedbackMessage {
    return FeedbackMessage(title, text, designsystem.R.drawable.sticker_thunder, FeedbackType.ERROR, 0, null)
}

fun neutralMessage(text: String, title: String): FeedbackMessage {
    return FeedbackMessage(title, text, designsystem.R.drawable.sticker_bunny, FeedbackType.NEUTRAL, 0, null)
}

fun successMessage(text: String, title: String): FeedbackMessage {
    return FeedbackMessage(title, text, designsystem.R.drawable.sticker_bunny, FeedbackType.SUCCESS, 0, null)
}
