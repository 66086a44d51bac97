package functions;

import base.FunctionBase;

/**
 * A function type.
 */
public interface SuspendFunction3 extends FunctionBase {
  /**
   * Takes three arguments and returns an untyped result.
   */
  public Object invoke(Object p1, Object p2, Object p3);
}
