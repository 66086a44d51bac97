package com.jalnerio.features.diagnostic.result.ui

import android.app.Activity
import android.view.View
import app.buyback.DiagnosticState
import app.ui.state.LoaderUiState
import app.ui.state.MainCardUi
import cards.ResultStateCardBinding
import cards.TitledCardBinding
import diagnosticbinding.DiagnosticResultBinding
import header.DiagnosticHeader

// Guess: plain form, the original layout binders are lost; each shows the state it is handed.

/** The header's title on the collapsing toolbar. */
fun DiagnosticResultBinding.bindHeader(header: DiagnosticHeader, activity: Activity) {
    collapsingToolbar.title = header.title
    activity.title = header.title
}

/** The loader and its message, shown or hidden together. */
fun DiagnosticResultBinding.bindProgress(state: LoaderUiState) {
    val visibility = if (state.visible) View.VISIBLE else View.GONE
    loadingIndicator.visibility = visibility
    loadingTitle.visibility = visibility
    loadingTitle.text = state.message
}

/** The counts card: passed, warned and failed tests; the warning and failure rows only when there are some. */
fun ResultStateCardBinding.bind(state: DiagnosticState, activity: Activity) {
    stateSuccessCount.text = state.nbSuccess.toString()
    stateWarningsCount.text = state.nbWarnings.toString()
    stateWarningsLayout.visibility = if (state.displayWarnings) View.VISIBLE else View.GONE
    stateFailuresCount.text = state.nbFailures.toString()
    stateFailuresLayout.visibility = if (state.displayFailures) View.VISIBLE else View.GONE
}

/** The main card: title, description and, when the card has one, its button wired to onClick. */
fun TitledCardBinding.bind(state: MainCardUi?) {
    root.visibility = if (state == null) View.GONE else View.VISIBLE
    if (state == null) return
    mainCardTitle.text = state.title
    mainCardDescription.text = state.description
    val cta = state.ctaTitle
    mainCardBtn.visibility = if (cta == null) View.GONE else View.VISIBLE
    if (cta != null) mainCardBtn.text = cta
    mainCardBtn.setOnClickListener { state.onClick?.invoke() }
}
