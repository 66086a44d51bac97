package app.braze.deferred

import android.net.Uri
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.images.DefaultBrazeImageLoader
import com.braze.models.FeatureFlag
import org.json.JSONArray

/**
 * The library indices of the R8 lambda group DispatchingFunction0 (moved out of it, bodies
 * unchanged): the Braze SDK's own log-message lambdas of Braze, BrazeUser, DefaultBrazeImageLoader
 * and FeatureFlag, which R8 had merged with the app's deferred actions. Nothing in the app creates
 * these indices (the served Braze SDK holds its own), so this file is kept out of the build; it
 * calls obfuscated Braze members.
 */
class LibraryDispatchingFunction0(
    val target: Any?,
    val index: Int,
    val argument: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> Braze.I1(target as List<String>, argument as Braze)
        1 -> BrazeUser.x(target as String, argument as JSONArray)
        9 -> DefaultBrazeImageLoader.b(target as String, argument as DefaultBrazeImageLoader)
        10 -> DefaultBrazeImageLoader.d(target as Map.Entry<*, *>, argument as Uri)
        17 -> FeatureFlag.a(target as String, argument as FeatureFlag)
        18 -> FeatureFlag.c(argument, target as String)
        else -> throw IllegalArgumentException("Unknown index $index")
    }
}
