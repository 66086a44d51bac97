/*
 * Serializable copy of an HTTP reply (status code, header multimap and the whole body as bytes),
 * the type held by the configuration storage entry. The text and JSON views decode the bytes as
 * UTF-8.
 */
package io.rollout.networking;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Response implements Serializable {
    private static final Charset CHARSET = Charset.forName("UTF-8");
    private byte[] data;
    private Map<String, List<String>> headers;
    private int statusCode;

    public Response(int statusCode, Map<String, List<String>> headers, byte[] data) {
        this.data = data;
        this.headers = headers;
        this.statusCode = statusCode;
    }

    public static Response createFromNetworkResponse(okhttp3.Response networkResponse) throws IOException {
        // Reads the whole body into memory; throws IOException if reading fails.
        return new Response(networkResponse.code(), networkResponse.headers().toMultimap(), networkResponse.body().bytes());
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Response)) {
            return false;
        }
        // Equality looks only at the body bytes, so replies with different status or headers but
        // equal bodies compare equal.
        return Arrays.equals(getData(), ((Response) obj).getData());
    }

    public byte[] getData() {
        return this.data;
    }

    public JSONObject getJSONObject() throws JSONException {
        // Throws JSONException if the body is not a JSON object.
        return new JSONObject(getString());
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getString() {
        return new String(getData(), CHARSET);
    }
}
