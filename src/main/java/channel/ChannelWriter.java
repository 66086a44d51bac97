package channel;

/**
 * The channel writer that app.compression.Channels supplies; no caller shows members, so it
 * declares none.
 */
public interface ChannelWriter {
}
