/*
 * Shows a help tooltip for one swap question and reports it as a tracked screen. The tooltip state
 * is built once from the question's tooltip title and HTML content, with a single closable cancel
 * action and no other actions. The tracking screen is fixed at construction from the question key
 * and the flow type.
 */
package com.jalnerio.features.swap.pages.help.model

import android.content.res.Resources
import android.os.Build
import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model6.ParcelableModel as BuybackFlowType
import com.jalnerio.R
import questions.Question
import swapscreens.HelpSwapScreen
import swaptooltip.CancelTooltipClick
import swaptracking.trackingFlow
import tooltip.TooltipAction
import tooltip.TooltipActionType
import tooltip.TooltipState
import tracking.Analytics
import tracking.Tracker

internal class HelpSwapViewModelImpl(
    private val res: Resources,
    private val question: Question,
    buybackFlowType: BuybackFlowType,
    override val analytics: Analytics,
) : HelpSwapViewModel() {

    /**
     * Built once at construction and never updated in this class, so observers only ever receive
     * this single value.
     */
    private val mutableLiveState = MutableLiveData(
        TooltipState(
            title = question.tooltip?.title ?: "",
            content = question.tooltip?.content?.let {
                // API 24 and above use the overload that takes a mode flag, and older versions use
                // the deprecated one. If the question has no tooltip, the title and content both
                // become empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(it)
                }
            } ?: "",
            actions = emptyList(),
            cancelAction = TooltipAction(
                title = res.getString(R.string.swap_question_tooltip_cancel_action),
                clickHandler = CancelTooltipClick,
                type = TooltipActionType.TEXT,
                appearance = TooltipAction.Config(closable = true),
            ),
        ),
    )

    override val liveState: LiveData<TooltipState>
        get() = mutableLiveState

    /**
     * Ties the tracked screen to this question's id and to the tracking flow derived from the
     * buyback flow type.
     */
    private val uiState: HelpSwapScreen = HelpSwapScreen(
        questionId = question.key.id,
        flowConfig = trackingFlow(buybackFlowType),
    )

    override fun getUiState(): Tracker? {
        return uiState
    }
}
