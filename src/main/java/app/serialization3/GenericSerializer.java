/*
 * A KSerializer that also exposes serializers for its children and its type parameters.
 */
package app.serialization3;

import kotlinx.serialization.KSerializer;

public interface GenericSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
