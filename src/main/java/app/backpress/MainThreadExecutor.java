/*
 * Executor subtype that adds no methods; it only gives Executor a distinct type.
 */
package app.backpress;

import java.util.concurrent.Executor;

public interface MainThreadExecutor
        extends Executor {
}
