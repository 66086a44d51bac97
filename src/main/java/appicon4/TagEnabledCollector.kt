/*
 * Emits the owner's currently stored tag flag into the flow collector, once.
 */
package appicon4

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.collectTagEnabled(
        owner: HomeAccountLocalDataSourceImpl
    ) {
        emit(
            value = owner.isAppIconNewTagEnabled
        )
    }
