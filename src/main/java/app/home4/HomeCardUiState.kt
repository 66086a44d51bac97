/*
 * Home card list item whose identity for diffing is the constant id alone, while content equality
 * also needs the same action object.
 */
package app.home4

import app.model5.DiffableUiState
import app.crm2.CRMCard

class HomeCardUiState(val action: (CRMCard) -> Unit) : DiffableUiState {
    override val id = "home_card"


    override fun isSameItem(newItem: DiffableUiState): Boolean {
        return newItem is HomeCardUiState && id == newItem.id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomeCardUiState) {
            return false
        }
        // A function object without its own equals compares by identity, so a recreated lambda
        // gives isSameItem true but equals false.
        return id == other.id && action == other.action
    }

    override fun hashCode(): Int {
        return id.hashCode() * 31 + action.hashCode()
    }

    override fun toString(): String {
        return "CRMHomeCardUiState(id=$id, action=$action)"
    }

}
