/*
 * Two separate instances of one class; with no equals override they differ only by reference.
 */
package app.buyback;

public final class RootUnknown extends RootDetectionState {
   public static final RootUnknown unavailable = new RootUnknown();
   public static final RootUnknown unknown = new RootUnknown();
}
