package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn as launchFlowIn

/**
 * Flow factories the callers reach by name: state flows holding one value and shared flows built
 * with the replay / extra buffer / overflow arguments of MutableSharedFlow, where the last int is
 * the mask of arguments left at their defaults (bit 0 replay, bit 1 extra buffer, bit 2 overflow).
 */
object FlowBuilders {

    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> create(
        replay: Int,
        extraBufferCapacity: Int,
        onBufferOverflow: BufferOverflow?,
        defaults: Int,
    ): MutableSharedFlow<T> = sharedFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    @JvmName("createFlow\$default")
    fun <T> createFlowDefault(
        replay: Int,
        extraBufferCapacity: Int,
        onBufferOverflow: BufferOverflow?,
        defaults: Int,
    ): MutableSharedFlow<T> = sharedFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun <T> createSharedFlow(
        replay: Int,
        extraBufferCapacity: Int,
        onBufferOverflow: BufferOverflow?,
        defaults: Int,
    ): MutableSharedFlow<T> = sharedFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    /** A shared flow that keeps the last [replay] values for collectors that join later. */
    @JvmStatic
    fun <T> sharedSink(replay: Int): MutableSharedFlow<T> = MutableSharedFlow(replay = replay)

    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchFlowIn(scope)

    private fun <T> sharedFlow(
        replay: Int,
        extraBufferCapacity: Int,
        onBufferOverflow: BufferOverflow?,
        defaults: Int,
    ): MutableSharedFlow<T> = MutableSharedFlow(
        replay = if (defaults and 1 != 0) 0 else replay,
        extraBufferCapacity = if (defaults and 2 != 0) 0 else extraBufferCapacity,
        onBufferOverflow = if (defaults and 4 != 0 || onBufferOverflow == null) {
            BufferOverflow.SUSPEND
        } else {
            onBufferOverflow
        },
    )
}
