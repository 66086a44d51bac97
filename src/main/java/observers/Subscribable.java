/*
 * An empty interface; ObserverRegistry implements it without gaining any methods.
 */
package observers;

public interface Subscribable {
}
