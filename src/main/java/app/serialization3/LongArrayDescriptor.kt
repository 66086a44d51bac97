/*
 * Describes a structure whose kind is FontSpecMedium.DEFAULT and whose elements each get an
 * OBJECT-kind descriptor named serialName.elementName. Equality needs the same kind instance, the
 * same serial name and an equal GeneratedSerializerHelper.serialNamesOf result. hashCode folds the
 * element names in order, using the multiplier 31.
 */
package app.serialization3

import app.font.FontSpecMedium
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
class LongArrayDescriptor(
    serialName: String,
    elementsCount: Int
) : PluginGeneratedSerialDescriptor(serialName, null, elementsCount) {

    override val kind = FontSpecMedium.DEFAULT

    /**
     * Built once, lazily, on the first getElementDescriptor call.
     */
    private val elementDescriptors by lazy {
        Array(elementsCount) {
            buildSerialDescriptor("$serialName.${getElementName(it)}", StructureKind.OBJECT)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        // Kind is compared by reference, so any other kind object fails this check even if it is
        // equal in value.
        if (other.kind !== FontSpecMedium.DEFAULT) return false
        if (serialName != other.serialName) return false
        return GeneratedSerializerHelper.serialNamesOf(this) == GeneratedSerializerHelper.serialNamesOf(other)
    }

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        var elementsHashCode = 1
        for (name in elementNames) {
            elementsHashCode = elementsHashCode * 31 + (name?.hashCode() ?: 0)
        }
        return result * 31 + elementsHashCode
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    /**
     * Two elements a and b under the name X print as X(a, b).
     */
    override fun toString(): String =
        elementNames
            .joinToString(", ", "$serialName(", ")")

}
