package app.media3

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.camera2.CaptureResult
import android.media.CamcorderProfile
import android.media.ImageReader
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.impl.B0_2
import androidx.camera.core.impl.t_2
import androidx.camera.core.impl.u_2
import app.capture.CapturedImage
import app.capture.ProcessedImage
import app.capture.StorageManager
import app.continuation2.MarketRepository
import app.coroutine3.StateMarker
import app.core.base2.LambdaEvaluator
import app.core.base2.LambdaRef
import app.deals.ListItemViewHolder
import app.diff2.ItemComparator
import app.inflation.InflaterUtils
import app.input.EditorConnection
import app.network.ApiRequest
import app.network.HttpHeader
import app.postview.PostviewData
import app.recycler.ViewHolderFactory
import app.res.ids.LayoutIds
import app.resources10.StringResourceIds
import app.search.category2.CategoryProductListItem
import app.states.ComposeModifier
import app.support4.MultiTypeAdapter
import app.text.EmojiMarkerSpan
import app.ui.callbacks.ScreenActionCallback
import app.ui.holders.PrivacyToggleHolder
import camera.preview.CamcorderProfileProvider
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.listitem.ListRowView
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import resources.assets.DrawableResources

/**
 * Companion members of the R8-merged catch-all VelveRixDialogCompanion that no file calls (app
 * helpers whose callers are lost: link-style dialog buttons, file overwrite), moved here unchanged.
 * Kept out of the build.
 */
object LostVelveRixDialogCompanion
{
		@JvmStatic
		fun linkButton(title: String, config: DialogButton, onClick: () -> Unit): ButtonDialogUi
		{
			return ButtonDialogUi(
				title,
				onClick,
				ButtonStyle.LINK,
				config.copy(dismissOnClick = true, underlined = false)
			)
		}

		@JvmStatic
		fun linkButtonWithDefaults(title: String, onClick: ScreenActionCallback): ButtonDialogUi
		{
			return linkButton(title, DialogButton(), onClick)
		}

		/**
		 * Overwrites the target file with the data of given source file.
		 *
		 * @param source the file to be saved
		 * @param target the target file
		 */
		@JvmStatic
		fun overwriteFile(source: File, target: File): Uri
		{
			if (target.exists())
			{
				// The target is removed first because renaming onto an existing file is not
				// guaranteed to succeed. A failed delete shows up as a failed rename.
				target.delete()
			}
			if (!source.renameTo(target))
			{
				throw ImageCaptureException(

					"Failed to overwrite the file: " + target.absolutePath, null
				)
			}
			return Uri.fromFile(target)
		}
}

/**
 * The app roles of the R8-merged VelveRixDialogCompanion, moved here unchanged with the interfaces they
 * implement (lambda evaluation, category-product diffing, launcher factory, state-event sink, state
 * marker): the interfaces are lost types and no file uses an instance in these roles. Kept out of the
 * build.
 */
class LostVelveRixDialogCompanionRoles : AttachStateListener, LauncherFactory, LambdaEvaluator, ItemComparator, StateMarker
{
	override fun evaluate(ref: LambdaRef): Any?
	{
		// ref.function must be a Function0; anything else fails with ClassCastException.
		return (ref.function as Function0<*>).invoke()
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

	// Both arguments are ignored; each call returns a new AddressFormState.
	override fun createLauncher(first: Int, second: Int): CoroutineLauncher
	{
		return AddressFormState()
	}

	override fun accept(event: StateEvent)
	{
	}
}
