/*
 * Route model whose payload is an Intent for WelcomeActivity built from the stored context on
 * every read.
 */
package app.nav

import android.content.Context
import android.content.Intent
import app.api.model.ApiModelExtra
import com.jalnerio.features.home.ui.activity.WelcomeActivity

class WelcomeDestination(
    private val context: Context,
) : ApiModelExtra {

    override val payload
        get() = Intent(context, WelcomeActivity::class.java)
}
