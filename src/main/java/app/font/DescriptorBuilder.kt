/*
 * Accumulates a descriptor's elements in four parallel lists, one entry per element at the same
 * index, plus a name set that rejects duplicates. GeneratedDescriptor later copies these lists
 * into arrays.
 */
package app.font

import kotlinx.serialization.descriptors.SerialDescriptor

/* Collects the elements of a descriptor while it is being built. */
public class DescriptorBuilder(val serialName: String) {

    var annotations: List<Annotation> = emptyList()

    /**
     * Insertion order here fixes each element's index.
     */
    val elementNames: ArrayList<String> = ArrayList()

    val elementNameSet: HashSet<String> = HashSet()

    val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()

    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()

    val elementOptional: ArrayList<Boolean> = ArrayList()

    companion object {

        /* Adds an element with no annotations that is not optional. */
        @JvmStatic
        fun addElement(builder: DescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {
            val annotations = emptyList<Annotation>()
            // The duplicate check runs before any list is touched, so a rejected name leaves all
            // four lists at equal length.
            if (!builder.elementNameSet.add(elementName)) {
                val message = "Element with name '" + elementName + "' is already registered in " + builder.serialName
                throw IllegalArgumentException(message.toString())
            }
            builder.elementNames.add(elementName)
            builder.elementDescriptors.add(descriptor)
            builder.elementAnnotations.add(annotations)
            val optional = false
            builder.elementOptional.add(optional)
        }
    }
}
