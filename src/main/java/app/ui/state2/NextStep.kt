package app.ui.state2

import model.GridCellModel

/**
 * Only hyperLinks is required; the nullable texts and the click callback may all be absent.
 */
data class NextStep(
    val title: String,
    val description: String?,
    val linkText: String? = null,
    val inAppNavigationText: String? = null,
    val onInAppNavigationTextClick: (() -> Unit)? = null,
    val hyperLinks: GridCellModel
)
