/*
 * Callback implementation with no members, so it adds no behavior.
 */
package app.callbacks2;

import app.hooks.Callback;

public final class EmptyCallback implements Callback {

}
