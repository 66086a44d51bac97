/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.buyback.shipping;

public abstract class Event {
}
