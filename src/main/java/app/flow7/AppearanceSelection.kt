/*
 * Result chosen by SelectionStepResolver for smartphone screen or body state steps.
 */
package app.flow7

import app.funnel.destinations.QuestionParams

internal data class AppearanceSelection(val navParam: QuestionParams) : FlowResultBase()
