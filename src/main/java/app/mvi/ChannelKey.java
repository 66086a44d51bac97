/*
 * Singleton ChannelKeyBase key; without an equals override, its one INSTANCE equals only itself.
 */
package app.mvi;

public final class ChannelKey implements ChannelKeyBase {
    public static final ChannelKey INSTANCE;

    static {
        INSTANCE = new ChannelKey();
    }
}
