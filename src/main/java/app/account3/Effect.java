/*
 * Marker interface that declares no members for implementers.
 */
package app.account3;

public interface Effect {}
