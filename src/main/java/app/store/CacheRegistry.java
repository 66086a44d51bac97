/*
 * Holds one lazily created value that RecyclingModulesLoader produces on first access.
 */
package app.store;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CacheRegistry {

    public static final Lazy loader =
            LazyKt.lazy(new RecyclingModulesLoader());
}
