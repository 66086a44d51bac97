/*
 * Bundles the strings for a delete-data screen: headings, a description, and a backup title and
 * two account-disconnect titles, each paired with a link.
 */
package app.ui.state2

data class DeleteDataUiState(
    val screenTitle: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val backUpTitle: String,
    val backUpLink: String,
    val disconnectGoogleAccountTitle: String,
    val disconnectGoogleAccountLink: String,
    val disconnectICloudAccountTitle: String,
    val disconnectICloudAccountLink: String,
)
