/*
 * Media3 DecoderInputBuffer that adds a public long timestamp. The constructor's int argument is
 * the base class's buffer replacement mode.
 */
package app.sized;

import androidx.media3.decoder.DecoderInputBuffer;

public final class SizedCounter extends DecoderInputBuffer {

    public SizedCounter(int size) {
        super(size);
    }

    public long timestamp;

}
