/*
 * Types that can produce an encoded byte form, possibly failing with IOException.
 */
package garbenex;

import java.io.IOException;

public interface Encodable {
    byte[] getEncoded() throws IOException;
}
