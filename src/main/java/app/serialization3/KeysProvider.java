/*
 * A contract for objects that expose their set of keys.
 */
package app.serialization3;

import java.util.Set;

public interface KeysProvider {
    Set getKeys();
}
