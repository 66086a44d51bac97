/*
 * Immutable loader state: whether it is visible and its title.
 */
package belmerex

data class LoaderUI(val isVisible: Boolean, val title: String)
