/*
 * Freezes a DescriptorBuilder into a read-only SerialDescriptor by copying the builder's lists
 * into arrays once, at construction, and building a name-to-index map for lookups. Element queries
 * index those arrays directly, so an index outside 0 until elementsCount throws. The element names
 * also serve as the key set for KeysProvider. The hash code is computed lazily and then reused.
 */
package app.font

import app.serialization3.GeneratedSerializerHelper
import app.serialization3.KeysProvider
import app.ui.input.FactoryLambda
import java.util.Arrays
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

public class GeneratedDescriptor(override val serialName: String, override val kind: SerialKind, override val elementsCount: Int, typeParameters: List<SerialDescriptor>, builder: DescriptorBuilder) : SerialDescriptor, KeysProvider {
    override val annotations: List<Annotation> = builder.annotations

    override val isInline: Boolean
        get() = false

    override fun getKeys(): Set<String> = elementNameSet

    val elementNameSet: HashSet<String> = builder.elementNames.toHashSet()

    val elementNames: Array<String> = builder.elementNames.toTypedArray()

    val elementDescriptors: Array<SerialDescriptor> = GeneratedSerializerHelper.toDescriptorArray(builder.elementDescriptors)

    val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()

    val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()

    /**
     * Maps each name to its position, e.g. names ["id", "name"] give id→0 and name→1; if a name
     * repeated, the later index would win.
     */
    val elementIndices: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()

    val typeParameterDescriptors: Array<SerialDescriptor> = GeneratedSerializerHelper.toDescriptorArray(typeParameters)

    /**
     * Held in a Lazy so the value is computed on the first hashCode call, after every field above
     * is initialized, and cached from then on.
     */
    @Suppress("UNCHECKED_CAST")
    val hashCodeValue: Lazy<Int> = lazy(FactoryLambda(20, this)) as Lazy<Int>

    override val isNullable: Boolean
        get() = false

    /**
     * Returns -3 for a name with no entry instead of throwing.
     */
    override fun getElementIndex(name: String): Int {
        var integer = elementIndices[name]
        return if (integer != null) {
            integer
        } else {
            -3
        }
    }

    /**
     * Two distinct instances are equal only if both are GeneratedDescriptor with the same serial
     * name, element-wise equal type parameters and the same element count, and each pair of
     * element descriptors matches on serial name and kind. This descriptor's own kind, annotations
     * and element names are not compared.
     */
    override fun equals(other: Any?): Boolean {
        var equal = true
        if (this !== other) {
            if (other is GeneratedDescriptor) {
                val descriptor = other as SerialDescriptor
                if (this.serialName == descriptor.serialName) {
                    val otherDescriptor = other
                    if (Arrays.equals(this.typeParameterDescriptors, otherDescriptor.typeParameterDescriptors)) {
                        val otherCount = descriptor.elementsCount
                        val count = this.elementsCount
                        if (count == otherCount) {
                            var i = 0
                            while (true) {
                                if (i >= count) {
                                    return equal
                                }
                                val descriptors = this.elementDescriptors
                                if (descriptors[i].serialName != descriptor.getElementDescriptor(i).serialName || descriptors[i].kind != descriptor.getElementDescriptor(i).kind) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                }
            }
            equal = false
        }
        return equal
    }

    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun hashCode(): Int = hashCodeValue.value

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    /**
     * Iterates up to elementsCount, so that count must not exceed the array sizes; e.g. elements x
     * and y of type Int under "Point" print "Point(x: Int, y: Int)".
     */
    override fun toString(): String = (0 until elementsCount).joinToString(", ", "$serialName(", ")") { index ->
        getElementName(index) + ": " + getElementDescriptor(index).serialName
    }
}
