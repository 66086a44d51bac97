/*
 * Command pairing a deep-link target with a continuation, both handed to fetchItems.
 */
package app.coroutines3

import app.nav.context.DeepLinkTarget
import results.ResultHandler as NavigationContinuation

internal data class DeepLink(
    val direction: DeepLinkTarget,
    val continuation: NavigationContinuation,
) : SuspendAction()
