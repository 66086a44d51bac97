package app.home.impressions

import android.content.Intent
import app.api.model.ApiModelBase
import app.api.model.Params as RouteParams
import com.google.android.gms.internal.measurement.O1_2
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Home for a deep link that a signed-in user need not follow (DeepLinkResolver2's sign-in and sign-up
 * links).
 */
object HomeImpressions {
    /**
     * Guess: home on its home tab, the direction that DeepLinkRouter's feed opens too (the home
     * direction with the default home route).
     */
    fun createIntent(): Intent = O1_2.P(GlobalContext.get().get<ApiModelBase> { parametersOf(RouteParams()) })
}
