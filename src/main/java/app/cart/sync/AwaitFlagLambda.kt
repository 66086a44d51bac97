/*
 * Refreshes the host's cart summary, passing true as the flag.
 */
package app.cart.sync

import app.checkout5.CartViewModel

suspend fun <host> AwaitFlagLambda(host: host) where host : CartViewModel = host.refreshSummary(true)
