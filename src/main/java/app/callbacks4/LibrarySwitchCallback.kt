package app.callbacks4

import android.content.Intent
import android.view.View
import com.braze.jetpackcompose.contentcards.ContentCardsListKt
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import kotlin.jvm.internal.F

/**
 * The library cases 4-7 and the last branch of the R8 lambda group SwitchCallback (moved out of it,
 * bodies unchanged): Braze content cards, push, in-app message and action-step internals. Nothing in
 * the app creates these cases, so this file is kept out of the build; it calls lost-name library
 * members.
 */
class LibrarySwitchCallback(
    val target: Any?,
    val caseId: Int,
    val argument: Any?,
) : () -> Any? {
    /**
     * Each branch casts target and argument to the types that case expects, so a caseId paired
     * with the wrong objects fails with ClassCastException at call time. Branches that only
     * perform an action return Unit; the rest return the value they compute.
     */
    override fun invoke(): Any? = when (caseId) {
        4 -> ContentCardsListKt.s(target as Card, argument as F)
        5 -> BrazePushReceiver.x(target as String, argument as Intent)
        6 -> StepData.e(target as IntRange, argument as StepData)
        7 -> BackgroundInAppMessagePreparer.a(target as IInAppMessageZippedAssetHtml, argument as String)
        else -> bo.app.p_2.a(target as String, argument as View)
    }
}
