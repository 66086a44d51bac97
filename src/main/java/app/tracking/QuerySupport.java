/*
 * Final class with no fields or methods, so it carries no state.
 */
package app.tracking;

public final class QuerySupport {

}
