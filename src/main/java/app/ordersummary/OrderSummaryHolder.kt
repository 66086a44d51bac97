/*
 * Exposes a shared instance whose ContentSink calls forward to an implementation fetched from the
 * global Koin container at construction.
 */
package app.ordersummary

import app.content3.ContentSink
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class OrderSummaryHolder : ArrayCopyBase(), ContentSink by
GlobalContext.get()
    .get<ContentSink>(parameters = { parametersOf() }) {

    companion object {
        val instance: OrderSummaryHolder = OrderSummaryHolder()
    }
}
