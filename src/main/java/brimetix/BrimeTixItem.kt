/*
 * Row model for one address suggestion: its highlight spans, click action and loading flag.
 */
package brimetix

data class BrimeTixItem(
    val id: String,
    val title: String,
    val termSearched: String,
    val onClick: () -> Unit,
    val highLights: List<HighLight>,
    val isLoading: Boolean
)
