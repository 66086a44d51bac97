/*
 * Root marker interface with no members; every marker interface here extends it, directly or
 * through ExtendedMarker.
 */
package app.common.marker;

public interface ReasonCollection {
}
