/*
 * Tap handler for a highlight's call to action: it sends a home screen event with the block's
 * analytics id and one-based position, then opens the CTA link.
 */
package app.home.modules

import androidx.lifecycle.viewModelScope
import app.analytics.screen.SearchScreenParams
import app.analytics8.ScreenName
import app.cms.CmsHighlight
import app.flow6.HomeViewModel
import app.flow6.PreferenceSync
import kotlinx.coroutines.launch

class LinkClickAction(
    private val viewModel: HomeViewModel,
    private val linkBlock: CmsHighlight,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendScreenEvent(
            SearchScreenParams(
                category = ScreenName.HOME,
                blockIdentifier = linkBlock.analyticsId,
                position = position + 1
            )
        )
        // The link sync suspends, so it runs in viewModelScope and is cancelled with the view
        // model.
        viewModel.viewModelScope.launch {
            PreferenceSync(viewModel, linkBlock.cta.link).sync()
        }
    }
}
