package app.braze

import app.model.ModelRef
import app.ui.clicks.AppReviewFeature

/**
 * The app indices of the R8 lambda group ProviderSupplier that no file creates (moved out of it,
 * bodies unchanged): indices 13 to 15, 28 and the default branch. Their callers are lost, so this
 * file is kept out of the build.
 */
class LostProviderSupplier(val index: Int): () -> Any {
    override fun invoke(): Any {
        when (index) {
            // Indices 13 to 15 always return Unit.
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            // Index 28 returns the AppReviewFeature object itself, not the result of a call.
            28 -> return AppReviewFeature
            else -> return ModelRef(ModelRef.DEFAULT)
        }
    }
}
