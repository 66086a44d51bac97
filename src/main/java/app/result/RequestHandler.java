/*
 * Single-method contract that turns a request, a list of failures, a raw body and an execution
 * context into one Failure.
 */
package app.result;

import app.failure.Failure;
import app.datacontext.SdkContext;
import app.network.request.RequestExecutionContext;

import java.util.List;

public interface RequestHandler {

    Failure handle(SdkContext request, List failures, byte[] body, RequestExecutionContext context);
}
