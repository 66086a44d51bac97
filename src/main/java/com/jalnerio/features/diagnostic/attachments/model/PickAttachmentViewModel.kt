/*
 * Declares the abstract base for the pick-attachment view model. It joins Android's ViewModel with
 * five interfaces and adds no members of its own.
 */
package com.jalnerio.features.diagnostic.attachments.model

import androidx.lifecycle.ViewModel
import ar.AttachmentViewState
import k5.AnalyticsAware
import r80.TestScreen
import ug.AttachmentNavigator
import v6.StatefulViewModel
import ye.ErrorReporter

internal abstract class PickAttachmentViewModel : ViewModel(),
    AnalyticsAware,
    TestScreen,
    AttachmentNavigator,
    ErrorReporter,
    StatefulViewModel<AttachmentViewState>
