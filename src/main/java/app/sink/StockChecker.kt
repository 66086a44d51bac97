package app.sink

import app.model7.Price2 as Price
import app.di14.PriceDropRepository

class StockChecker(private val repository: PriceDropRepository) : SinkListener {

    override suspend fun checkAvailability(productId: String, variantId: Int, price: Price): SinkBase {
        // A failed alert creation returns DefaultSink before anything is saved, so
        // saveAlert only ever sees a created alert.
        val newAlert = repository.createMelroDex(productId, variantId, price)
            .getOrNull() ?: return DefaultSink.INSTANCE

        repository.saveAlert(newAlert)
        return DefaultSource.INSTANCE
    }
}
