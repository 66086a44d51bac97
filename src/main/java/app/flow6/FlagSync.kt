/*
 * Forwards the owner, key and current talviNoEnabled state to SpacerComposables.openExternal.
 */
package app.flow6

import app.composables.SpacerComposables

class FlagSync(
    private val owner: HomeViewModel,
    private val key: String
) {
    suspend fun sync() {
        SpacerComposables.openExternal(owner, key, owner.talviNoEnabled.isEnabled())
    }
}
