package app.review9

/**
 * Review Collection Confirmation UIState screen
 *
 * @property title the title of the Review Collection Confirmation screen
 * @property subtitle the subtitle of the Review Collection Confirmation screen
 * @property productInfo the reviewed product
 * @property averageRate the average of all reviewed ratings
 * @property rateLabel a hint label about the average rate value
 * @property nextStep the next step card on the confirmation screen
 * @property isDoneButtonVisible indicates if the Done button should be visible
 */
data class ReviewCollectionConfirmationUIState(
    val title: String,
    val subtitle: String,
    val productInfo: ReviewCollectionProductUIState,
    val averageRate: Double,
    val rateLabel: String,
    val isDoneButtonVisible: Boolean,
    val nextStep: NextStepCardUIState?,
)
