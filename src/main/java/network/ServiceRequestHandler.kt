/*
 * Answers each Request by resolving ServiceApi from the Koin scope on every call and passing the
 * request to its execute method.
 */
package network

import cancel.ServiceResponse
import org.koin.core.scope.Scope as KoinScope
import service.Request
import service.RequestHandler
import service.ServiceApi

internal class ServiceRequestHandler(val container: KoinScope) : RequestHandler {
    override fun handle(request: Request): ServiceResponse {
        return container.get<ServiceApi>().execute(request)
    }

}
