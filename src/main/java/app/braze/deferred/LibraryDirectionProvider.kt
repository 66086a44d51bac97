package app.braze.deferred

import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.BrazeUser
import com.braze.enums.Gender
import java.util.EnumSet

/**
 * The library types of the R8 lambda group DirectionProvider (moved out of it, bodies unchanged):
 * the Braze SDK's own log-message lambdas of Braze, BrazeActivityLifecycleCallbackListener and
 * BrazeUser, which R8 had merged with the app's screen-argument providers. Nothing in the app
 * creates these types (the served Braze SDK holds its own), so this file is kept out of the build;
 * it calls obfuscated Braze members.
 */
class LibraryDirectionProvider(
    val type: Int,
    val owner: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        val target = owner
        return when (type) {
            0 -> Braze.Companion.u(target as EnumSet<*>)
            1 -> BrazeActivityLifecycleCallbackListener.k(target as Set<*>)
            2 -> BrazeUser.C(target as Gender)
            else -> throw IllegalArgumentException("Unknown type $type")
        }
    }
}
