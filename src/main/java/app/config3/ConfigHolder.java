/*
 * Holds one process-wide settings value that is computed lazily, by an Initializer, on first
 * access.
 */
package app.config3;

import app.initializers.Initializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ConfigHolder {
    public static final Lazy settings = LazyKt.lazy(new Initializer(19));
}
