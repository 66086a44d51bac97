/*
 * A function-style contract that produces a result from a KClass and an argument list.
 */
package app.serialization3;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface SerializerCreator {
    Object invoke(KClass kClass, ArrayList list);
}
