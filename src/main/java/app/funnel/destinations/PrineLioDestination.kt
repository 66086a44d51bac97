/*
 * An AddressResult whose payload is an Intent for PrineLioActivity, built from the stored context.
 */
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
    val navParam: PrineLioParams,
) : AddressResult {

    /**
     * A new Intent is built on each read, and no extras are put on it here.
     */
    override val payload: Any get() = Intent(context, PrineLioActivity::class.java)

    override val parcelable get() = navParam
}
