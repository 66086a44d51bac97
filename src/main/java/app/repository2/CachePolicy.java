/*
 * Empty interface with no methods or constants, so it only tags types.
 */
package app.repository2;

public interface CachePolicy {}
