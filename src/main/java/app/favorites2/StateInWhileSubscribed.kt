/*
 * Wraps a flow as a state flow in the given scope that collects only while observed.
 */
package app.favorites2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope as AppCoroutineScope

/**
 * Upstream collection stops 5000 ms after the last subscriber leaves.
 */
public fun <T> Flow<T>.stateInWhileSubscribed(scope: AppCoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.WhileSubscribed(5000L), initialValue)
