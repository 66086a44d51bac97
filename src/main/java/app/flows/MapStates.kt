package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Maps each state with transform, dropping repeats of the same mapped value. */
fun <T, R> mapStates(states: Flow<T>, transform: suspend (T) -> R): Flow<R> =
    states.map(transform).distinctUntilChanged()
