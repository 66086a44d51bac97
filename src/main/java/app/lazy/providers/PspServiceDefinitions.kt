/*
 * Acts as a Koin definition that takes a scope and injection parameters and builds one of four PSP
 * services, chosen by kind, all sharing the held PaymentRequestData. The injection parameters are
 * never read, and kind 0 uses nothing from the scope.
 */
package app.lazy.providers

import app.animation.shape.ComponentHelpers
import browser.ActivityProvider
import app.browser.BrowserLauncher
import app.browser.CustomTabBrowser
import customtabs.CustomTabLauncher
import org.koin.core.scope.Scope as KoinScope
import app.flow.state.StateMarkerB
import app.flow.continuation.CardEncryptor
import app.flow.continuation.CoBrandedCardResolver
import app.flow.continuation.ProcessOutAuthorizer
import funnel.FunnelLogger
import globaldi.KoinHolder
import parameters.InjectionParameters
import app.payment2.PaymentRequestData

// kind selects which PSP service this instance creates.
class PspServiceDefinitions(
    @JvmField val pspClient: PaymentRequestData,
    @JvmField val kind: Int
) : Function2<KoinScope, InjectionParameters, Any> {
    override fun invoke(scope: KoinScope, params: InjectionParameters): Any = when (kind) {
        0 -> {
            CardEncryptor(pspClient)
        }
        1 -> {
            // FunnelLogger is resolved from the global KoinHolder scope rather than the scope
            // passed in. The browser launcher and activity provider come from the local scope.
            ProcessOutAuthorizer(
                pspClient,
                KoinHolder.instance.scope().get(null, null, FunnelLogger::class) as FunnelLogger,
                scope.get(null, null, BrowserLauncher::class) as BrowserLauncher,
                scope.get(null, null, ActivityProvider::class) as ActivityProvider
            )
        }
        2 -> {
            CoBrandedCardResolver(
                ComponentHelpers.getApplication(scope),
                pspClient,
                scope.get(null, null, StateMarkerB::class) as StateMarkerB
            )
        }
        else -> {
            // Every kind other than 0, 1 and 2 lands here.
            CustomTabBrowser(
                pspClient,
                scope.get(null, null, CustomTabLauncher::class) as CustomTabLauncher
            )
        }
    }
}
