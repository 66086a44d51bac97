package functions;

import kotlin.Function;

/**
 * A function type.
 */
public interface SuspendProvider extends Function {
}
