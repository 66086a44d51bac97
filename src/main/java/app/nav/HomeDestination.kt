/*
 * Route model that hands out navParam as its parcelable and an Intent opening HomeActivity as
 * payload.
 */
package app.nav

import android.content.Context
import android.content.Intent
import app.api.model.ApiModelBase
import app.api.model.Params as RouteParams
import com.jalnerio.features.home.ui.activity.HomeActivity

class HomeDestination(
    private val context: Context,
    val navParam: RouteParams,
) : ApiModelBase {
    override val parcelable get() = navParam

    /**
     * Builds a new Intent on each read.
     */
    override val payload
        get() = Intent(context, HomeActivity::class.java)
}
