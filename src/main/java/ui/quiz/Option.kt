/*
 * One selectable option: its label, optional description, image or icon, selection flag, and
 * actions for choosing it or its image.
 */
package ui.quiz

import app.braze.deferred.DeferredAction
import app.braze.deferred.DispatchingFunction0
import app.buyback.ui2.ThemedImageUiItem

data class Option(
    val viewId: Int?,
    val label: String,
    val description: String?,
    val isSelected: Boolean,
    val imageUrl: String?,
    val icon: ThemedImageUiItem?,
    val onOptionSelected: DeferredAction,
    val onImageSelected: DispatchingFunction0
)
