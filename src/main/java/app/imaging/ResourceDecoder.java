/*
 * Reports whether a source can be decoded under the given Options, and decodes it into a Resource
 * for the requested width and height.
 */
package app.imaging;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
   boolean canDecode(Object source, Options options) throws IOException;

   Resource decode(Object source, int width, int height, Options options) throws IOException;
}
