/*
 * A Kotlin Function type whose invoke takes four untyped arguments.
 */
package functions;

import kotlin.Function;

/**
 * A function type.
 */
public interface SuspendFunction4 extends Function {
  public Object invoke(Object p1, Object p2, Object p3, Object p4);
}
