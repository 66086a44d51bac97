package app.media3

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.continuation2.MarketRepository
import app.deals.ListItemViewHolder
import app.permission.CommonUtils
import app.recycler.ViewHolderFactory
import app.res.ids.LayoutIds
import app.resources10.StringResourceIds
import app.compose.ComposeModifier
import app.ui.holders.PrivacyToggleHolder
import com.jalnerio.design.system.widget.listitem.ListRowView
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import resources.assets.DrawableResources

// The other roles R8 had merged into this class (their lost interfaces and overrides) live in the
// kept-out parts of this file (outside the build); no file uses an instance in those roles.
class VelveRixDialogCompanion : ViewHolderFactory
{
	constructor()

	constructor(marketsRepository: MarketRepository)

	constructor(variant: Int)

	override fun createHolder(parent: ViewGroup): Any
	{
		val view: View = CommonUtils.inflaterChecked(parent, "parent", "getContext(...)", "from(...)")
			.inflate(LayoutIds.item_newsletter_preference, parent, false)
			?: throw NullPointerException("rootView")
		val rowView = view as ListRowView
		val binding = PrivacyToggleHolder(rowView, rowView, 5)
		return ListItemViewHolder(binding)
	}

	companion object
	{
		@JvmStatic
		fun primaryButton(text: String, action: () -> Unit): ButtonDialogUi
		{
			return ButtonDialogUi(text, action, ButtonStyle.PRIMARY, DialogButton())
		}

		@JvmStatic
		fun secondaryButton(text: String, action: () -> Unit): ButtonDialogUi
		{
			return ButtonDialogUi(text, action, ButtonStyle.SECONDARY, DialogButton())
		}

		/**
		 * Creates an error state with a single button to retry an action.
		 *
		 * @param res Resources to get the text from.
		 * @param btnOnClick callback reference to exec upon clicking on the button.
		 * @return [ComposeModifier] configured to display an error message and a retry button.
		 */
		@JvmStatic
		fun errorState(res: Resources, screen: Int, btnOnClick: () -> Unit): ComposeModifier
		{
			return ComposeModifier(
				buttonType = screen,
				headline = res.getString(StringResourceIds.error_state_first_text),
				body = res.getString(StringResourceIds.error_state_second_text),
				illustration = DrawableResources.pic_error_state,
				buttonText = res.getString(StringResourceIds.error_state_cta),
				onClick = btnOnClick,
			)
		}

		/**
		 * Creates a standard network error state with a retry button.
		 */
		@JvmStatic
		fun networkUnavailableState(resources: Resources, function: () -> Unit): ComposeModifier
		{
			return ComposeModifier(
				buttonType = 1,
				headline = resources.getString(StringResourceIds.error_network_unavailable_title),
				body = resources.getString(StringResourceIds.error_network_unavailable_description),
				illustration = DrawableResources.pic_error_state,
				buttonText = resources.getString(StringResourceIds.common_retry),
				onClick = function,
			)
		}

	}
}
