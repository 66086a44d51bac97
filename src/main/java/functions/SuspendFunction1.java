package functions;

import base.FunctionBase;

/**
 * A function type.
 */
public interface SuspendFunction1 extends FunctionBase {
}
