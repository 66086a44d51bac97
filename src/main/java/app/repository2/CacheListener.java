/*
 * Marker interface without members; implementers need to provide no methods.
 */
package app.repository2;

public interface CacheListener {}
