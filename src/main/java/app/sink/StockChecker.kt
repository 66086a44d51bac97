package app.sink

import app.model.Price
import app.di14.PriceDropRepository

class StockChecker(private val repository: PriceDropRepository) : SinkListener {

    override suspend fun checkAvailability(productId: String, variantId: Int, price: Price): MelroDexResult {
        // A failed alert creation returns MelroDexFailed before anything is saved, so
        // saveAlert only ever sees a created alert.
        val newAlert = repository.createMelroDex(productId, variantId, price)
            .getOrNull() ?: return MelroDexFailed

        repository.saveAlert(newAlert)
        return MelroDexSaved
    }
}
