package app.serialization3

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Helpers of the serial descriptors written in this app (app.font.GeneratedDescriptor).
 *
 * Guess: the lost helper is kotlinx.serialization's internal descriptor hash (hashCodeImpl, which is
 * not public API); GeneratedDescriptor is a copy of that library's descriptor class, which caches this
 * hash lazily, as GeneratedDescriptor's hashCodeValue does. The hash is the library's.
 */
object GeneratedSerializerHelper {

    /**
     * The descriptors as an array; an empty list gives an empty array.
     */
    @JvmStatic
    fun toDescriptorArray(descriptors: List<SerialDescriptor>): Array<SerialDescriptor> = descriptors.toTypedArray()

    /**
     * Combines the serial name, the type parameters and the names and kinds of the elements.
     */
    @JvmStatic
    fun hashCodeOf(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        var namesHash = 1
        var kindHash = 1
        for (index in 0 until descriptor.elementsCount) {
            val element = descriptor.getElementDescriptor(index)
            namesHash = 31 * namesHash + element.serialName.hashCode()
            kindHash = 31 * kindHash + element.kind.hashCode()
        }
        result = 31 * result + namesHash
        result = 31 * result + kindHash
        return result
    }
}
