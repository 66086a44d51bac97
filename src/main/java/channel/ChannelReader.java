package channel;

/**
 * The channel reader that app.compression.Channels supplies; no caller shows members, so it
 * declares none.
 */
public interface ChannelReader {
}
