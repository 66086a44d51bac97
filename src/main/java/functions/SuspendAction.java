package functions;

import base.FunctionBase;

/**
 * A function type.
 */
public interface SuspendAction extends FunctionBase {
}
