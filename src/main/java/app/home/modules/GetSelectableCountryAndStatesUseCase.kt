package app.home.modules

import androidx.compose.ui.text.LinkInteractionListener

/**
 * Handles a click on a link of rich text rendered by SpanTreeRenderer (passed as the link's
 * interaction listener).
 */
fun interface GetSelectableCountryAndStatesUseCase : LinkInteractionListener
