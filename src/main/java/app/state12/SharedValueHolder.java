/*
 * Shared Kotlin Lazy whose LazyInitializer(1) runs once, synchronized, on first access.
 */
package app.state12;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.state13.LazyInitializer;

public abstract class SharedValueHolder {
    public static final Lazy sharedValue = LazyKt.lazy(new LazyInitializer(1));
}
