/*
 * Static helpers shared across the app. They map feature areas to analytics categories and forward
 * presenter and live-data calls to PresenterHost or LiveDataUtils. They also read a request's area
 * annotation, build and show confirmation dialogs tied to a lifecycle, search product category
 * trees, parse device and cellular JSON, and turn drawable resources into bitmaps. The methods
 * hold no state and do not depend on one another, except that both dialog helpers go through
 * createAndShowDialog.
 */
package app.helpers

import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import com.jalnerio.data.apis.search.model.response.navigation.SearchProductCategory
import com.google.gson.JsonParseException
import android.app.Dialog as DialogHandle
import lifecycle.LifecycleDisposer
import app.ui.dialog.DialogButtonListener
import ui.dialog.ConfirmationDialogModel
import app.api.model.ApiModelBase
import app.analytics.events5.EventCategory
import okhttp3.Request
import retrofit2.Invocation
import com.google.gson.JsonObject as JsonObjectReader
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.callbacks.PresenterHost
import rum.Cellular
import rum.Device
import rum.DeviceType

abstract class AppHelpers {

    companion object {
        /**
         * This when has no else branch, so it compiles only while it covers every FeatureArea
         * value; adding an area means adding its category here.
         */
        @JvmStatic
        fun mapCategory(area: FeatureArea): EventCategory = when (area) {
            FeatureArea.CHECKOUT -> EventCategory.CHECKOUT
            FeatureArea.PAY_IN -> EventCategory.PAY_IN
            FeatureArea.CORE -> EventCategory.CORE
            FeatureArea.COMMUNITY -> EventCategory.COMMUNITY
            FeatureArea.LIFECYCLE -> EventCategory.LIFECYCLE
            FeatureArea.SEARCH_RECO -> EventCategory.SEARCH_RECO
            FeatureArea.BROWSING -> EventCategory.BROWSING
            FeatureArea.BUYBACK -> EventCategory.BUYBACK
            FeatureArea.CARE -> EventCategory.CARE
        }

        /**
         * The PresenterHost overloads pass the presenter's own viewModelStore2 into the matching
         * presenter call, while the MutableLiveData overloads below go through LiveDataUtils
         * instead.
         */
        @JvmStatic
        fun reloadCurrent(presenter: PresenterHost) {
            presenter.clearState(presenter.viewModelStore2)
        }

        @JvmStatic
        fun setResultForDirection(presenter: PresenterHost, direction: EventHandler, requestKey: String) {
            presenter.showMessage(presenter.viewModelStore2, direction, requestKey)
        }

        @JvmStatic
        fun setResultForOwner(presenter: MutableLiveData<Any?>, direction: EventHandler, requestKey: String) {
            LiveDataUtils.setResult(presenter, direction, requestKey)
        }

        @JvmStatic
        fun saveParcelable(presenter: MutableLiveData<Any?>, data: Parcelable?) {
            LiveDataUtils.putParcelable(presenter, data)
        }

        @JvmStatic
        fun navigateWithContext(presenter: PresenterHost, direction: EventHandler, context: CoroutineContext) {
            presenter.launchTask(presenter.viewModelStore2, direction, context)
        }

        @JvmStatic
        fun navigateWithContextOwner(presenter: MutableLiveData<Any?>, direction: EventHandler, context: CoroutineContext) {
            LiveDataUtils.navigate(presenter, direction, context)
        }

        /**
         * Unlike navigateWithContext, the caller chooses no coroutine context here:
         * EmptyCoroutineContext adds no elements to the dispatch.
         */
        @JvmStatic
        fun navigateWithDefaults(presenter: PresenterHost, request: NavigationRequest) {
            presenter.dispatchRequest(request, EmptyCoroutineContext)
        }

        @JvmStatic
        fun setDirection(presenter: PresenterHost, direction: ApiModelBase) {
            presenter.observeState(presenter.viewModelStore2, direction)
        }

        @JvmStatic
        fun setDirectionOwner(presenter: MutableLiveData<Any?>, direction: ApiModelBase) {
            LiveDataUtils.setDirection(presenter, direction)
        }

        @JvmStatic
        fun saveParcelableState(presenter: MutableLiveData<Any?>, parcelable: Parcelable?) {
            LiveDataUtils.saveParcelableState(presenter, parcelable)
        }

        /**
         * Retrofit tags each request it builds with an Invocation. The result is null when there
         * is no such tag or the service method lacks AreaAnnotation.
         */
        @JvmStatic
        fun resolveAnnotatedValue(request: Request): FeatureArea? {
            val invocation = request.tag(Invocation::class.java) as Invocation?
            val annotation = invocation?.method()?.getAnnotation(AreaAnnotation::class.java)
            return annotation?.value
        }

        @JvmStatic
        fun tintDrawable(source: Drawable, sourceTintColor: Int): Drawable {
            // mutate() keeps the tint off other drawables loaded from the same resource that share
            // its constant state; the returned drawable may be the same object as source.
            var mutated = source.mutate()
            mutated.setTint(sourceTintColor)
            return mutated
        }

        /**
         * Theme 0 makes AlertDialog.Builder use the context's default alert dialog theme. The
         * dialog is already showing before the observer is added to the activity lifecycle.
         */
        @JvmStatic
        fun showDialogForActivity(source: AppCompatActivity, data: ConfirmationDialogModel) {
            var theme: Int
            theme = 0
            val handle = createAndShowDialog(source, data, theme)
            val owner = source.lifecycle
            owner.addObserver(LifecycleDisposer(handle))
        }

        /**
         * requireContext throws if the fragment is not attached, and viewLifecycleOwner throws
         * when the fragment has no view, so call this only while the view exists; the observer
         * goes on the view's lifecycle, not the fragment's.
         */
        @JvmStatic
        fun showDialogForFragment(source: Fragment, data: ConfirmationDialogModel) {
            val fragContext = source.requireContext()
            var theme: Int
            theme = 0
            val handle = createAndShowDialog(fragContext, data, theme)
            val lifecycle = source.viewLifecycleOwner.lifecycle
            lifecycle.addObserver(LifecycleDisposer(handle))
        }

        @JvmStatic
        fun createAndShowDialog(
            source: Context,
            data: ConfirmationDialogModel,
            theme: Int
        ): DialogHandle {
            val builder = AlertDialog.Builder(source, theme).setTitle(data.title)
            builder.setMessage(data.message)
            // Each listener gets the model plus a distinct index: 0 for positive, 1 for negative,
            // 2 for neutral.
            val onPositive = DialogButtonListener(data, 0)
            builder.setPositiveButton(data.positiveButton, onPositive)
            val onNegative = DialogButtonListener(data, 1)
            builder.setNegativeButton(data.negativeButton, onNegative)
            // The model's optional third text (its subtitle field, null unless set) labels the neutral button.
            val neutralText = data.subtitle
            if (neutralText != null) {
                val onNeutral = DialogButtonListener(data, 2)
                builder.setNeutralButton(neutralText, onNeutral)
            }
            // The dialog is created and shown before it is returned, so callers always receive a
            // visible dialog.
            val dialog = builder.create()
            dialog.show()
            return dialog
        }

        /**
         * The search is depth-first and pre-order, matching on landingId as text, and the first
         * match wins. For example, with root landingId 10, child 20 and grandchild 30, searching
         * "30" checks 10, then 20, then recurses into 20's children and returns 30.
         */
        @JvmStatic
        fun findCategoryById(category: SearchProductCategory, categoryId: String): SearchProductCategory? {
            val landingId = category.landingId.toString()
            if (categoryId == landingId) {
                return category
            }
            return findCategoryInChildren(category, categoryId)
        }

        /**
         * The root passed in is never compared here; only its descendants are.
         */
        @JvmStatic
        fun findCategoryInChildren(category: SearchProductCategory, categoryId: String): SearchProductCategory? {
            if (category.children.isEmpty()) {
                return null
            }

            val children = category.children

            for (child in children) {
                val childLandingId = child.landingId.toString()
                if (categoryId == childLandingId) {
                    return child
                } else {
                    val nested = findCategoryInChildren(child, categoryId)
                    if (nested != null) {
                        return nested
                    }
                }
            }

            return null
        }

        /**
         * This returns the parent of the category whose id (not landingId) equals categoryId,
         * never the match itself. For example, with list [A, B] where B has a child whose id is 5,
         * searching "5" returns B. A top-level category whose own id matches is not found.
         */
        @JvmStatic
        fun findCategoryInTree(categoryId: String, categories: List<SearchProductCategory>): SearchProductCategory? {
            // All categories at this level are checked for a direct child match before any of them
            // is descended into.
            val found = categories.find { category ->
                category.children.any { it.id.toString() == categoryId }
            }
            if (found != null) {
                return found
            }

            for (category in categories) {
                val result = findCategoryInTree(categoryId, category.children)
                if (result != null) {
                    return result
                }
            }

            return null
        }

        /**
         * "type" is required: if the key is missing, calling asString on null throws
         * NullPointerException, which is rethrown below as JsonParseException with the cause kept.
         * The other four fields use ?. so a missing key yields null.
         */
        @JvmStatic
        fun parseDevice(jsonObject: JsonObjectReader): Device {
            return try {
                val typeName = jsonObject.get("type").asString
                // Any IllegalStateException, NumberFormatException or NullPointerException thrown
                // from DeviceType.fromJson is wrapped the same way.
                val deviceType = DeviceType.fromJson(typeName)
                val nameField = jsonObject.get("name")?.asString
                val deviceModel = jsonObject.get("model")?.asString
                val deviceBrand = jsonObject.get("brand")?.asString
                val deviceArch = jsonObject.get("architecture")?.asString
                Device(deviceType, nameField, deviceModel, deviceBrand, deviceArch)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            }
        }

        /**
         * Both fields are optional: absent keys give a Cellular with null values. Only the three
         * caught exception types are converted to JsonParseException.
         */
        @JvmStatic
        fun parseCellular(jsonObject: JsonObjectReader): Cellular {
            return try {
                val technology = jsonObject.get("technology")?.asString
                val carrierName = jsonObject.get("carrier_name")?.asString
                Cellular(technology, carrierName)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            }
        }

        /**
         * A bitmap resource is decoded again from the resources rather than taken from the loaded
         * drawable. A vector is rasterized at its intrinsic pixel size into an ARGB_8888 bitmap. A
         * null drawable or any other type hits the else branch and throws.
         */
        @JvmStatic
        fun drawableToBitmap(context: Context, drawableId: Int): Bitmap {
            val drawable = context.getDrawable(drawableId)
            return when (drawable) {
                is BitmapDrawable -> BitmapFactory.decodeResource(context.resources, drawableId)
                is VectorDrawable -> {
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // Bounds must cover the canvas before draw, since a drawable with empty bounds
                    // draws nothing; for example, a 24×24 vector fills the whole 24×24 bitmap.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bitmap
                }
                else -> throw IllegalStateException("Unsupported drawable type")
            }
        }
    }
}
