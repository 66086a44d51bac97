package app.designsystem.tokens

import app.review3.ReviewSubmitterImpl
import org.koin.core.scope.Scope

/**
 * Kind 3 of the R8-merged group app.designsystem.tokens.ServiceDefinitions (moved out of it,
 * first-commit body unchanged): its only construction was in DiModuleInit's kind 1, which is kept
 * out itself (its one holder, app/designsystem/tokens/CachedValues.java, is referenced by no file).
 * Kept out of the build.
 */
class LostServiceDefinitions(val id: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any =
        when (id) {
            3 -> {
                val scope = first as Scope
                ReviewSubmitterImpl(scope.get(), scope.get(), scope.get())
            }
            else -> throw IllegalArgumentException("Unknown kind $id")
        }
}
