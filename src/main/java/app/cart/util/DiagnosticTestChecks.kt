/*
 * Two predicates on a diagnostic test, each needing the ABORTED outcome.
 */
package app.cart.util

fun isAbortedRoot(value: diagnostic.model.DiagnosticTest): Boolean = value.outcome == diagnostic.model.TaskOutcome.ABORTED && value.feature == diagnostic.model.DeviceFeature.ROOT

/**
 * Same check as isAbortedRoot, but for the WATER feature.
 */
fun isAborted(value: diagnostic.model.DiagnosticTest): Boolean = (value.outcome == diagnostic.model.TaskOutcome.ABORTED) && (value.feature == diagnostic.model.DeviceFeature.WATER)
