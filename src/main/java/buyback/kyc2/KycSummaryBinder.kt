/*
 * Builds the KYC summary screen binding from an inflated root view. It finds the content view,
 * looks up each required row, label and button inside it, and wraps them in a PriceCardBinding. It
 * then returns that card together with the root cast to ScrollView. A missing view stops binding
 * with an exception naming the missing resource.
 */
package buyback.kyc2

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import kyc.ViewIds
import app.util.ext.findChildViewById
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.listitem.ListRowView
import databinding.FragmentBuybackKycSummaryBinding
import ui.binding.PriceCardBinding

object KycSummaryBinder : Function1<View, FragmentBuybackKycSummaryBinding> {

    override fun invoke(rootView: View): FragmentBuybackKycSummaryBinding {
        // Children are searched under the content view, not the root, so their IDs must sit inside
        // it.
        val view = rootView.findRequiredViewById<View>(ViewIds.content)
        val bankIdRow = view.findRequiredViewById<ListRowView>(ViewIds.bankIdRow)
        val conditionsLbl = view.findRequiredViewById<TextView>(ViewIds.conditionsLbl)
        val header = view.findRequiredViewById<TextView>(ViewIds.header)
        val informationRow = view.findRequiredViewById<ListRowView>(ViewIds.informationRow)
        val shippingModeRow = view.findRequiredViewById<ListRowView>(ViewIds.shippingModeRow)
        val validateBtn = view.findRequiredViewById<RevolveButtonView>(ViewIds.validateBtn)
        // The cast throws unless content is a LinearLayout, and the argument order must match the
        // PriceCardBinding constructor.
        val priceCard = PriceCardBinding(
            view as LinearLayout,
            bankIdRow,
            conditionsLbl,
            header,
            informationRow,
            shippingModeRow,
            validateBtn,
            1,
        )
        // The root must be a ScrollView, or this cast throws.
        return FragmentBuybackKycSummaryBinding(rootView as ScrollView, priceCard)
    }

    // Looks up a child view and fails with its resource name when it is missing
    private fun <T : View> View.findRequiredViewById(id: Int): T =
        findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
