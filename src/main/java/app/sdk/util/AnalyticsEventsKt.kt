/*
 * Helpers used across the SDK: building the Algolia insights client, measuring a view's bounds in
 * its window, turning an HTTP status and body into an ApiResponse, URL-decoding text, tagging a
 * map with a team, moving focus between views, creating Koin-backed ViewModels, and parsing
 * range-checked big-integer ids. The functions share no state and can be called in any order. The
 * two focus converters are inverses for the six directions they know. requestFocusInDirection
 * takes the Int code that toFocusDirectionCode produces.
 */
package app.sdk.util

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.analytics.events5.EventCategory
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory as ViewModelFactory
import app.sync3.ApiResponse
import app.sync3.ApiStatus
import app.sync3.BadRequestResponse
import app.sync3.ErrorResponse
import app.sync3.PayloadTooLargeResponse
import app.sync3.SuccessResult
import app.sync3.TimeoutResult
import app.sync3.TooManyRequestsResponse
import androidx.lifecycle.ViewModelProvider as ViewModelStoreProvider
import app.types.ValueHolder
import com.algolia.search.client.ClientInsights
import com.algolia.search.configuration.ConfigurationInsights
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect as WindowBounds
import androidx.compose.ui.platform.ViewRootForTest as FocusOwnerView
import ids.IdRange
import java.math.BigInteger as BigId
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelCreationExtras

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
	// getLocationInWindow fills index 0 with x and index 1 with y, relative to the window; a view
	// at (10, 20) that is 100 wide and 50 tall yields the bounds (10, 20, 110, 70).
	val iArr = IntArray(2)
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
	// The status is checked against each ApiStatus code from top to bottom, and the first match
	// decides the result; a code that matches none of them reaches the fallback branch.
	when (statusCode) {
		ApiStatus.SUCCESS.getCode() -> {
			return SuccessResult()
		}

		ApiStatus.BAD_REQUEST.getCode() -> {
			// If the body is not valid JSON, JSONObject throws JSONException, which reaches the
			// caller as the @Throws declares; only the fallback branch guards against a bad body.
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
			// With a null or empty body the ErrorResponse gets an empty object; a body that fails
			// to parse is kept as text under "error", so "Server down" becomes {"error":"Server
			// down"}.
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
	var result = text
	try {
		// Turns "+" into a space and %XX escapes into UTF-8 characters, so "a%20b+c" becomes "a b
		// c"; on UnsupportedEncodingException the input comes back unchanged, while malformed
		// escapes such as "%zz" raise IllegalArgumentException, which propagates.
		result = URLDecoder.decode(text, "UTF-8")
	} catch (e: UnsupportedEncodingException) {
	}
	return result
}

fun MutableMap<String?, String?>.putTeamIdentifier(team: EventCategory) {
	// Writes under the fixed key "bm.team" and replaces any earlier value there.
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
	// With no direction, the previous rectangle is ignored and a plain focus request is made.
	if (direction == null) {
		return this.requestFocus()
	}

	// A view that is not a group has no children to search, so it handles the directional request
	// itself.
	if (this !is ViewGroup) {
		return this.requestFocus(direction, previousFocusRect)
	}

	// Already the target of focus
	if (this.isFocused) {
		return true
	}

	// A focusable group that does not yet contain focus takes focus itself instead of passing it
	// to a child.
	if (this.isFocusable && !this.hasFocus()) {
		return this.requestFocus(direction, previousFocusRect)
	}

	// A FocusOwnerView group makes its own directional request instead of going through
	// FocusFinder.
	if (this is FocusOwnerView) {
		return this.requestFocus(direction, previousFocusRect)
	}

	// Search from the previously focused rectangle
	if (previousFocusRect != null) {
		// The elvis fallback runs only when FocusFinder finds no candidate; if a candidate is
		// found but refuses focus, the result is false and the group itself does not try.
		return FocusFinder.getInstance()
			.findNextFocusFromRect(
				this,
				previousFocusRect,
				direction
			)
			?.requestFocus(direction, previousFocusRect)
			?: this.requestFocus(direction, previousFocusRect)
	}

	// Without a rectangle, the search starts from the descendant that currently holds focus, or
	// from null when the group holds none.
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
	parameters: (() -> Any?)?
): ViewModel {
	// ViewModelProvider.get needs a Class<ViewModel>, so the KClass is cast without a check.
	@Suppress("UNCHECKED_CAST")
	val javaClass = vmClass.java as Class<ViewModel>
	// The parameters lambda hands Koin the ParametersHolder it builds.
	@Suppress("UNCHECKED_CAST")
	val factory = ViewModelFactory(vmClass as KClass<out ViewModel>, scope, qualifier, parameters?.let { p -> { p() as ParametersHolder } })
	// The provider returns the ViewModel already in viewModelStore under the key, or asks the Koin
	// factory to build one with the given extras.
	val stor = ViewModelStoreProvider(viewModelStore, factory, extras)
	val canonicalName = javaClass.getCanonicalName()
	// An explicit key wins; otherwise the key is the qualifier value plus "_" and the canonical
	// class name, for example "main_com.x.FooVm". With a null canonical name only the qualifier
	// value is used.
	var key2 = key
	if (key2 == null) {
		if (qualifier != null) {
			val qualifierValue = qualifier.value
			val sb = StringBuilder()
			sb.append(qualifierValue)
			val classSuffix = if (canonicalName != null) "_" + canonicalName else ""
			sb.append(classSuffix)
			key2 = sb.toString()
		} else {
			key2 = null
		}
	}
	// With no key and no qualifier, the provider's default class-based key is used.
	return if (key2 != null) stor.get(key2, javaClass) else stor.get(
		javaClass
	)
}

// Maps a focus direction value to the matching View.FOCUS_* constant.
fun FocusDirection.toFocusDirectionCode(): Int? {
	// Any FocusDirection other than these six returns null.
	when {
		this == FocusDirection.Up -> return View.FOCUS_UP

		this == FocusDirection.Down -> return View.FOCUS_DOWN

		this == FocusDirection.Left -> return View.FOCUS_LEFT

		this == FocusDirection.Right -> return View.FOCUS_RIGHT

		this == FocusDirection.Next -> return View.FOCUS_FORWARD

		this == FocusDirection.Previous -> return View.FOCUS_BACKWARD

		else -> return null
	}
}

/**
 * Inverse of toFocusDirectionCode, so View.FOCUS_UP maps to Up and back; any other Int gives null.
 */
fun Int.toFocusDirection(): FocusDirection? = when (this) {
	View.FOCUS_BACKWARD -> FocusDirection.Previous
	View.FOCUS_FORWARD -> FocusDirection.Next
	View.FOCUS_LEFT -> FocusDirection.Left
	View.FOCUS_UP -> FocusDirection.Up
	View.FOCUS_RIGHT -> FocusDirection.Right
	View.FOCUS_DOWN -> FocusDirection.Down
	else -> null
}

fun parse128BitId(radix: Int, value: String): BigId {
	// BigInteger throws NumberFormatException for digits invalid in the radix; a parsed value
	// outside IdRange.MIN..IdRange.MAX_128 (inclusive) makes require throw
	// IllegalArgumentException. For example, radix 16 and "ff" give 255.
	val id = BigId(value, radix)
	require(id >= IdRange.MIN && id <= IdRange.MAX_128) {
		"ID out of range, must be between 0 and 2^128-1, got: $value"
	}
	return id
}

fun parse64BitId(radix: Int, value: String): BigId {
	// Same checks as parse128BitId, but the upper bound is IdRange.MAX_64.
	val id = BigId(value, radix)
	require(id >= IdRange.MIN && id <= IdRange.MAX_64) {
		"ID out of range, must be between 0 and 2^64-1, got: $value"
	}
	return id
}
