/*
 * Five singleton keys under ChannelKeyBase. With no fields and no equals override, each constant
 * equals only itself, so the keys differ by identity, not content.
 */
package app.mvi;

public final class ChannelKeys implements ChannelKeyBase {
    public static final ChannelKeys FIFTH;
    public static final ChannelKeys FIRST;
    public static final ChannelKeys FOURTH;
    public static final ChannelKeys SECOND;
    public static final ChannelKeys THIRD;

    static {
        FIRST = new ChannelKeys();
        SECOND = new ChannelKeys();
        THIRD = new ChannelKeys();
        FOURTH = new ChannelKeys();
        FIFTH = new ChannelKeys();
    }
}
