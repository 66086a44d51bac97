package app.media3

import android.content.res.Resources
import android.hardware.camera2.CaptureResult
import android.media.CamcorderProfile
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.B0_2
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.t_2
import androidx.camera.core.impl.u_2
import app.continuation2.MarketRepository
import app.coroutine3.StateMarker
import app.core.base2.LambdaEvaluator
import app.core.base2.LambdaRef
import app.deals.ListItemViewHolder
import app.diff2.ItemComparator
import app.inflation.InflaterUtils
import app.recycler.ViewHolderFactory
import app.res.ids.LayoutIds
import app.resources10.StringResourceIds
import app.search.category2.CategoryProductListItem
import app.compose.ComposeModifier
import app.ui.holders.PrivacyToggleHolder
import camera.preview.CamcorderProfileProvider
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.listitem.ListRowView
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import java.util.Arrays
import resources.assets.DrawableResources

class VelveRixDialogCompanion : AttachStateListener, LauncherFactory, LambdaEvaluator, ViewHolderFactory, CamcorderProfileProvider, kotlin.coroutines.g_2, ItemComparator, u_2, StateMarker, com.google.crypto.tink.shaded.protobuf.g_2
{
	constructor()

	constructor(marketsRepository: MarketRepository)

	constructor(variant: Int)

	override fun a(): B0_2
	{
		return B0_2.b
	}

	override fun evaluate(ref: LambdaRef): Any?
	{
		// ref.function must be a Function0; anything else fails with ClassCastException.
		return (ref.function as Function0<*>).invoke()
	}

	override fun d(): Long
	{
		return -1L
	}

	override fun e(bytes: ByteArray, offset: Int, size: Int): ByteArray
	{
		// Takes size bytes from offset, so offset 2 and size 3 copy indices 2 to 4. If offset plus
		// size passes the end, the copy is padded with zeros.
		return Arrays.copyOfRange(bytes, offset, size + offset)
	}

	override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile?
	{
		return CamcorderProfile.get(cameraId, quality)
	}

	override fun areItemsTheSame(
		oldItem: Any,
		newItem: Any,
	): Boolean
	{
		val oldProduct = oldItem as CategoryProductListItem
		val newProduct = newItem as CategoryProductListItem
		// Items are matched by id alone.
		return oldProduct.id == newProduct.id
	}

	override fun convert(value: Long): Long
	{
		return value
	}

	override fun i(): CameraCaptureMetaData.AwbState
	{
		return CameraCaptureMetaData.AwbState.UNKNOWN
	}

	override fun areContentsTheSame(
		oldItem: Any,
		newItem: Any,
	): Boolean
	{
		val oldProduct = oldItem as CategoryProductListItem
		val newProduct = newItem as CategoryProductListItem
		// Only title and image URL count as content, so changes to other fields do not mark the
		// item as changed.
		return oldProduct.title == newProduct.title && oldProduct.imageUrl == newProduct.imageUrl
	}

	override fun k(): t_2
	{
		return t_2.UNKNOWN
	}

	override fun hasProfile(cameraId: Int, quality: Int): Boolean
	{
		return CamcorderProfile.hasProfile(cameraId, quality)
	}

	override fun m(): CameraCaptureMetaData.AeState
	{
		return CameraCaptureMetaData.AeState.UNKNOWN
	}

	override fun reset()
	{
	}

	override fun o(): CaptureResult?
	{
		return null
	}

	override fun p(): CameraCaptureMetaData.AfState
	{
		return CameraCaptureMetaData.AfState.UNKNOWN
	}

	override fun createHolder(parent: ViewGroup): Any
	{
		val view: View = InflaterUtils.fromParent(parent, "parent", "getContext(...)", "from(...)")
			.inflate(LayoutIds.item_newsletter_preference, parent, false)
			?: throw NullPointerException("rootView")
		val rowView = view as ListRowView
		val binding = PrivacyToggleHolder(rowView, rowView, 5)
		return ListItemViewHolder(binding)
	}

	// Both arguments are ignored; each call returns a new AddressFormState.
	override fun createLauncher(first: Int, second: Int): CoroutineLauncher
	{
		return AddressFormState()
	}

	override fun accept(event: StateEvent)
	{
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
			val defaultDisplaySize = RevolveContentBlockView.defaultDisplaySize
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
