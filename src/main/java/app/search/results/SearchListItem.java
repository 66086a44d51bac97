/*
 * Empty abstract base type with no fields or methods.
 */
package app.search.results;

public abstract class SearchListItem {
}
