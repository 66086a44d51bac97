/*
 * Loading screen state whose label is its screen title.
 */
package app.binding3

data class LoadingState(
    val screenTitle: String
) : LabelProvider {
    override val label: String
        get() = screenTitle

    override fun toString(): String = "Loading(screenTitle=$screenTitle)"
}
