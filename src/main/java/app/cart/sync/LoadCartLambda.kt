/*
 * Collects the use cases' phase flow into a ResultCollectorFunction until the flow completes.
 */
package app.cart.sync

import app.callbacks.ResultCollectorFunction
import app.checkout5.CartViewModel

suspend fun <host> LoadCartLambda(host: host): Unit where host : CartViewModel = host.useCases.getPhase().collect(ResultCollectorFunction(20, host))
