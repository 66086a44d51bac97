/*
 * Hands out one channel reader and one channel writer.
 */
package app.compression;

import channel.ChannelReader;
import channel.ChannelWriter;

public interface Channels {
    ChannelReader reader();

    ChannelWriter writer();
}
