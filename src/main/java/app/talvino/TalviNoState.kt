/*
 * Immutable screen state: load progress plus whether the page is shown edge to edge.
 */
package app.talvino

import webview.viewmodel.LoadProgress

data class TalviNoState(
  internal val progress: LoadProgress,
  internal val shouldBeDisplayedEdgeToEdge: Boolean,
)
