package app.support3

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import app.channels.BufferedQueue
import app.channels.QueueSegment
import app.compose.ContentLambda
import app.composer.ContentComposer
import app.concurrent.ChainNode
import app.concurrent.HolderState
import app.concurrent.LinkedEntry
import app.concurrent.StateHolder
import app.entries.LabeledEntry
import app.entries.RangeEntry
import app.entrykinds.EntryKind
import app.jobs.EmptyState
import app.jobs.ListState
import app.jobs.StatefulJob
import app.json.StringValueSerializer
import app.logging.Logger
import app.math.IntMath
import app.registry.Binding
import app.text.TextPart
import app.ui.UiValue
import app.validation.Validation
import kotlinx.serialization.encoding.Decoder
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * CAS loop that re-checks before retrying.
 */
public fun AtomicReferenceFieldUpdater<LinkedEntry, Any?>.compareAndSetField(
    entry: LinkedEntry,
    expect: Any?,
    update: LinkedEntry,
): Boolean {
    while (true) {
        // This retries only while the field still holds [expect] by identity. Once another value
        // is stored, it returns false and leaves that value in place.
        if (compareAndSet(entry, expect, update)) return true
        if (get(entry) !== expect) return false
    }
}

/**
 * CAS a field from null, retrying.
 */
public fun AtomicReferenceFieldUpdater<ChainNode, Any?>.casFromNull(
    node: ChainNode,
    desired: ChainNode,
): Boolean {
    while (true) {
        if (compareAndSet(node, null, desired)) return true
        // This gives up as soon as any non-null value is present. An existing value is never
        // replaced.
        if (get(node) != null) return false
    }
}

/**
 * Combines the sum of the first three values with [d], then adds [e].
 */
public fun firstCombine(a: Int, b: Int, c: Int, d: Int, e: Int): Int {
    // The sum can overflow and wrap before the combine. [e] is added after the combine, not passed
    // into it.
    val left = a + b + c
    return IntMath.combine(left, d) + e
}

/**
 * Hash combine that accumulates [item] into [running] and scales by [prime].
 */
public fun accumulateValueHash(running: Int, prime: Int, item: UiValue): Int {
    val h = item.hashCode()
    // This adds first and then multiplies. With running 1, prime 31 and a hash of 5, the result is
    // (1 + 5) * 31 = 186. Overflow wraps silently.
    val s1 = running + h
    val s2 = s1 * prime
    return s2
}

/**
 * Hash combine that accumulates an [item] into [running] and scales by [prime].
 */
public fun accumulateHash(item: ArrayList<*>, running: Int, prime: Int): Int {
    // The hash follows the list's contents, so it changes if the list is mutated after hashing.
    val h = item.hashCode()
    val s1 = running + h
    val s2 = s1 * prime
    return s2
}

/**
 * Hash combine that accumulates an [item] into [running] and scales by [prime].
 */
public fun accumulateDateHash(item: Date, running: Int, prime: Int): Int {
    // Dates with the same millisecond value give the same hash.
    val h = item.hashCode()
    val s1 = running + h
    val s2 = s1 * prime
    return s2
}

/**
 * Add an element and return a fresh, empty SurfaceCombination.
 */
public fun addAndClone(list: ArrayList<SurfaceCombination>, element: SurfaceCombination): SurfaceCombination {
    // The caller's list is mutated. The returned combination is new and shares nothing with
    // [element].
    list.add(element)
    return SurfaceCombination()
}

/**
 * Copies [text] through a builder of the given [capacity]; [name] only labels the expression.
 */
@Suppress("UNUSED_PARAMETER")
public fun copyWithCapacity(capacity: Int, text: String, name: String): String {
    // [capacity] only sizes the initial buffer, and a longer text grows it. A negative capacity
    // throws NegativeArraySizeException.
    return StringBuilder(capacity).append(text).toString()
}

/**
 * Reads a string from [decoder]; [serializer] and [name] are not used otherwise.
 */
@Suppress("UNUSED_PARAMETER")
public fun decodeStringWith(serializer: StringValueSerializer, decoder: Decoder, name: String): String {
    return decoder.decodeString()
}

/**
 * Appends [list] and then [suffix] to [builder] and returns its content.
 */
public fun formatCsv(suffix: String, builder: StringBuilder, list: ArrayList<*>): String {
    // The list goes in through its toString form. On an empty builder, [1, 2] with ";" gives "[1,
    // 2];". Any earlier builder content stays at the front.
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Appends [part] and then [suffix] to [builder] and returns its content.
 */
public fun appendPart(builder: StringBuilder, part: TextPart, suffix: String): String {
    builder.append(part)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Appends [list] and then [suffix] to [builder] and returns its content.
 */
public fun appendListAndChar(builder: StringBuilder, list: List<*>, suffix: Char): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Appends [map] and then [suffix] to [builder] and returns its content.
 */
public fun appendMap(builder: StringBuilder, map: Map<*, *>, suffix: String): String {
    builder.append(map)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Appends [function] and then [suffix] to [builder] and returns its content.
 */
public fun appendFunction(builder: StringBuilder, function: Function0<*>, suffix: String): String {
    // The function value goes in through its toString, not through its result.
    builder.append(function)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Initializes a class map with one entry.
 */
public fun <T : Any> newClassMap(cls: Class<T>, built: Binding): HashMap<Class<T>, Binding> {
    val m = HashMap<Class<T>, Binding>()
    m[cls] = built
    return m
}

/**
 * Makes an unmodifiable copy.
 */
public fun unmodifiableCopy(src: HashMap<*, *>): Map<*, *> {
    // The copy comes first, so later changes to [src] do not show through the unmodifiable
    // wrapper.
    return Collections.unmodifiableMap(HashMap<Any?, Any?>(src))
}

/**
 * Does nothing.
 */
public fun noOp(): Unit {
}

/**
 * Checks each of the five values.
 */
public fun checkAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Unit {
    Validation.checkValue(first)
    Validation.checkValue(second)
    Validation.checkValue(third)
    Validation.checkValue(fourth)
    Validation.checkValue(fifth)
}

/**
 * Stores a range entry under [key].
 */
public fun putRangeEntry(start: Int, end: Int, kind: EntryKind, map: HashMap<Int?, Any?>, key: Int?) {
    // This replaces any entry already under [key]. A null key is allowed by HashMap.
    map[key] = RangeEntry(start, end, kind)
}

/**
 * Invokes [block] with [composer] and [value], then finishes the composer with [flag].
 */
public fun invokeAndFinish(value: Int, block: ContentLambda, composer: ContentComposer, flag: Boolean) {
    // [block] always runs before finish.
    block.invoke(composer, value)
    composer.finish(flag)
}

/**
 * Stores a labeled entry under [key].
 */
public fun putLabelEntry(value: Int, label: String, map: HashMap<String, Any?>, key: String) {
    map[key] = LabeledEntry(value, label)
}

/**
 * Adds a surface config built from the given parts to [combination].
 */
public fun addSurfaceConfig(
    type: SurfaceConfig.ConfigType,
    size: SurfaceConfig.ConfigSize,
    streamUseCase: Long,
    combination: SurfaceCombination,
) {
    combination.addSurfaceConfig(SurfaceConfig.create(type, size, streamUseCase))
}

/**
 * Logs [prefix] followed by [text] under [tag].
 */
public fun logConcat(prefix: String, text: String, tag: String) {
    Logger.log(tag, StringBuilder(prefix).append(text).toString())
}

/**
 * Sets the reference to [value] if it is still null.
 */
public fun AtomicReference<Any?>.setIfNull(value: Any?) {
    while (true) {
        // If a non-null value is already set, it is kept and the call returns silently.
        if (compareAndSet(null, value)) return
        if (get() != null) return
    }
}

/**
 * CAS loop that re-checks before retrying.
 */
public fun AtomicReferenceFieldUpdater<StatefulJob, Any?>.compareAndSetJobState(
    job: StatefulJob,
    expect: EmptyState,
    update: ListState,
) {
    while (true) {
        // No result is returned, so callers cannot tell whether their update won.
        if (compareAndSet(job, expect, update)) return
        if (get(job) !== expect) return
    }
}

/**
 * CAS loop that re-checks before retrying.
 */
public fun AtomicReferenceFieldUpdater<StateHolder, Any?>.compareAndSetHolderState(
    holder: StateHolder,
    expect: HolderState,
    update: HolderState,
) {
    while (true) {
        if (compareAndSet(holder, expect, update)) return
        if (get(holder) !== expect) return
    }
}

/**
 * CAS loop that re-checks before retrying.
 */
public fun AtomicReferenceFieldUpdater<BufferedQueue, Any?>.compareAndSetSegment(
    queue: BufferedQueue,
    expect: ChainNode,
    update: QueueSegment,
): Boolean {
    while (true) {
        if (compareAndSet(queue, expect, update)) return true
        if (get(queue) !== expect) return false
    }
}

/**
 * CAS loop that re-checks before retrying.
 */
public fun AtomicReferenceFieldUpdater<BufferedQueue, Any?>.compareAndSetNode(
    queue: BufferedQueue,
    expect: ChainNode,
    update: ChainNode,
): Boolean {
    while (true) {
        if (compareAndSet(queue, expect, update)) return true
        if (get(queue) !== expect) return false
    }
}
