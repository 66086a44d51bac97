/*
 * Implements ServiceContract without declaring any members of its own.
 */
package defaults;

public final class DefaultImpl implements ServiceContract {}
