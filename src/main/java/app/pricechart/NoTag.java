/*
 * Tag implementation with no fields or behavior of its own.
 */
package app.pricechart;

public final class NoTag implements Tag {
}
