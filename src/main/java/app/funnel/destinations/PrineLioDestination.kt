package app.funnel.destinations

import android.content.Context
import android.content.Intent
import app.ui.base.PrineLioParams
import com.jalnerio.features.funnel.questions.pages.prineLio.ui.PrineLioActivity

/**
 * Opens PrineLioActivity; navParam travels beside the Intent.
 */
class PrineLioDestination(
    private val context: Context,
    override val navParam: PrineLioParams,
) : AddressResult {

    /**
     * The Intent has no extras here.
     */
    override fun create(): Any = Intent(context, PrineLioActivity::class.java)
}
