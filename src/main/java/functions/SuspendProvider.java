package functions;

import base.FunctionBase;

/**
 * A function type.
 */
public interface SuspendProvider extends FunctionBase {
}
