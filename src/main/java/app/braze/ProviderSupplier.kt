package app.braze

import app.context.ContextHolder
import app.model.ModelRef
import app.ui.clicks.AppReviewFeature
import org.koin.core.parameter.parametersOf

/** Returns the value of the supplier selected by [index]. */
class ProviderSupplier(val index: Int): () -> Any {

    /**
     * The index selects a fixed supplier, so reordering cases changes what callers with stored
     * indices receive.
     */
    override fun invoke(): Any {
        when (index) {
            // Indices 0 to 9, 12 and 16 to 27 (the Braze SDK's own configuration, coroutine and
            // geofence suppliers) live in the kept-out library part (outside the build) and no app
            // code creates them.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12, in 16..27 -> throw IllegalArgumentException("Unknown index $index")
            // This case reads ContextHolder.context when invoked, not when the supplier is
            // constructed.
            10 -> return parametersOf(ContextHolder.context) as Any
            // Index 11 always throws rather than returning a value.
            11 -> throw UnsupportedOperationException()
            // Indices 13 to 15 always return Unit.
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            // Index 28 returns the AppReviewFeature object itself, not the result of a call.
            28 -> return AppReviewFeature.appReview
            // Negative or out-of-range indices reach the default ModelRef.
            else -> return ModelRef(ModelRef.DEFAULT)
        }
    }
}
