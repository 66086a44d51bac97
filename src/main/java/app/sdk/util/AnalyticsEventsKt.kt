package app.sdk.util

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.analytics.events5.EventCategory
import app.compose5.ModifierUtils
import app.factory.ViewModelFactory
import app.sync3.ApiResponse
import app.sync3.ApiStatus
import app.sync3.BadRequestResponse
import app.sync3.ErrorResponse
import app.sync3.PayloadTooLargeResponse
import app.sync3.SuccessResult
import app.sync3.TimeoutResult
import app.sync3.TooManyRequestsResponse
import app.tasks.ViewModelStoreProvider
import app.types.ValueHolder
import com.algolia.search.client.ClientInsights
import com.algolia.search.configuration.ConfigurationInsights
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import focus.FocusDirection
import focus.LocationCache
import geometry.WindowBounds
import ids.BigId
import ids.IdRange
import interop.FocusOwnerView
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject
import delegates.PreferenceDelegate
import org.koin.core.scope.Scope as KoinScope
import viewmodel.ViewModelCreationExtras

/**
 * The Algolia insights client: 30 s write and 5 s read timeouts, default log level, hosts and
 * logger. (The app's Algolia version also set a 2 s connect timeout; the served 2.1.1 client has
 * no such setting.)
 */
fun createClient(applicationID: ApplicationID, apiKey: APIKey): ClientInsights {
	return ClientInsights(
		ConfigurationInsights(
			applicationID,
			apiKey,
			writeTimeout = 30000L,
			readTimeout = 5000L,
		)
	)
}

fun getBoundsInWindow(view: View): WindowBounds {
	val iArr = LocationCache.location
	view.getLocationInWindow(iArr)
	val x2 = iArr[0].toFloat()
	val y2 = iArr[1].toFloat()
	return WindowBounds(
		x2,
		y2,
		view.width.toFloat() + x2,
		view.height.toFloat() + y2
	)
}

@Throws(JSONException::class)
fun parseResponse(statusCode: Int, body: String?): ApiResponse {
	when (statusCode) {
		ApiStatus.SUCCESS.getCode() -> {
			return SuccessResult()
		}

		ApiStatus.BAD_REQUEST.getCode() -> {
			return BadRequestResponse(JSONObject(body))
		}

		ApiStatus.PAYLOAD_TOO_LARGE.getCode() -> {
			return PayloadTooLargeResponse(JSONObject(body))
		}

		ApiStatus.TOO_MANY_REQUESTS.getCode() -> {
			return TooManyRequestsResponse(JSONObject(body))
		}

		ApiStatus.TIMEOUT.getCode() -> {
			return TimeoutResult()
		}

		else -> {
			// For any other status, a body that is not JSON is wrapped as {"error": body}. A null
			// or empty body gives an empty object.
			var json = JSONObject()
			if (body != null && body.length != 0) {
				try {
					json = JSONObject(body)
				} catch (ex: Exception) {
					json.put("error", body)
				}
			}
			return ErrorResponse(json)
		}
	}
}

fun urlDecode(text: String): String {
	// If UTF-8 is unsupported, the input comes back undecoded.
	var result = text
	try {
		result = URLDecoder.decode(text, "UTF-8")
	} catch (e: UnsupportedEncodingException) {
	}
	return result
}

fun MutableMap<String?, String?>.putTeamIdentifier(team: EventCategory) {
	this.put("bm.team", team.getIdentifier())
}

/**
 * Requests focus for this view; when it is a [ViewGroup], searches its children in the given direction.
 *
 * @param direction The direction focus is moving (e.g., `View.FOCUS_DOWN`, `View.FOCUS_UP`, `View.FOCUS_LEFT`, `View.FOCUS_RIGHT`),
 *                  or `null` to just request focus without a direction.
 * @param previousFocusRect An optional rectangle of the previously focused area,
 *                          used as the starting point of the search.
 *
 * @return `true` if focus was taken; otherwise, `false`.
 */
fun View.requestFocusInDirection(
	direction: Int?,
	previousFocusRect: Rect?
): Boolean {
	if (direction == null) {
		return this.requestFocus()
	}

	if (this !is ViewGroup) {
		return this.requestFocus(direction, previousFocusRect)
	}

	// Already the target of focus
	if (this.isFocused) {
		return true
	}

	// A focusable group that holds no focus takes focus itself rather than passing it to a child.
	if (this.isFocusable && !this.hasFocus()) {
		return this.requestFocus(direction, previousFocusRect)
	}

	// This view type runs its own directional search, so the request goes straight to it.
	if (this is FocusOwnerView) {
		return this.requestFocus(direction, previousFocusRect)
	}

	// Search from the previously focused rectangle
	if (previousFocusRect != null) {
		// When a search finds no candidate near the rectangle, the group itself is asked to take
		// focus.
		return FocusFinder.getInstance()
			.findNextFocusFromRect(
				this,
				previousFocusRect,
				direction
			)
			?.requestFocus(direction, previousFocusRect)
			?: this.requestFocus(direction, previousFocusRect)
	}

	// The search starts from the child that holds focus, or from the group's edge when none does.
	val currentFocus = if (this.hasFocus()) this.findFocus() else null

	return FocusFinder.getInstance()
		.findNextFocus(
			this,
			currentFocus,
			direction
		)
		?.requestFocus(direction)
		?: this.requestFocus(direction)
}

fun createViewModel(
	vmClass: KClass<*>,
	viewModelStore: ViewModelStore,
	key: String?,
	extras: ViewModelCreationExtras,
	qualifier: ValueHolder?,
	scope: KoinScope,
	parameters: (() -> Any)?
): ViewModel {
	val javaClass: Class<Any> = ModifierUtils.getJavaClass(vmClass)
	val factory = ViewModelFactory(vmClass, scope, qualifier, parameters)
	val stor = ViewModelStoreProvider(viewModelStore, factory, extras)
	val canonicalName = javaClass.getCanonicalName()
	var key2 = key
	// An explicit key wins. Otherwise the qualifier value and class name form the key, e.g. "main"
	// and com.app.FooVm give "main_com.app.FooVm". Classes with no canonical name use the
	// qualifier value alone.
	if (key2 == null) {
		if (qualifier != null) {
			val obj = qualifier.getValue()
			val sb = StringBuilder()
			sb.append(obj)
			val str2 = if (canonicalName != null) "_" + canonicalName else ""
			sb.append(str2)
			key2 = sb.toString()
		} else {
			key2 = null
		}
	}
	// With no key and no qualifier, the store falls back to its default lookup by class.
	return if (key2 != null) (stor.impl as PreferenceDelegate).getViewModel(javaClass.kotlin, key2) else stor.get(
		javaClass
	)
}

// Maps a focus direction value to the matching View.FOCUS_* constant.
fun Int.toFocusDirectionCode(): Int? {
	// The first match wins, so up and down are checked before left and right, and those before
	// forward and backward.
	when {
		FocusDirection.has(this, 5) -> return View.FOCUS_UP

		FocusDirection.has(this, 6) -> return View.FOCUS_DOWN

		FocusDirection.has(this, 3) -> return View.FOCUS_LEFT

		FocusDirection.has(this, 4) -> return View.FOCUS_RIGHT

		FocusDirection.has(this, 1) -> return View.FOCUS_FORWARD

		FocusDirection.has(this, 2) -> return View.FOCUS_BACKWARD

		else -> return null
	}
}

/**
 * This is the inverse of toFocusDirectionCode. Any value that is not one of these six FOCUS
 * constants gives null.
 */
fun Int.toFocusDirection(): FocusDirection? = when (this) {
	View.FOCUS_BACKWARD -> FocusDirection.of(2)
	View.FOCUS_FORWARD -> FocusDirection.of(1)
	View.FOCUS_LEFT -> FocusDirection.of(3)
	View.FOCUS_UP -> FocusDirection.of(5)
	View.FOCUS_RIGHT -> FocusDirection.of(4)
	View.FOCUS_DOWN -> FocusDirection.of(6)
	else -> null
}

fun parse128BitId(radix: Int, value: String): BigId {
	val id = BigId(value, radix)
	// Both bounds are inclusive, and a value outside them throws IllegalArgumentException naming
	// the raw input.
	require(id >= IdRange.MIN && id <= IdRange.MAX_128) {
		"ID out of range, must be between 0 and 2^128-1, got: $value"
	}
	return id
}

fun parse64BitId(radix: Int, value: String): BigId {
	val id = BigId(value, radix)
	// Both bounds are inclusive, so 0 and 2^64-1 are accepted.
	require(id >= IdRange.MIN && id <= IdRange.MAX_64) {
		"ID out of range, must be between 0 and 2^64-1, got: $value"
	}
	return id
}
