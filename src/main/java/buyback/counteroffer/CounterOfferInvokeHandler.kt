/*
 * Receives values from the counter-offer screen and draws the counter-offer state onto the
 * activity's binding. Kind 0 treats the value as a screen state and renders it. Any other kind
 * hands it, as a map, to V1_2.y0 together with the activity's view model. Rendering first switches
 * the error, loading and content areas, then fills the header, the help section and the two action
 * buttons from the same CounterOfferUiState.
 */
package buyback.counteroffer

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import buttons.ButtonBindings
import buttonstate.bindRevolveButton
import app.text.setLinkifiedText
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import counteroffer.uistate.CounterOfferErrorState
import counteroffer.uistate.CounterOfferLoadingState
import counteroffer.uistate.CounterOfferUiState
import layoutparams.ConstraintLayoutParams
import com.jalnerio.design.system.R
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView
import com.jalnerio.features.buyback.mysales.counteroffer.ui.BuybackCounterOfferActivity
import com.google.android.gms.internal.measurement.V1_2
import ui.binding.HeaderBinding
import ui.binding.ProductDetailBinding as CounterOfferBinding

internal class CounterOfferInvokeHandler(
    private val activity: BuybackCounterOfferActivity,
    private val kind: Int,
) : Function1<Any, Unit> {
    /**
     * For any kind other than 0 the value must be a Map, or the cast throws a ClassCastException.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> render(value)

            else -> V1_2.y0(activity.viewModel, value as Map<*, *>)
        }
    }

    // region render
    private fun render(state: Any) = with(activity.binding) {
        // The error description is cleared to null whenever the state is not an error state.
        // (The binding's slots are R8's merged ProductDetailBinding's, layout 1: footerView the error
        // view, imageView the loading, quantityView the scroll view, titleView the button bar,
        // subtitleView the content.)
        (footerView as RevolveContentBlockView).bind((state as? CounterOfferErrorState)?.error)
        // The loading indicator is shown only for the loading state.
        imageView.isVisible = state is CounterOfferLoadingState

        // The scroll view and the button bar both follow this flag. For error or loading states
        // the method stops here, so the header and buttons keep whatever the last content state
        // drew.
        val hasContent = state is CounterOfferUiState
        quantityView.isVisible = hasContent
        titleView.isVisible = hasContent
        if (!hasContent) return@with
        state as CounterOfferUiState
        val headerView = subtitleView as HeaderBinding
        headerView.render(state)
        headerView.renderHelp(state)
        renderButtons(state)
    }

    /**
     * Runs with the activity as receiver, so new rows get it as their context. Images, PDFs and
     * the comment are each hidden when null and bound otherwise.
     */
    private fun HeaderBinding.render(state: CounterOfferUiState) = with(activity) {
        titleText.text = state.counterOfferPrice
        dataText.text = state.originalPrice
        statusView.text = state.daysLeft

        carouselContainer.isVisible = state.images != null
        state.images?.let { iconView.setUiState(it) }

        pdfFileList.isVisible = state.pdfs != null
        state.pdfs?.let { pdfFileList.applyState(it) }

        // Clearing first keeps reasons from piling up across renders, so a state with three
        // reasons leaves exactly three rows.
        contentView.removeAllViews()
        state.reasons.forEach {
            val row = ListRowView(this)
            row.applyUiState(ListItemUiState(text = it))
            contentView.addView(row)
        }

        commentInfoBlock.isVisible = state.comment != null
        state.comment?.let {
            commentInfoBlock.setDescriptionAndLink(it, null)
        }
    }

    /**
     * Replaces the help view's content with a newly built vertical layout on every render, padded
     * 24dp left and right. It holds a title line and then the help text 16dp below it, whose link
     * tap calls the help section's help action.
     */
    private fun HeaderBinding.renderHelp(state: CounterOfferUiState) = with(activity) {
        helpView.contentView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(resources.getDimensionPixelSize(R.dimen.margin_24dp), 0,
                resources.getDimensionPixelSize(R.dimen.margin_24dp), 0)

            addView(TextView(context).apply {
                setTextAppearance(R.style.BackTextStyle_Body2_Light)
                text = state.helpSectionState.title
            })

            addView(TextView(context).apply {
                setTextAppearance(R.style.BackTextStyle_Body2_Light)
                layoutParams = ConstraintLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    val margin = resources.getDimensionPixelSize(R.dimen.margin_16dp) // Calculate the dimension
                    setMargins(0, margin, 0, 0)
                }
                text = state.helpSectionState.getHelp
                // The link's tap runs the help action (the lost link callback e_2 kind 18 was given
                // the help section).
                setLinkifiedText(
                    state.helpSectionState.getHelp,
                    state.helpSectionState.getHelp,
                    null,
                ) { state.helpSectionState.help() }
            })
        }
    }

    /**
     * The reject button is bound through ButtonBindings and the accept button through
     * bindRevolveButton with a true flag.
     */
    private fun CounterOfferBinding.renderButtons(state: CounterOfferUiState) {
        // descriptionView the reject button, actionView the accept button.
        ButtonBindings.bindState(descriptionView as RevolveButtonView, state.buttonsState.rejectButtonUiState)
        (actionView as RevolveButtonView).bindRevolveButton(state.buttonsState.acceptButtonUiState, true)
    }
    // endregion
}
