package app.cart.sync

import app.cart.util.awaitAndApply
import app.checkout5.CartViewModel

suspend fun <host> LaunchAwaitSessionLambda(host: host): Unit where host : CartViewModel {
    // Runs the session refresh through awaitAndApply with null toast data.
    host.awaitAndApply(null) { AwaitSessionLambda(host) }
}
