/*
 * A Kotlin Function type called through invokeWithScope, whose third of five arguments is an
 * AddressFormContract.
 */
package functions;

import kotlin.Function;

import address.AddressFormContract;

/**
 * A function type.
 */
public interface SuspendFunction5 extends Function {
  public Object invokeWithScope(Object p1, Object p2, AddressFormContract p3, Object p4, Object p5);
}
