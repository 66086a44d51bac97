/*
 * Runs one of several small actions, picked by kind, on a receiver and an argument that are cast
 * to the types that kind expects. The result is Unit except for kinds 5 and 11, which return what
 * they look up. A wrong receiver or argument type ends in ClassCastException. Any kind without a
 * branch, 9 and 10 included, throws IllegalArgumentException. Several kinds change state reachable
 * from the receiver, such as the cached instance in kind 1 and the stored job in kind 6.
 */
package app.viewmodel

import org.koin.core.annotation.KoinInternalApi
import android.content.Context
import app.checks.Checks
import app.coroutines.CoroutineLauncher
import app.coroutines.Dispatchers2
import app.dialog.ButtonType
import app.dispatch.ContextScope
import app.dispatch.MainDispatcherHolder
import app.geometry.Offsets
import app.handler.HandlerDispatcher
import app.home.lambdas.ActivityLambda
import app.home.lambdas.RequestHolder
import app.imagetarget.Target
import app.injection.KoinApplication
import app.layout.LayoutCoords
import app.layout.LayoutNode
import app.layout.Placeable
import app.placement.PlacementContext
import app.platform.Holder
import app.platform.Listener
import app.platform.Measurable
import app.prefs.Holder2
import app.savedstate.StateObserver
import app.scope.Scope
import app.stacktrace.Trace2
import app.tracing.Trace
import app.tracker.Listener2
import app.tracker.TrackerHolder
import app.util4.AppUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.n_2
import kotlinx.coroutines.launch
import androidx.lifecycle.L_2

/**
 * The library kinds of the R8 lambda group ActionLambda (moved out of it, bodies unchanged): Koin
 * instance creation and scope lookup, Compose placement, view/lifecycle listener removal, DataStore
 * file, Glide request launching and a tracker registry that R8 had merged with the app's view model
 * lookup. Nothing in the app creates these kinds, so this file is kept out of the build; it calls
 * lost-name library members.
 */
@OptIn(KoinInternalApi::class)
class LibraryActionLambda(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val type = receiver as ButtonType
                // The instance is created only once. The first call builds it from the
                // KoinApplication argument and stores it on the ButtonType; later calls find it
                // non-null and do nothing. The caller gets Unit, not the instance.
                var instance = type.instance
                if (instance == null) {
                    instance = type.createInstance(argument as KoinApplication)
                    type.instance = instance
                }
                return Unit
            }

            2 -> {
                val measurable = receiver as Placeable
                val measurePassDelegate = measurable.coordinator().measurePassDelegate
                // Uses the placement scope of the measure pass delegate when the coordinator has
                // one, and otherwise falls back to the placement scope of the owner required for
                // the node.
                val scope = measurePassDelegate?.placementScope
                    ?: (LayoutCoords.requireOwner(measurable.node) as Measurable).placementScope
                val block = argument as LayoutNode
                val function = block.layerBlock
                val layer = block.layer
                // A layer takes priority over a layer block. With a layer set, placeWithLayer is
                // used and layerBlock is ignored; with neither, placement gets a null block;
                // otherwise the block is passed. Every branch prepares the context first and adds
                // the placeable's own offset to the position.
                if (layer != null) {
                    val placeable = measurable.coordinator()
                    val position = block.position
                    val zIndex = block.zIndex
                    PlacementContext.prepare(scope, placeable)
                    placeable.placeWithLayer(Offsets.add(position, placeable.offset), zIndex, layer)
                } else if (function == null) {
                    val placeable = measurable.coordinator()
                    val position = block.position
                    val zIndex = block.zIndex
                    PlacementContext.prepare(scope, placeable)
                    placeable.placeWithBlock(Offsets.add(position, placeable.offset), zIndex, null)
                } else {
                    val placeable = measurable.coordinator()
                    val position = block.position
                    val zIndex = block.zIndex
                    PlacementContext.prepare(scope, placeable)
                    placeable.placeWithBlock(Offsets.add(position, placeable.offset), zIndex, function)
                }
                return Unit
            }

            3 -> {
                val target = receiver as Holder
                target.removeOnAttachStateChangeListener(argument as Listener)
                return Unit
            }

            4 -> {
                // The argument is cast before the receiver, so a wrong argument type fails first.
                val target = argument as StateObserver
                (receiver as L_2).d(target)
                return Unit
            }

            5 -> {
                val context = receiver as Context
                // Returns what AppUtils.preferencesDataStoreFile gives for this context and the
                // name held by the argument.
                return AppUtils.preferencesDataStoreFile(
                    context,
                    (argument as Holder2).name
                )
            }

            6 -> {
                val requestManager = receiver as RequestHolder
                val target = requestManager.requestBuilder
                val source = argument as RequestBuilder<*>
                // A launch happens only when the argument equals the builder the holder currently
                // has; a stale builder does nothing. Checks.check is then given false whenever a
                // job is already stored from an earlier launch.
                if (target == source) {
                    Checks.check(
                        "",
                        requestManager.requestJob == null
                    )
                    val requestScope = requestManager.requestScope()
                    // Read of the shared dispatcher field; the value is not used.
                    val defaultDispatcher = Dispatchers2.DEFAULT
                    // The new scope keeps the request scope's context, but adding the immediate
                    // main dispatcher replaces its dispatcher element. The launched job is stored
                    // on the holder so the next call's check can see it.
                    val immediate = (MainDispatcherHolder.dispatcher as HandlerDispatcher).immediate
                    val job = ContextScope((requestScope as ContextScope).coroutineContext.plus(immediate))
                    requestManager.requestJob = CoroutineLauncher.launch(
                        job,
                        null,
                        null,
                        ActivityLambda(requestManager, source, null),
                        3
                    )
                }
                return Unit
            }

            7 -> {
                val requestManager = receiver as n_2
                val target = argument as Target
                requestManager.h(target)
                return Unit
            }

            8 -> {
                // Removal and the emptiness test share registry.lock, so onLastListenerRemoved
                // runs only for the call that takes the list from one listener to none. Removing a
                // listener that is not there changes nothing.
                val registry = (receiver as TrackerHolder).registry
                val lifecycleListener = argument as Listener2
                synchronized(registry.lock) {
                    val removed = registry.listeners.remove(lifecycleListener)
                    if (removed && registry.listeners.isEmpty()) {
                        registry.onLastListenerRemoved()
                    }
                }

                return Unit
            }

            11 -> {
                val scope = receiver as Scope
                val qualifier = argument as Trace2
                // Looks up a Trace in the scope with the argument as qualifier and a null first
                // argument, and returns the result as it is.
                return scope.resolve(null, qualifier, Trace::class)
            }

            else -> throw IllegalArgumentException("Unknown kind")
        }
    }

}
