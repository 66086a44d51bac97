/*
 * A serializer base bound to the given descriptor that reports the fixed name "kotlin.Array".
 */
package app.serialization3;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerializer extends SerializerBase {
    @Override
    public final String getName() {
        return "kotlin.Array";
    }

    public ArraySerializer(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
