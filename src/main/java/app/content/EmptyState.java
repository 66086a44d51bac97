/*
 * Holds one shared EmptyState, a StateBase subclass adding no members.
 */
package app.content;

public final class EmptyState extends StateBase {

    public static final EmptyState instance = new EmptyState();
}
