package app.callbacks

import app.feature.area.FeatureArea
import app.helpers.AppHelpers
import app.comparison.KoinModuleConfigurer
import app.logging.util.LogParameters
import event.SingleUseEvent
import home.greeting.HomeUserState
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope

/**
 * One function object serving many callbacks; tag picks the branch and fixes what types p1 and
 * target must be, and a mismatch throws ClassCastException.
 */
class MultiBlockHandler(
    val tag: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Tags no file constructs (app callbacks, Braze internals) were moved to kept-out parts beside
     * this file; they throw here like unknown tags.
     */
    override fun invoke(p1: Any?): Any? =
        when (this.tag) {
            2 -> {
                val logs = p1 as LogParameters
                val area = target as FeatureArea?
                if (area != null) {
                    AppHelpers.mapCategory(area).let { team ->
                        logs.putAttribute(team.identifier, "bm.team")
                    }
                }
                Unit
            }
            15 -> {
                val flag = p1 as Boolean
                val userState = target as HomeUserState
                // Emits a one-shot greeting event only on a change; the first call compares
                // against whatever cachedFlag starts as.
                if (flag != userState.cachedFlag) {
                    userState.greetingLiveData.setValue(SingleUseEvent(Unit))
                }
                userState.cachedFlag = flag
                Unit
            }
            18 -> {
                val config = p1 as OkHttpConfig
                // Reuses the client from the scope so the engine shares its configuration instead
                // of building its own.
                config.preconfigured = (target as Scope).get<OkHttpClient>()
                // Guess: the lost ClientConfigBlock is KoinModuleConfigurer: its ids 13-15 are the
                // empty OkHttp client-builder blocks.
                @Suppress("UNCHECKED_CAST")
                config.config(KoinModuleConfigurer(13) as OkHttpClient.Builder.() -> Unit)
                Unit
            }
            else -> throw IllegalArgumentException("Unknown tag $tag")
        }
}
