package app.imaging;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Type and orientation can each be read from a stream or a buffer. Orientation reads also take
 * an ArrayPool.
 */
public interface ImageTypeParser {
   ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;

   int getOrientationFromStream(InputStream stream, ArrayPool pool) throws IOException;

   ImageHeaderParser.ImageType getTypeFromStream(InputStream stream) throws IOException;

   int getOrientationFromBuffer(ByteBuffer buffer, ArrayPool pool) throws IOException;
}
