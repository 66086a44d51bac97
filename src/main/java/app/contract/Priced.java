/*
 * Marker interface that declares no members.
 */
package app.contract;

public interface Priced {}
