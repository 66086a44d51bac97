/*
 * Compares two SealedState entries with equals and returns true when they are equal.
 */
package product.specifications

import app.content.SealedState

object ItemDiffComparator : Function2<SealedState, SealedState, Boolean> {
    override fun invoke(oldItem: SealedState, newItem: SealedState): Boolean {
        return oldItem == newItem
    }
}
