/*
 * Listener interface with no methods, usable only as a type.
 */
package analytics.events2;

public interface MessageListener {
}
