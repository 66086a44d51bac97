package app.result;

import app.failure.Failure;
import app.http.Request;
import app.http.context.RequestContext;

import java.util.List;

public interface RequestHandler {

    /**
     * Returns a failure for the request, given prior failures and body.
     */
    Failure handle(Request request, List failures, byte[] body, RequestContext context);
}
