/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.filters.ui;

public interface SearchContract {
}
