/*
 * Holds one selectable row: its label, checked flag and click callable.
 */
package buyback.identitydocument

import app.dispatch5.DispatchingCallable

data class IdentityDocumentTypeChoiceItem(
    val title: String,
    val isChecked: Boolean,
    val onClick: DispatchingCallable
)
