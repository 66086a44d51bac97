/*
 * Defines a Compose semantics property that records a node's toast type in the semantics tree.
 */
package app.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.feedback.Status2 as ToastType

val toastTypeKey = SemanticsPropertyKey<ToastType>("ToastTypeKey")

/**
 * Assigning this inside a semantics block stores the value under toastTypeKey.
 */
var SemanticsPropertyReceiver.toastType: ToastType by toastTypeKey
