/*
 * Wraps a GeneratedDescriptor together with a Kotlin class to give it a distinct serial name.
 * Kind, annotations and every element query are read straight from the wrapped descriptor's
 * arrays. Equality needs both the wrapped descriptor and the class to match.
 */
package app.font

import kotlinx.serialization.descriptors.SerialKind
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

internal class ContextDescriptor(
    val original: GeneratedDescriptor,
    val kClass: KClass<*>
) : SerialDescriptor {
    /**
     * With original serial name "Item" and a class whose simple name is "Box" this gives
     * "Item<Box>"; a null simple name appears as "null".
     */
    override val serialName: String = original.serialName + "<" + kClass.simpleName + ">"

    override val isNullable: Boolean
        get() = false

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override val kind: SerialKind
        get() = original.kind

    override fun equals(other: Any?): Boolean {
        val descriptor = (other as? ContextDescriptor) ?: return false
        return original == descriptor.original && descriptor.kClass == kClass
    }

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String = original.elementNames[index]

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> = original.elementAnnotations[index]

    /**
     * Stays consistent with equals: equal originals share a serial name, so equal wrappers get the
     * same serialName and class hash.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.elementDescriptors[index]

    override val isInline: Boolean
        get() = false

    override fun isElementOptional(index: Int): Boolean = original.elementOptional[index]

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
