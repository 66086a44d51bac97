package functions;

import kotlin.Function;

/**
 * A function type.
 */
public interface SuspendAction extends Function {
}
