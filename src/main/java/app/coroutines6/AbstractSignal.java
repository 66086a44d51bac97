/*
 * An empty abstract base class that declares no fields or methods.
 */
package app.coroutines6;

public abstract class AbstractSignal {
}
