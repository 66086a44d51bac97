/*
 * Tag singleton outside the ChannelKeyBase group, built once when the class loads.
 */
package app.mvi;

public final class ScopeKey implements Tag {
    public static final ScopeKey INSTANCE;

    static {
        INSTANCE = new ScopeKey();
    }
}
