/*
 * A contract that supplies a KSerializer for a given Kotlin class.
 */
package app.serialization3;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;

public interface SerializerProvider {
    KSerializer serializerFor(KClass kClass);
}
