/*
 * Describes one next step: a title, optional description variants, a hyperlink map and optional
 * in-app navigation text with its click callback.
 */
package app.ui.state2

import kotlinx.collections.immutable.ImmutableMap

data class NextStep(
    val title: String,
    val description: String?,
    val descriptionWithResIdAnchors: String? = null,
    val inAppNavigationText: String? = null,
    val onInAppNavigationTextClick: (() -> Unit)? = null,
    val hyperLinks: ImmutableMap<String, String>
)
