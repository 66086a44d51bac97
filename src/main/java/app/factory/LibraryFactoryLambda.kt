/*
 * Runs one of many unrelated library callbacks as a no-argument function. The index picks the
 * branch, and argument is the single captured value that the branch casts to its own type. The
 * kinds cover Compose layout and recomposer steps, building a SQLite open helper, DataStore file
 * checks, a user agent string, a coroutine context for a Ktor engine, Koin lookups and feature
 * lookups from a telemetry core. Every branch casts argument without checking, so the kind and the
 * argument type must match, or a ClassCastException is thrown. Any index without its own branch is
 * handled as the recomposer frame-clock case at the end.
 */
package app.factory

import activities.ActivityTracker
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.framework.a_2
import provider.SpecProvider
import coroutines.ContextName
import coroutines.CoroutineDispatchers
import coroutines.PendingContinuation
import coroutines.PendingContinuationImpl
import coroutines.Tag
import database.DatabaseConfig
import database.DatabaseRefHolder
import datastore.DataStoreCore
import device.DeviceInfo
import engine.ClientEngine
import app.helpers.AppHelpers
import feature.DatadogFeature
import feature.FeatureStore
import fragments.FragmentTracker
import graphics.LayerScope
import handlers.SilentExceptionHandler
import layout.NodeState
import layout.Observation
import layout.ValueProvider
import node.AlignmentUsage
import node.ItemRef
import node.LayoutUsage
import node.LookaheadPass
import node.NodeLayoutState
import node.NodeMeasure
import node.NodeOwner
import parameters.ParametersHolder
import koin.registry.ScopeRegistry
import runtime.Entry
import runtime.KeyPair
import runtime.ListHolder
import runtime.MapHolder
import runtime.Measurement
import runtime.RunState
import sandbox.SandboxKoinContext
import scatter.ObjectIndexMap
import scope.KoinScope
import scopes.ViewModelScopeHolder
import sdk.TelemetryCore
import tracking.TrackingComponent
import ui.Holder
import useragent.UserAgentProvider
import vector.NodeVector
import vector.VectorList
import app.viewmodel.ActionLambda
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.J_2

/**
 * The library kinds of the R8 lambda group FactoryLambda (moved out of it, bodies and the two
 * Datadog constructors unchanged): Compose layout/recomposer internals, Room's SQLite helper, DataStore,
 * Datadog, Ktor and Koin log lambdas that R8 had merged with the app's lazy lambdas. Nothing in the
 * app creates these kinds, so this file is kept out of the build; it calls lost-name library members.
 */
class LibraryFactoryLambda(
    val index: Int,
    val argument: Any?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds 26 and 27 both take a DatadogFeature. The Byte parameter only gives the second
     * constructor a distinct signature, and its value is never read.
     */
    constructor(b: DatadogFeature) : this(26, b)
    constructor(b: DatadogFeature, marker: Byte) : this(27, b)
    /**
     * Each branch returns its own result. Branches run only for their effects return Unit.
     */
    override fun invoke(): Any? {
        when (index) {
            4 -> {
                val o: Observation = (argument as ValueProvider).state()
                val ref: ItemRef = o.root
                val id: Int = (ref.foldedChildren() as VectorList).vector.size
                // Compares the observation's current index with the number of folded children of
                // its root. When they differ, every tracked node state is forced to recompose. A
                // remeasure is requested only if no measure is already pending, so a second
                // request is not queued.
                if (o.currentIndex != id) {
                    for (item in o.nodeStates.entries) {
                        (item.value as NodeState).forceRecompose = true
                    }
                    val delegate: NodeLayoutState = ref.layoutDelegate
                    if (!delegate.measurePending) {
                        ItemRef.requestRemeasure(ref, false, 7)
                    }
                }
                return Unit
            }
            5 -> {
                val config: DatabaseConfig = argument as DatabaseConfig
                val helper: SQLiteOpenHelper
                // The database goes in the app's no-backup files directory only when it has a name
                // and the config asks for it. For example, the name cache.db becomes the absolute
                // path of cache.db inside noBackupFilesDir. A null name, or useNoBackup false,
                // passes config.name through unchanged.
                if (config.name != null && config.useNoBackup) {
                    val configurationContext: Context = config.context
                    val contextNoBackupDir: File = configurationContext.noBackupFilesDir
                    val noBackupPath: String = File(contextNoBackupDir, config.name).absolutePath
                    helper = a_2(
                        config.context,
                        noBackupPath,
                        DatabaseRefHolder(),
                        config.callback,
                        config.allowDataLoss
                    )
                } else {
                    helper = a_2(
                        config.context,
                        config.name,
                        DatabaseRefHolder(),
                        config.callback,
                        config.allowDataLoss
                    )
                }
                // Write-ahead logging is set on the helper after it is built, from the config, so
                // both branches get the same setting.
                val useWal: Boolean = config.useWal
                helper.setWriteAheadLoggingEnabled(useWal)
                return helper
            }
            6 -> {
                // Marks the measure pass's child delegates dirty, and also the lookahead pass's
                // children when a lookahead pass exists. Both paths return Unit.
                val current: NodeLayoutState = (argument as ItemRef).layoutDelegate
                current.measurePassDelegate.childDelegatesDirty = true
                val nextPass: LookaheadPass? = current.lookaheadPassDelegate
                if (nextPass != null) {
                    nextPass.markChildrenDirty()
                    return Unit
                }
                return Unit
            }
            7 -> {
                val b2: NodeMeasure = argument as NodeMeasure
                val q: NodeLayoutState = b2.layoutDelegate
                // This placement pass works in four steps over the same children: reset them,
                // clear their alignment usage, place them, then compare the new place orders with
                // the old ones.
                q.nextChildPlaceOrder = 0
                val qVector: NodeVector = q.node.children()
                val size: Int = qVector.size
                var snapshot: Int
                if (size > 0) {
                    snapshot = 0
                    val invalidation: Array<Any?> = qVector.content
                    // Before placing, each child saves its current place order as the previous one
                    // and gets Int.MAX_VALUE as a marker of not being placed yet. A child measured
                    // in the layout block is reset to NotUsed.
                    do {
                        val trampoline: ItemRef = invalidation[snapshot] as ItemRef
                        val qRef: NodeMeasure = trampoline.layoutDelegate.measurePassDelegate
                        qRef.previousPlaceOrder = qRef.placeOrder
                        qRef.placeOrder = Int.MAX_VALUE
                        qRef.isPlacedByParent = false
                        if (qRef.measuredByParent == LayoutUsage.InLayoutBlock) {
                            qRef.measuredByParent = LayoutUsage.NotUsed
                        }
                        snapshot++
                    } while (snapshot < size)
                }
                val qMeasurable: NodeLayoutState = b2.layoutDelegate
                val list: NodeVector = qMeasurable.node.children()
                val listSize: Int = list.size
                if (listSize > 0) {
                    snapshot = 0
                    val listArray: Array<Any?> = list.content
                    do {
                        val trampoline: ItemRef = listArray[snapshot] as ItemRef
                        trampoline.layoutDelegate.measurePassDelegate.alignmentLines.usedDuringParentLayout = false
                        snapshot++
                    } while (snapshot < listSize)
                }
                // Placement runs only after every child has been reset above, so a child that
                // placement does not reach keeps Int.MAX_VALUE.
                b2.innerCoordinator().measureResult().placeChildren()

                val layout: ItemRef = qMeasurable.node
                var layoutList: NodeVector = layout.children()
                val layoutSize: Int = layoutList.size
                if (layoutSize > 0) {
                    snapshot = 0
                    val layoutArray: Array<Any?> = layoutList.content
                    do {
                        val trampoline: ItemRef = layoutArray[snapshot] as ItemRef
                        // A changed place order invalidates the parent's z-sorted children and its
                        // layer. For example, a child placed first last time (order 0) and skipped
                        // now still reports Int.MAX_VALUE, so its subtree is also marked as not
                        // placed.
                        if (trampoline.layoutDelegate.measurePassDelegate.previousPlaceOrder != trampoline.placeOrder()) {
                            layout.onZSortedChildrenInvalidated()
                            layout.invalidateLayer()
                            if (trampoline.placeOrder() == Int.MAX_VALUE) {
                                trampoline.layoutDelegate.measurePassDelegate.markSubtreeAsNotPlaced()
                            }
                        }
                        snapshot++
                    } while (snapshot < layoutSize)
                }
                // The children are read again after placement. Each child's alignment usage from
                // this pass is saved as the previous usage, so the next pass can compare against
                // it.
                layoutList = layout.children()
                val scrollbarColorList: Int = layoutList.size
                if (scrollbarColorList > 0) {
                    snapshot = 0
                    val scrollColors: Array<Any?> = layoutList.content
                    do {
                        val trampoline: ItemRef = scrollColors[snapshot] as ItemRef
                        val alignment: AlignmentUsage = trampoline.layoutDelegate.measurePassDelegate.alignmentLines
                        val thumbColor: Boolean = alignment.usedDuringParentLayout
                        alignment.previousUsedDuringParentLayout = thumbColor
                        snapshot++
                    } while (snapshot < scrollbarColorList)
                }
                return Unit
            }
            8 -> {
                val b2: NodeLayoutState = argument as NodeLayoutState
                val layoutState = b2.outerCoordinator()
                // Measures the outer coordinator with the constraints stored on the layout state.
                layoutState.measure(b2.measureConstraints)
                return Unit
            }
            9 -> {
                val owner: NodeOwner? = (argument as NodeOwner).wrappedBy
                // Only the wrapping owner's layer is invalidated; with no wrapper, nothing
                // happens.
                owner?.invalidateLayer()
                return Unit
            }
            10 -> {
                // The graphics layer scope is shared through NodeOwner. The block runs first and
                // the outline is computed afterwards, so the outline reflects the shape, size,
                // layout direction and density the block just set.
                val o: LayerScope = NodeOwner.graphicsLayerScope
                @Suppress("UNCHECKED_CAST")
                val state: (LayerScope) -> Any? = argument as (LayerScope) -> Any?
                state.invoke(o)
                o.outline = o.shape.createOutline(o.size, o.layoutDirection, o.density)
                return Unit
            }
            12 -> {
                (argument as Holder).value = null
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                ((argument as J_2).a as () -> Any?).invoke()
                return Unit
            }
            14 -> {
                // Uses the JVM http.agent property after dropping every character other than a tab
                // or printable ASCII from space to tilde. For example, a trailing newline is
                // removed while tabs stay.
                val property: String? = System.getProperty("http.agent")
                val c2: UserAgentProvider = argument as UserAgentProvider
                var c: String? = null
                if (property != null) {
                    // Keep only tabs and printable ASCII characters.
                    val stringBuilder = StringBuilder()
                    for (charAt in property) {
                        if (charAt == '\t' || ' ' <= charAt && charAt < '\u007f') {
                            stringBuilder.append(charAt)
                        }
                    }
                    c = stringBuilder.toString()
                }
                if (c == null) {
                    c = ""
                }
                // An absent, empty or whitespace-only result falls back to a built string. It has
                // the form Datadog/ followed by the SDK version, then Linux; U; Android with the
                // OS version, the device model, and Build/ with the build id.
                if (c.isBlank()) {
                    val deviceBuildInfo: DeviceInfo = c2.deviceInfo
                    val surfaceType: String = deviceBuildInfo.osVersion()
                    val displayName: String = deviceBuildInfo.deviceModel()
                    val manufacturer: String = deviceBuildInfo.deviceBuildId()
                    val fullString: String =
                        StringBuilder("Datadog/")
                            .append(c2.sdkVersion)
                            .append(" (Linux; U; Android ")
                            .append(surfaceType)
                            .append("; ")
                            .append(displayName)
                            .append(" Build/")
                            .append(manufacturer)
                            .append(")")
                            .toString()
                    return fullString
                }
                return c
            }
            15 -> {
                // Returns a label made of a fixed prefix, the string form of the parameters holder
                // and a trailing space.
                return "| >> parameters " + argument as ParametersHolder + " "
            }
            17 -> {
                // Looks the feature up by name in the tracker's SDK core and returns whatever
                // getFeature gives, without checking it; kind 25 does the same for activities.
                val sdkCore: TelemetryCore = (argument as FragmentTracker).sdkCore
                return sdkCore.getFeature("rum-fragmentx-lifecycle")
            }
            19 -> {
                val file: File = (argument as DataStoreCore).produceFile() as File
                val absoluteFilePath: String = file.absolutePath
                // The absolute path is checked and added under the shared lock, so the check and
                // the add act as one step across threads. A second DataStore for a path already in
                // activeFiles throws, and this branch never removes a path.
                synchronized(DataStoreCore.lock) {
                    val activeFiles: MutableSet<String> = DataStoreCore.activeFiles
                    val hasFile: Boolean = activeFiles.contains(absoluteFilePath)
                    if (hasFile) {
                        throw IllegalStateException(
                            ("There are multiple DataStores active for the same file: $file. You " +
                                    "should either maintain your DataStore as a singleton or confirm " +
                                    "that there is no two DataStore's active on the same file (by " +
                                    "confirming that the scope is cancelled).").toString()
                        )
                    }
                    activeFiles.add(absoluteFilePath)
                }
                return file
            }
            21 -> {
                val job: Tag = Tag(null)
                val key: CoroutineDispatchers = CoroutineDispatchers
                // Builds the coroutine context from the exception handler, Tag(null), the engine's
                // dispatcher and the name ktor-okhttp-context. With plus, a later element with the
                // same key replaces an earlier one.
                return SilentExceptionHandler(key, 2).plus(job)
                    .plus((argument as ClientEngine).dispatcher)
                    .plus(ContextName("ktor-okhttp-context"))
            }
            23 -> {
                val file: File = (argument as ActionLambda).invoke() as File
                val extension = "preferences_pb"
                // Only the part after the last dot counts. settings.preferences_pb passes, while
                // settings.pb, or a file with no extension, throws before the file is returned.
                val matches: Boolean = file.extension == extension
                if (!matches) {
                    throw IllegalStateException(
                        ("File extension for file: $file does not match required extension" +
                                " for Preferences file: $extension").toString()
                    )
                }
                return file
            }
            24 -> {
                val b2: ViewModelScopeHolder = argument as ViewModelScopeHolder
                // Creates the value through the holder's factory, for the holder's key.
                return b2.factory.create(b2.key)
            }
            25 -> {
                val sdkCore: TelemetryCore = (argument as ActivityTracker).sdkCore
                return sdkCore.getFeature("rum-activity-tracking")
            }
            26 -> {
                // Uses the scope that SandboxKoinContext provides when it implements SpecProvider.
                // Otherwise it uses the root scope of the Koin application's scope registry.
                // TrackingComponent is resolved there, with the feature passed along.
                val isScopeComponent: Boolean = (SandboxKoinContext as Any) is SpecProvider
                val b2: DatadogFeature = argument as DatadogFeature
                val scope: KoinScope = if (isScopeComponent) (SandboxKoinContext as Any as SpecProvider).listener
                else (SandboxKoinContext.koinApplication.koin.scopeRegistry as ScopeRegistry).rootScope
                return scope.get(null, b2, TrackingComponent::class)
            }
            27 -> {
                // Makes the same scope choice as kind 26, but resolves FeatureStore.
                val isScopeComponent: Boolean = (SandboxKoinContext as Any) is SpecProvider
                val b2: DatadogFeature = argument as DatadogFeature
                val scope: KoinScope = if (isScopeComponent) (SandboxKoinContext as Any as SpecProvider).listener
                else (SandboxKoinContext.koinApplication.koin.scopeRegistry as ScopeRegistry).rootScope
                return scope.get(null, b2, FeatureStore::class)
            }
            28 -> {
                // Groups the entries by key; several entries under one key are kept in a list.
                val holder: ListHolder = argument as ListHolder
                // The map is sized for one slot per entry, which is the most it can need.
                val map: ObjectIndexMap = ObjectIndexMap(holder.items.size)
                val includedMeasurements: ArrayList<*> = holder.items
                val listSize: Int = includedMeasurements.size
                var index: Int = 0
                while (index < listSize) {
                    val entry2: Entry = includedMeasurements[index] as Entry
                    var updateData: Any = entry2
                    val includedKey: Any? = entry2.objectKey
                    val key2: Int = entry2.key
                    // The key is the entry's int key alone, or the key paired with its object key
                    // when that is non-null, so an entry keyed 5 and one keyed 5 with an object
                    // key land in different slots.
                    val entryKey: Any = if (includedKey != null) KeyPair(key2, entry2.objectKey) else key2
                    val insertIndex: Int = map.findInsertIndex(entryKey)
                    // A negative result from findInsertIndex is treated as a missing key and
                    // inverted to get the slot to fill. For example, -3 gives slot 2.
                    val value: Boolean = insertIndex < 0
                    val existingValue: Any? = if (value) null else map.values[insertIndex]
                    if (existingValue != null) {
                        // The first entry under a key is stored on its own. A second entry turns
                        // it into a two-element list, and later entries are appended to that list,
                        // so entries A, B and C with one key end as [A, B, C].
                        updateData = if (existingValue is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val dataList: MutableList<Any?> = existingValue as MutableList<Any?>
                            dataList.add(updateData)
                            dataList
                        } else {
                            mutableListOf(existingValue, updateData)
                        }
                    }
                    if (value) {
                        val index2: Int = insertIndex.inv()
                        map.keys[index2] = entryKey
                        map.values[index2] = updateData
                    } else {
                        map.values[insertIndex] = updateData
                    }
                    index++
                }
                return MapHolder(map)
            }
            else -> {
                val b2: Measurement = argument as Measurement
                // The continuation is derived and the state is checked under stateLock. Once the
                // state is ShuttingDown or earlier, the check throws a cancellation carrying
                // closeCause.
                val t: PendingContinuation? = synchronized(b2.stateLock) {
                    val derived: PendingContinuation? = b2.deriveStateLocked()
                    if ((b2.state.value as RunState) <= RunState.ShuttingDown) {
                        throw AppHelpers.createCancellation(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            b2.closeCause
                        )
                    }
                    derived
                }
                // Resuming happens after the lock is released, so the resumed code never runs
                // while stateLock is held. A null continuation skips the resume.
                if (t != null) {
                    (t as PendingContinuationImpl).resumeWith(Result.success(Unit))
                }
                return Unit
            }
        }
    }

}
