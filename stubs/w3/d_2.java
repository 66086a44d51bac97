// Stand-in for Media3's DecoderInputBuffer (androidx.media3.decoder), whose real name was lost (w3.d_2);
// Media3 is not served here. Only what the app's code uses: the buffer flags (b), the data buffer and
// the replacement-mode constructor.
package w3;

import java.nio.ByteBuffer;

public class d_2 {
    /** Buffer flags (C.BUFFER_FLAG_*). */
    public int b;

    /** The buffer's data, or null if no data has been set. */
    public ByteBuffer data;

    /** How the data buffer may be replaced when it is too small. */
    public final int bufferReplacementMode;

    public d_2(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
