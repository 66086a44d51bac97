package functions;

import kotlin.jvm.functions.Function3;

/**
 * A function type of three arguments (Kotlin's Function3; a suspend function of two arguments
 * takes its continuation as the third).
 */
public interface SuspendFunction3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
  /**
   * Takes three arguments and returns an untyped result.
   */
  public R invoke(P1 p1, P2 p2, P3 p3);
}
