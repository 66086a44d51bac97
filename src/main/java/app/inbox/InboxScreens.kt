/*
 * Builds the inbox's empty and error screens, each a HostScreen with a localized title and
 * caption, an illustration and one primary button whose click hands a fixed event value to the
 * caller's onEvent.
 */
package app.inbox

import androidx.compose.runtime.Composable
import app.content.block.ContentBlockText
import app.content.block.PrimaryButton
import app.illustration.InboxIllustrations as DrawableResourceIds
import app.feedback.HostScreen
import app.res.localizedString
import app.resources10.StringResourceIds

object InboxScreens {
    /**
     * The button's click only passes onEmptyButtonClicked to onEvent, so the caller decides what
     * the action does.
     */
    @Composable
    fun showEmptyState(onEvent: (Any) -> Unit) = HostScreen(
        item = ContentBlockText(
            title = localizedString(StringResourceIds.inbox_page_empty_title),
            caption = localizedString(StringResourceIds.inbox_page_empty_description)
        ),
        imageResId = DrawableResourceIds.illusteration_inbox_empty_content,
        action = PrimaryButton(
            text = localizedString(StringResourceIds.inbox_page_empty_cta),
            onClick = { onEvent(onEmptyButtonClicked) }
        )
    )

    /**
     * Same layout as showEmptyState, but with the error strings and illustration. Its button
     * passes onErrorButtonClicked, so one onEvent handler can tell the two screens' clicks apart.
     */
    @Composable
    fun showErrorState(onEvent: (Any) -> Unit) = HostScreen(
        item = ContentBlockText(
            title = localizedString(StringResourceIds.inbox_page_error_title),
            caption = localizedString(StringResourceIds.inbox_page_error_description)
        ),
        imageResId = DrawableResourceIds.illusteration_inbox_error_content,
        action = PrimaryButton(
            text = localizedString(StringResourceIds.inbox_page_error_cta),
            onClick = { onEvent(onErrorButtonClicked) }
        )
    )
}
