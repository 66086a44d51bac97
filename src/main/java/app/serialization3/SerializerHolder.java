/*
 * An immutable wrapper holding a single KSerializer that is set once in the constructor.
 */
package app.serialization3;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer;

    public SerializerHolder(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }
}
