/*
 * UI event carrying a selected category together with its journey, both required.
 */
package ui.events

import uievents.UiEvent

data class OnCategorySelectedUiEvent(val category: String, val journey: String) : UiEvent
