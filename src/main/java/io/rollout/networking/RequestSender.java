/*
 * Turns a URLInfo into an OkHttp request and runs it synchronously on the injected client. POST
 * sends the parameters as a JSON body to the bare URL, GET puts them in the query string, and any
 * failure, checked or not, reaches the caller unwrapped.
 */
package io.rollout.networking;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class RequestSender {
    private OkHttpClient client;
    /**
     * Content type of every POST body.
     */
    static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private static URL buildUrl(URLInfo uRLInfo) throws MalformedURLException {
        // The path is appended as text, so base U and path "/abc" give "U/abc".
        return new URL(uRLInfo.getUrl().toString() + uRLInfo.getPath());
    }

    private static HttpUrl buildHttpUrl(URLInfo uRLInfo) throws MalformedURLException {
        HttpUrl.Builder newBuilder = HttpUrl.get(buildUrl(uRLInfo)).newBuilder();
        Map<String, Object> parameters = uRLInfo.getParameters();
        if (parameters != null) {
            for (String str : parameters.keySet()) {
                // Each value is sent via toString, so a null value throws NullPointerException.
                newBuilder.addQueryParameter(str, parameters.get(str).toString());
            }
        }
        return newBuilder.build();
    }

    public RequestSender(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }

    public okhttp3.Response sendRequest(URLInfo uRLInfo) {
        try {
            Request request;
            if (uRLInfo.getMethod().equals("POST")) {
                // The POST URL carries no query string; parameters travel only in the JSON body.
                request = new Request.Builder().post(RequestBody.create(JSON_MEDIA_TYPE, new JSONObject(uRLInfo.getParameters()).toString())).url(HttpUrl.get(buildUrl(uRLInfo)).newBuilder().build()).build();
            } else if (uRLInfo.getMethod().equals("GET")) {
                request = new Request.Builder().get().url(buildHttpUrl(uRLInfo)).build();
            } else {
                // Any method other than POST or GET ends here and reaches the caller as
                // MalformedURLException.
                throw new MalformedURLException("No method for request");
            }
            // The caller owns the returned response and must close it.
            return this.client.newCall(request).execute();
        } catch (Throwable thrown) {
            // Written as a throw statement so Java sees this path ends; sneakyThrow itself always
            // throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
