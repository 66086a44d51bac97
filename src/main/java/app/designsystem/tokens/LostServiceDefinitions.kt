package app.designsystem.tokens

import app.review3.ReviewSubmitterImpl
import org.koin.core.scope.Scope

/**
 * Kind 3 of the R8-merged group app.designsystem.tokens.ServiceDefinitions (moved out of it,
 * first-commit body unchanged): no file constructs it (only an earlier mended text of DiModuleInit's
 * kind 1 did; that kind is kept out, its one holder app/designsystem/tokens/CachedValues.java being
 * referenced by no file).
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
