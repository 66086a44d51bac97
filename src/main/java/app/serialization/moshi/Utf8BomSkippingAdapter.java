/*
 * Decodes a response body with the delegate adapter. It skips a leading UTF-8 byte order mark
 * first, and it rejects any content left after the single value. The body is closed whether
 * parsing succeeds or throws.
 */
package app.serialization.moshi;

import json.ViewSetter;
import json.ReaderToken;
import json.SourceReader;

import converter.Converter;

import com.squareup.moshi.JsonDataException;

import http.ResponseType;

import encoding.Hex;

import buffer.ByteSequence;
import buffer.ByteSource;

public final class Utf8BomSkippingAdapter implements Converter {
    /**
     * The three bytes of the UTF-8 byte order mark, compared against the start of each body.
     */
    public static final ByteSequence UTF_8_BOM;
    public final ViewSetter delegate;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        UTF_8_BOM = Hex.decode("EFBBBF");
    }

    public Utf8BomSkippingAdapter(ViewSetter jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public final Object fromJson(Object value) {
        ResponseType body = (ResponseType) value;
        ByteSource source = body.source();
        try {
            // Skip a leading UTF-8 byte order mark
            if(source.rangeEquals(0L, UTF_8_BOM)) {
                // Skips exactly the mark's length, 3 bytes, so the reader starts at the first JSON
                // token.
                source.skip(UTF_8_BOM.data.length);
            }
            SourceReader jsonReader = new SourceReader(source);
            Object instanceT = this.delegate.read(jsonReader);
            // Trailing data, such as a second object after the first, leaves a token other than
            // END_DOCUMENT and fails the conversion.
            if(jsonReader.peek() != ReaderToken.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return instanceT;
        } finally {
            // Closing in finally releases the body even when reading or the trailing-data check
            // throws.
            body.close();
        }
    }
}
