package functions;

import kotlin.Function;

/**
 * A function type.
 */
public interface SuspendFunction1 extends Function {
}
