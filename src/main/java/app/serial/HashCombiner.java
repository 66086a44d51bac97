package app.serial;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serial descriptor helpers shared by hand-written serializers.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /**
     * Builds the descriptor of serialName with room for elementsCount elements and adds its first
     * element, elementName.
     */
    public static PluginGeneratedSerialDescriptor buildDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount, String elementName, boolean isOptional) {
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount);
        descriptor.addElement(elementName, isOptional);
        return descriptor;
    }
}
