/*
 * Same call as AwaitFlagLambda: refreshes the summary with true.
 */
package app.cart.sync

import app.checkout5.CartViewModel

suspend fun <host> AwaitSessionLambda(host: host) where host : CartViewModel = host.refreshSummary(true)
