package com.jalnerio.features.diagnostic.result.ui

import android.app.Activity
import app.buyback.DiagnosticState
import app.util.setVisible
import app.ui.state.LoaderUiState
import app.ui.state.MainCardUi
import app.ui.click.ClickDispatcher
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
    loadingIndicator.setVisible(state.visible)
    loadingTitle.setVisible(state.visible)
    loadingTitle.text = state.message
}

/**
 * The counts card: passed, warned and failed tests; the warning and failure rows only when there are some. A tap on
 * the card opens the tests' details (ClickDispatcher id 2, which reads the activity's diagnostic).
 */
fun ResultStateCardBinding.bind(state: DiagnosticState, activity: Activity) {
    resultStateCard.setOnClickListener(ClickDispatcher(2, activity))
    stateSuccessCount.text = state.nbSuccess.toString()
    stateWarningsCount.text = state.nbWarnings.toString()
    stateWarningsLayout.setVisible(state.displayWarnings)
    stateFailuresCount.text = state.nbFailures.toString()
    stateFailuresLayout.setVisible(state.displayFailures)
}

/** The main card: title, description and, when the card has one, its button wired to onClick. */
fun TitledCardBinding.bind(state: MainCardUi?) {
    root.setVisible(state != null)
    if (state == null) return
    mainCardTitle.text = state.title
    mainCardDescription.text = state.description
    val cta = state.ctaTitle
    mainCardBtn.setVisible(cta != null)
    if (cta != null) mainCardBtn.text = cta
    mainCardBtn.setOnClickListener { state.onClick?.invoke() }
}
