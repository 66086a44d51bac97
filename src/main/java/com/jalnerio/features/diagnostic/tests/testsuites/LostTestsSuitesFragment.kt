package com.jalnerio.features.diagnostic.tests.testsuites

import options.FragmentOptions
import tracking.DiagnosticTracker

// Kept out of the build: the first commit's two lazies of TestsSuitesFragment, written against another
// version; here they are sharedViewModelLazy and diagnosticListener (TestsSuitesLazyProvider kinds 0 and 1).
internal class LostTestsSuitesFragment {

    private val options = FragmentOptions(0)

    private val tracker by lazy { DiagnosticTracker(this) }
}
