/*
 * State subtype with no fields, reached through one static shared instance.
 */
package app.search.filter;

public final class IdleState extends State {

    public static final IdleState instance = new IdleState();
}
