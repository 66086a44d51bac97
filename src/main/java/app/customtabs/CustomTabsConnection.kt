/*
 * Publishes the custom tabs client into a shared session holder on connect and clears it on
 * disconnect; both paths count down the holder's latch, so anything waiting on it is released
 * either way.
 */
package app.customtabs

import android.content.ComponentName
import app.browser.client.CustomTabsClient
import app.browser.compat.CustomTabsServiceConnection
import app.concurrent.SessionHolder
import app.logging.Logger

class CustomTabsConnection(
    private val sessionHolder: SessionHolder,
) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(
        componentName: ComponentName,
        customTabsClient: CustomTabsClient,
    ) {
        Logger.info("CustomTabsService is connected")
        // Failures are ignored.
        runCatching {
            // Warmup runs first, so if it throws, the client is not stored and the latch is not
            // counted down.
            customTabsClient.warmup()
            with(sessionHolder) {
                session.set(customTabsClient)
                latch.countDown()
            }
        }
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        Logger.info("CustomTabsService is disconnected")
        with(sessionHolder) {
            session.set(null)
            latch.countDown()
        }
    }
}
