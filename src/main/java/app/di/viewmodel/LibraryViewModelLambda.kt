package app.di.viewmodel

import consent.ConsentValue
import anchored.AnchoredDragState
import collection.DataStoreCore
import folders.FolderHolder
import java.io.File
import java.util.Locale
import jsonnames.DeserializationNames
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import state.EventCollector

/**
 * The library kinds of the R8 lambda group ViewModelLambda (moved out of it, bodies unchanged):
 * Datadog's consent-migration message (0), kotlinx-serialization's JsonNames lookup (1), a Compose anchored-drag snap (2), a file/folder
 * check message (3) and an androidx.collection set scan (7). Nothing in the app creates these
 * kinds, so this file is kept out of the build; it calls lost-name library members.
 */
class LibraryViewModelLambda(
    @JvmField val target: Any?,
    @JvmField val id: Int,
    @JvmField val extra: Any?,
) :
    Lambda<Any?>(0),
    (() -> Any?) {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                // Both values are cast before formatting, so a non-ConsentValue argument throws
                // instead of producing text.
                return "Unexpected consent migration from ${target as ConsentValue} to ${extra as ConsentValue}"
            }
            1 -> {
                // Builds the alternative-name to element-index lookup used when decoding;
                // insertion order is kept.
                val map = LinkedHashMap<String, Int>()
                val json = extra as Json
                val caseInsensitive = json.configuration.decodeEnumsCaseInsensitive
                val descriptor = target as SerialDescriptor
                // Enum names are matched in lower case when the configuration asks for it
                val lowercase = caseInsensitive && descriptor.kind == SerialKind.ENUM
                // Looked up before names are collected so the naming strategy is applied for this
                // descriptor's element names.
                val strategy = DeserializationNames.namingStrategy(json, descriptor)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    // Only a single JsonNames annotation is used; with none or more than one,
                    // singleOrNull yields null and no alternative names are added for that
                    // element.
                    val jsonNames = descriptor.getElementAnnotations(i)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    jsonNames?.names?.forEach { name ->
                        val key = if (lowercase) name.lowercase() else name
                        DeserializationNames.putName(map, descriptor, key, i)
                    }
                    // The element's own name is added in the lower-case case, so a
                    // case-insensitive enum can still match its declared name, or as mapped by
                    // the naming strategy when one applies.
                    val elementName = if (lowercase) {
                        descriptor.getElementName(i).lowercase()
                    } else if (strategy != null) {
                        strategy.serialNameForJson(descriptor, i, descriptor.getElementName(i))
                    } else {
                        null
                    }
                    if (elementName != null) {
                        DeserializationNames.putName(map, descriptor, elementName, i)
                    }
                }
                // An empty result returns emptyMap rather than the mutable map, so descriptors
                // with no extra names share one empty instance.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            2 -> {
                val state = target as AnchoredDragState
                val dragScope = state.dragScope
                val anchors = state.anchors()
                val value = extra
                // A NaN position means the value has no anchor; the offset is then left alone but
                // the current value is still set.
                val position = anchors.positionOf(value)
                if (!position.isNaN()) {
                    val scopeState = dragScope.state
                    scopeState.offset.set(position)
                    // Velocity is reset so the snap to the anchor is not followed by leftover
                    // motion.
                    scopeState.lastVelocity.set(0.0f)
                    // Clearing the drag target after moving the offset stops a pending drag from
                    // pulling the state away again.
                    state.setDragTarget(null)
                }
                state.setCurrentValue(value)
                return Unit
            }
            3 -> {
                // Locale.US keeps the message format independent of the device locale.
                return String.format(
                    Locale.US,
                    "The file provided (%s) doesn't belong to the current folder (%s)",
                    (target as File).path,
                    (extra as FolderHolder).folder.path,
                )
            }
            7 -> {
                val set = target as DataStoreCore
                val elements = set.elements
                val metadata = set.metadata
                // The last metadata word is not treated as a full group, so scanning stops at size
                // - 2; with fewer than two words nothing is visited.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot, eight metadata bytes per group
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skips a metadata word only when the mask test says none of its eight
                        // bytes can be an occupied slot; otherwise each byte is checked below.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Worked number: for i below lastIndex, i - lastIndex is negative, its
                            // inverse is non-negative, the shift gives 0 and count is 8. At i ==
                            // lastIndex the inverse is -1, the shift gives 1 and count is 7, so
                            // the last word scans one byte fewer.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 has its high bit clear, which is the only case
                                // that counts as an occupied slot here.
                                if ((slot and 0xffL) < 128L) {
                                    // Element index is word index times eight plus the byte
                                    // position, so elements must be laid out in the same groups of
                                    // eight as the metadata.
                                    val element = elements[(i shl 3) + j]
                                    (extra as EventCollector).collect(element)
                                }
                                // Shifting by one byte brings the next slot's metadata into the
                                // low byte for the next test.
                                slot = slot shr 8
                            }
                            // A short count only happens on the last word, so stopping here ends
                            // the scan early.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown lambda id $id")
        }
    }
}
