
/*
 * Groups unrelated static helpers that share no state: each reads only its arguments or a static
 * value and returns or fills a result. They cover slicing a text field's value around its
 * selection, rebuilding a token response and its request from JSON, and pulling the path out of a
 * URI string. Others copy bytes out of a buffer view, move between 3x3 and 4x4 float matrix
 * layouts, scan WAV chunk headers, create and check saved state, build a URL authority and suspend
 * on a listenable result. No member calls another, so no call order is needed.
 */
package app.cart.util

import app.buyback.identity.ConfigBlock
import app.buyback.identity.IndexedActionFunction
import addressfields.AddressField
import app.address5.AddressFormFieldErrors
import app.address5.AddressFormViewModel
import app.catalog.AddToCartOutcome
import app.catalog.EmptyState
import app.catalog.LoadedState
import analytics.events2.AnalyticsUtils
import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.ParserException
import appauth.JsonUtil
import appauth.MixedHelpers
import authstate.ServiceConfigurations
import authstate.TokenRequest
import authstate.TokenResponse
import bytes.ByteBufferView
import app.checkout5.CartViewModel
import app.care.orders.OnboardingComposableLambda
import app.account.ActionLambda2
import app.account.ComposeContentLambda
import app.compose.lambda2.ComposeLambdaWrapper
import cartstate.CartScreenState
import cartviewmodel.CartScreenViewModel
import collapsingtoolbar.CollapsingToolbarState
import collapsingtoolbar.ToolbarMeasurePolicy
import collapsingtoolbar.ToolbarScopeInstance
import com.jalnerio.data.apis.payment.model.response.ApiConfirmPaymentResponse
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction
import com.jalnerio.data.apis.payout.model.ApiIdentityNumber
import com.google.android.gms.internal.measurement.O1_2
import common.LogHelper
import common.Spacers
import app.fling.HashCombiner
import app.ui.state2.ConfirmationUiState
import app.ui.state2.NextStep
import coroutines.CoroutineLauncher
import app.cart.crosssell.CrossSellViewModel
import crosssell.RefreshRecommendationsTask
import dorvetia.CartOptionRecommendationBlock
import app.palette.DimensionResources
import app.common2.CommonExtensions
import extractor.InputReader
import fonts.FontWeight
import functions.RowContent
import grid.ColumnsLayoutRestart
import app.grid2.GridMeasurePolicy
import handlers.CancelHandler
import iconsize.IconSize
import app.identity.DocumentType
import app.identity.IdentityNumber
import infoheader.InfoHeaderUiState
import address5.ComposableRenderer
import interaction.InteractionSource
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.locals.ContentLocals
import koinhelpers.ExtrasHelper
import koinresolve.ViewModelResolver
import lambdas.ComposableContent
import lambdas.ComposableLambdas
import layoutcore.Arrangements
import layoutcore.Boxes
import layoutcore.Columns
import layoutcore.Rows
import app.support3.DateHashHelper
import lifecyclelocals.LifecycleLocals
import listeners.ResumingListener
import app.log2.ConsoleLogger
import material.Icons
import material.Scaffolds
import material.Texts
import material.TopBarColors
import material.TopBarDefaults
import material.TopBars
import measure.ContentScales
import measure.MeasurePolicy
import app.compose5.ModifierUtils
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.dispatch2.DispatchFunction
import node.ComposeNode
import noop.NoOpAction
import painters.PainterHelpers
import app.colors.ThemeRegistry
import parsing.ByteArrayReader
import parsing.Logging
import payment.GetRedirection
import app.parcel2.PaymentConfirmation
import payment.PostRedirection
import payment.RedirectNextAction
import payment.Redirection
import json.adapters.IdentityType
import app.listing.ProductRecommendation
import app.compose3.ComposableLambda
import radiostate.RadioState
import app.resources10.StringResourceIds
import recycling.RecyclingFunnelViewModel
import recycling.ShippingLabelViewModel
import recyclingevents.NavigationEventHandler
import references.UiEventReference
import reflection.FunctionRef
import resourcehelpers.Dimens
import app.alert.DispatchingLambda
import app.cards.MultiCallLambda
import app.cards.RecomposeAction
import results.ResultHelpers
import runtime.ComposerEmpty
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import app.recycler.ViewHolderFactory
import scrolling.Scrolling
import selectioncolors.SelectionColor
import semantics.Role
import semantics.SemanticsModifiers
import shapes.Shapes
import app.designsystem.preview.ComposeLambdaHost
import app.designsystem.preview.ContentLambda
import sheetrestart.SheetRestartLambda
import sheets.Placement
import app.ui.lambdas.ComposeChangedLambda
import tasks.ListenableResult
import text.style.AnnotatedString
import text.style.TextRange
import ui.brush.SemanticsConfig
import textinput.TextFieldValue
import toastmodel.ToastMessage
import rx.MultiTypeFactory
import topbardefaults.DefaultSlots
import app.ui.actions.SwitchedFunction2
import topbartitle.TitleLambda
import app.home.impressions.ScreenTracker
import app.model6.ParcelableModel
import app.model6.RegularFlow
import app.model6.RegularOrigin
import app.model6.SwapFlow
import app.model6.SwapOrigin
import app.analytics8.FlowOrigin
import app.theme3.RevolveTypography
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import contexts.AlignmentCompanion
import contexts.ModifierCompanion
import contexts.Modifier2
import urls.Url
import app.util8.DestinationParents
import app.util8.NavController
import app.util8.NavDestination
import viewmodellocals.ViewModelStoreOwnerLocal
import java.io.EOFException
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import org.json.JSONException
import org.json.JSONObject
import androidx.lifecycle.createSavedStateHandle
import navigation2.AuthIntentReader
import seqs.Sequences

/**
 * Members of the R8-merged catch-all AddressFormErrorMapper (companion) moved here unchanged:
 * library code R8 had merged into it (Compose/Material/SDK internals). No file calls them, so this file is kept out of the build.
 */
object LibraryAddressFormErrorMapper {
        /**
         * Returns the existing shared logger instance; nothing is created here.
         */
        @JvmStatic
        fun consoleLogger(): ConsoleLogger = ConsoleLogger.instance

        /**
         * Exposes the AuthIntentReader singleton through its NavDirectionContext type.
         */
        @JvmStatic
        fun navDirectionContext(): NavDirectionContext = AuthIntentReader.instance

        /**
         * Cuts the text from the selection's lower bound to its upper bound, as TextRange.min and
         * max report them, so a collapsed cursor yields an empty slice.
         */
        @JvmStatic
        fun selectedText(value: TextFieldValue): AnnotatedString {
            val annotatedString = value.annotatedString
            val selection = value.selection
            return annotatedString.subSequence(TextRange.min(selection), TextRange.max(selection))
        }

        /**
         * Takes at most maxChars after the selection's upper bound, clamped to the text length.
         * With 10 characters, the upper bound at 7 and maxChars 5, the end is min(12, 10) = 10, so
         * three characters come back.
         */
        @JvmStatic
        fun textAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val annotatedString = value.annotatedString
            val selection = value.selection
            return annotatedString.subSequence(
                TextRange.max(selection),
                Math.min(TextRange.max(selection) + maxChars, value.annotatedString.text.length)
            )
        }

        /**
         * Mirrors the helper above but is clamped at zero. With the lower bound at 2 and maxChars
         * 5, the start is max(0, -3) = 0, giving the first two characters.
         */
        @JvmStatic
        fun textBeforeSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val annotatedString = value.annotatedString
            val selection = value.selection
            return annotatedString.subSequence(Math.max(0, TextRange.min(selection) - maxChars), TextRange.min(selection))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun tokenResponseFromJson(json: JSONObject): TokenResponse {
            // The nested request is required, and the method fails before reading any other field.
            if (!json.has("request")) {
                throw IllegalArgumentException("token request not provided and not found in JSON")
            }
            // The request's fields live in this nested object, while the token fields come from
            // the outer json. Scope and additionalParameters exist at both levels and are read
            // separately for each.
            val jsonObject = json.getJSONObject("request")
            MixedHelpers.checkNotNull(jsonObject, "json object cannot be null")
            // A missing configuration object makes getJSONObject throw JSONException, which the
            // method declares.
            val configuration = ServiceConfigurations.fromJson(jsonObject.getJSONObject("configuration"))
            // ClientId, grantType and redirectUri are read with the plain getters; the other
            // request fields use the IfDefined variants.
            val clientId = JsonUtil.getString("clientId", jsonObject)
            val nonce = JsonUtil.getStringIfDefined("nonce", jsonObject)
            val grantType = JsonUtil.getString("grantType", jsonObject)
            val redirectUri = JsonUtil.getUri("redirectUri", jsonObject)
            val requestScope = JsonUtil.getStringIfDefined("scope", jsonObject)
            val authorizationCode = JsonUtil.getStringIfDefined("authorizationCode", jsonObject)
            val requestRefreshToken = JsonUtil.getStringIfDefined("refreshToken", jsonObject)
            val codeVerifier = JsonUtil.getStringIfDefined("codeVerifier", jsonObject)
            val requestParameters = JsonUtil.getStringMap("additionalParameters", jsonObject)
            val request = TokenRequest(
                configuration, clientId, nonce, grantType, redirectUri, requestScope,
                authorizationCode, requestRefreshToken, codeVerifier, requestParameters
            )
            val tokenType = JsonUtil.getStringIfDefined("token_type", json)
            val accessToken = JsonUtil.getStringIfDefined("access_token", json)
            // Expires_at is read as a long, the only numeric field in the response.
            val expiresAt = JsonUtil.getLongIfDefined("expires_at", json)
            val idToken = JsonUtil.getStringIfDefined("id_token", json)
            val refreshToken = JsonUtil.getStringIfDefined("refresh_token", json)
            val scope = JsonUtil.getStringIfDefined("scope", json)
            val additionalParameters: LinkedHashMap<*, *> = JsonUtil.getStringMap("additionalParameters", json)
            return TokenResponse(request, tokenType, accessToken, expiresAt, idToken, refreshToken, scope, additionalParameters)
        }

        /** Returns the path of [uriString] whose scheme separator sits at [schemeEnd]. */
        @JvmStatic
        fun extractPath(schemeEnd: Int, uriString: String): String {
            val length = uriString.length
            // SchemeEnd is the index of ':'. An authority, if present, starts after the two
            // slashes that follow it.
            val authorityStart = schemeEnd + 2
            var pathStart: Int
            // The length check keeps the index at authorityStart in range. Only a ':' followed by
            // '//' counts as having an authority.
            if (length > authorityStart && uriString[schemeEnd + 1] == '/' && uriString[authorityStart] == '/') {
                pathStart = schemeEnd + 3
                while (pathStart < length) {
                    val charAt = uriString[pathStart]
                    if (charAt == '?' || charAt == '#') {
                        return ""
                    }
                    // A forward or back slash ends the authority and starts the path. If neither
                    // appears, pathStart reaches the end and the result is empty.
                    if (charAt == '/' || charAt == '\\') {
                        break
                    }
                    pathStart++
                }
            } else {
                // Without '//', the path starts right after the colon: for 'mailto:a@b' with
                // schemeEnd 6, the result is 'a@b'.
                pathStart = schemeEnd + 1
            }
            var pathEnd = pathStart
            // The path runs until the first '?' or '#', or to the end of the string.
            while (pathEnd < length) {
                val charAt = uriString[pathEnd]
                if (charAt == '?' || charAt == '#') {
                    break
                }
                pathEnd++
            }
            return uriString.substring(pathStart, pathEnd)
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun readFully(buffer: ByteBufferView, destination: ByteArray, offset: Int, length: Int) {
            val readPosition = buffer.readPosition
            // The bytes available are writePosition minus readPosition. Asking for more throws
            // before anything is copied or discarded.
            if (buffer.writePosition - readPosition < length) {
                throw EOFException("Not enough bytes to read a byte array of size " + length + ".")
            }
            val memory = buffer.memory
            // When the backing array is reachable and the buffer is writable, bytes are copied
            // straight from it, shifted by the array offset.
            if (memory.hasArray() && !memory.isReadOnly) {
                System.arraycopy(memory.array(), memory.arrayOffset() + readPosition, destination, offset, length)
            } else {
                // Otherwise a duplicate is positioned and read, so the shared memory's own
                // position stays unchanged.
                val duplicate = memory.duplicate()
                duplicate.position(readPosition)
                duplicate.get(destination, offset, length)
            }
            // The bytes are discarded from the view only after the copy has succeeded.
            buffer.discardExact(length)
        }

        @JvmStatic
        suspend fun discardAll(channel: io.ktor.utils.io.x_2) =
            (channel as io.ktor.utils.io.t_2).D(Long.MAX_VALUE)

        /** Applies the 4x4 column-major [values] to [matrix] as a 3x3 matrix and restores the array afterwards. */
        @JvmStatic
        fun setFrom(matrix: Matrix, values: FloatArray) {
            // Every entry overwritten below is saved first, because the 3x3 values are packed into
            // the same array the 4x4 ones came from. The array must hold at least 16 floats.
            val v0 = values[0]
            val v1 = values[1]
            val v2 = values[2]
            val v3 = values[3]
            val v4 = values[4]
            val v5 = values[5]
            val v6 = values[6]
            val v7 = values[7]
            val v8 = values[8]
            val v12 = values[12]
            val v13 = values[13]
            val v15 = values[15]
            // Builds a row-major 3x3 from rows 0, 1 and 3 of columns 0, 1 and 3, dropping the z
            // row and column. For example, the top-right cell takes v12, the first entry of column
            // 3.
            values[0] = v0
            values[1] = v4
            values[2] = v12
            values[3] = v1
            values[4] = v5
            values[5] = v13
            values[6] = v3
            values[7] = v7
            values[8] = v15
            // Android's Matrix reads only the first nine values of the array.
            matrix.setValues(values)
            // Only indices 0 to 8 changed, so restoring them leaves the caller's array exactly as
            // it was passed in.
            values[0] = v0
            values[1] = v1
            values[2] = v2
            values[3] = v3
            values[4] = v4
            values[5] = v5
            values[6] = v6
            values[7] = v7
            values[8] = v8
        }

        /** Reads the 3x3 [matrix] into [values] as a 4x4 column-major matrix. */
        @JvmStatic
        fun readInto(matrix: Matrix, values: FloatArray) {
            // GetValues writes the nine 3x3 entries row-major into the first nine slots. All nine
            // are saved before any is overwritten, because the layout below reuses those slots;
            // the array must hold 16 floats.
            matrix.getValues(values)
            val v0 = values[0]
            val v1 = values[1]
            val v2 = values[2]
            val v3 = values[3]
            val v4 = values[4]
            val v5 = values[5]
            val v6 = values[6]
            val v7 = values[7]
            val v8 = values[8]
            // Each 3x3 entry lands at the 4x4 column-major index for rows and columns 0, 1 and 3.
            // For example, v2 (row 0, column 2) goes to values[12].
            values[0] = v0
            values[1] = v3
            // The z row and column are filled from the identity matrix, with 1 at values[10], so z
            // passes through unchanged.
            values[2] = 0.0f
            values[3] = v6
            values[4] = v1
            values[5] = v4
            values[6] = 0.0f
            values[7] = v7
            values[8] = 0.0f
            values[9] = 0.0f
            values[10] = 1.0f
            values[11] = 0.0f
            values[12] = v2
            values[13] = v5
            values[14] = 0.0f
            values[15] = v8
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun skipToChunk(chunkId: Int, input: InputReader, scratch: ByteArrayReader): ChunkHeader {
            // On a match the header is returned without any skip. Otherwise the skip counts the 8
            // header bytes as well as the payload.
            var header = ChunkHeader.peek(input, scratch)
            var id: Int
            while (true) {
                id = header.id
                if (id == chunkId) {
                    return header
                }
                LogHelper.warnWithInt(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val size = header.size
                var bytesToSkip = 8L + size
                // Chunks are padded to an even size.
                if (size % 2L != 0L) {
                    // For example, a chunk of size 5 is odd, so 9 + 5 = 14 bytes are skipped
                    // rather than 13.
                    bytesToSkip = 9L + size
                }
                // Skip takes an Int, so a count above Int.MAX_VALUE leaves the loop and ends in
                // the exception below instead of being truncated.
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.skip(bytesToSkip.toInt())
                header = ChunkHeader.peek(input, scratch)
            }
            // The message carries the id of the chunk that could not be skipped.
            throw ParserException.b("Chunk is too large (~2GB+) to skip; id: " + id)
        }

        @JvmStatic
        fun isAcceptableValue(value: Any?): Boolean {
            // Null is always acceptable.
            if (value == null) {
                return true
            }
            val acceptableClasses = SavedStateHandle.f
            // Checks the first 29 entries of the class list. The value passes on the first class
            // it is an instance of and fails if none match.
            for (i in 0 until 29) {
                val type = acceptableClasses[i]!!
                if (type.isInstance(value)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isWaveFile(input: InputReader): Boolean {
            // Eight bytes of scratch hold one chunk header.
            val scratch = ByteArrayReader(8)
            // The outer chunk id must be one of two accepted values; anything else is not treated
            // as a WAV file.
            val id = ChunkHeader.peek(input, scratch).id
            // "RIFF" or "RF64"
            if (id != 1380533830 && id != 1380333108) {
                return false
            }
            // Four more bytes are read into the scratch, and its position is reset to 0 so readInt
            // takes them as the form type.
            input.peek(0, 4, false, scratch.data)
            scratch.setPosition(0)
            val formType = scratch.readInt()
            // "WAVE"
            if (formType != 1463899717) {
                // An accepted outer id with any other form type is logged before the input is
                // rejected.
                Logging.warn("WavHeaderReader", "Unsupported form type: " + formType)
                return false
            }
            return true
        }

        @JvmStatic
        fun createSavedStateHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // With no restored state, the defaults, if any, seed the handle. Defaults are ignored
            // whenever restored state exists.
            if (restoredState == null) {
                val handle: SavedStateHandle
                if (defaultState == null) {
                    handle = SavedStateHandle()
                } else {
                    // Each default key is copied with its value into a fresh map, so the handle is
                    // given the map rather than the bundle.
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state.put(key, defaultState.get(key))
                    }
                    handle = SavedStateHandle(state)
                }
                return handle
            }
            val classLoader = SavedStateHandle::class.java.classLoader!!
            // The class loader is set before the lists are read so that the parcelables stored in
            // them can be rebuilt.
            restoredState.setClassLoader(classLoader)
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            // Keys and values are parallel lists. A missing list or a length mismatch means the
            // pairs cannot be matched, so the bundle is rejected.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val state = LinkedHashMap<String, Any?>()
            val size = keys.size
            for (i in 0 until size) {
                val key = keys[i]
                // Pairs keys[i] with values[i] in order; a key that is not a String throws
                // ClassCastException.
                state.put(key as String, values[i])
            }
            return SavedStateHandle(state)
        }

        /**
         * A null route gives an empty string instead of a URI.
         */
        @JvmStatic
        fun deepLinkUri(route: String?): String =
            if (route != null) "android-app://androidx.navigation/" + route else ""

        @JvmStatic
        fun defaultFontWeight(): FontWeight = FontWeight.semiBold

        /** Builds "user:password@host:port", leaving out the port when it is the protocol default. */
        @JvmStatic
        fun authority(url: Url): String {
            val builder = StringBuilder()
            val userInfo = StringBuilder()
            // The user info is built separately and added first, so it is empty when there is no
            // user.
            val user = url.user.value as String?
            val password = url.password.value as String?
            if (user != null) {
                userInfo.append(user)
                // A password is written only after a user, so a password without a user is
                // dropped.
                if (password != null) {
                    userInfo.append(':')
                    userInfo.append(password)
                }
                userInfo.append("@")
            }
            builder.append(userInfo.toString())
            val port = url.port
            val host = url.host
            // Port 0 means none was set, so only the host is written.
            if (port != 0) {
                val protocol = url.protocol
                // For example, port 8080 under a protocol whose default is 80 gives 'host:8080',
                // while port 80 gives just 'host'.
                if (port != protocol.defaultPort) {
                    val hostWithPort = StringBuilder().append(host).append(':')
                    val specifiedPort: Int? = if (port == 0) null else port
                    builder.append(hostWithPort.append(specifiedPort ?: protocol.defaultPort).toString())
                } else {
                    builder.append(host)
                }
            } else {
                builder.append(host)
            }
            return builder.toString()
        }

        /**
         * The sequence starts at destination itself, and DestinationParents.parentOf supplies each
         * step after it.
         */
        @JvmStatic
        fun hierarchy(destination: NavDestination): Sequence<*> =
            Sequences.generate(destination, DestinationParents.parentOf)

        /**
         * Suspends the caller until the listener added to source resumes the continuation. If the
         * coroutine is cancelled first, the cancel handler built on source is invoked.
         */
        @JvmStatic
        suspend fun awaitResult(source: ListenableResult): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            source.addListener(ResumingListener(9, continuation))
            continuation.invokeOnCancellation(CancelHandler(2, source))
        }

}
