/*
 * Memberless abstract class that cannot be instantiated and can only be extended.
 */
package app.sort;

public abstract class SortOrderOrdinals {
}
