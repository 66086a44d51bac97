/*
 * Holds an abstract image decoder plus a companion of static helpers used around checkout screens.
 * decodeImage checks the SizedCounter buffer's layout and then hands it to the subclass's
 * decodeBuffer. The focus helpers share the direction codes 17, 33, 66 and 130 and throw on any
 * other value; isBetterFocusCandidate builds on isInDirectionBeam and getGapInDirection. The three
 * reflection fields are shared mutable state, filled in by initScaleRotateBuilderReflection, and
 * must not be read before it has run without throwing. Other helpers wrap Ktor errors as Algolia
 * exceptions, wait for a lifecycle to reach STARTED, drive the checkout recap view state from a
 * cart load, and turn Gson objects into RUM model types, rewrapping failures as
 * JsonParseException.
 */
package app.support6

import android.content.res.Resources
import android.graphics.Rect
import android.text.TextUtils
import android.webkit.WebView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.algolia.search.exception.AlgoliaApiException
import com.algolia.search.exception.AlgoliaClientException
import com.jalnerio.design.system.widget.InfoBlockView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.google.gson.JsonParseException
import io.ktor.client.plugins.ResponseException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.q_2
import kotlin.math.abs
import kotlin.math.max
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import U0.m_2
import actions.RetryClickAction
import app.feature.area.TargetClassAnnotation
import app.sized.SizedCounter
import callback.FingerprintCallback
import cart2.Cart
import cartresult.CartResultEmpty
import cartresult.CartResultSuccess
import cartresult.CartResultUnchanged
import androidx.core.util.Preconditions
import diagnostic.model.Rating
import errors.ErrorStates
import okhttp3.Request
import images.DecodedImage
import ui.quiz.InfoBlockUiState
import retrofit2.Invocation
import jsontokens.CharTokenTable
import com.google.gson.JsonObject
import measure.ContentMeasurePolicy
import nodes.NodeFactory
import nodes.NodeInit
import nodes.NodeScope
import nodes.NodeScopeSetter
import nodes.ScopeNode
import observers.StartedObserver
import app.common2.viewportFromJson
import app.parcel2.ActivationBlocker
import payment.AddressResult
import pullrefresh.PullNestedScrollConnection
import app.designsystem.revolve.CheckoutRecapErrorState
import recap.CheckoutRecapLoadingState
import app.designsystem.revolve.CheckoutRecapSuccessState
import retry.CheckoutRetryAction
import app.callbacks3.ShippingLabelUiState
import shippinglabelui.ShippingLabelSlot
import app.resources10.StringResourceIds
import rum.CiTest
import app.rum.Display
import app.rum.Position
import app.rum.Usr
import app.checkout.userinfo.UserInfoViewModel
import viewstate.ViewStateUpdater

/**
 * Subclasses supply source and decodeBuffer; the two open callbacks default to doing nothing.
 */
abstract class CheckoutNavigator {
    abstract val source: AddressResult

    open fun onSequenceChanged(code: Int, sequence: CharSequence) {}

    open fun onDetached(fingerprintCallback: FingerprintCallback) {}

    /**
     * When reached through decodeImage, the buffer is at position 0 with a backing array at offset
     * 0, so an implementation may index the array from zero.
     */
    abstract fun decodeBuffer(sizedCounter: SizedCounter, byteBuffer: ByteBuffer): DecodedImage

    open fun decodeImage(sizedCounter: SizedCounter): DecodedImage {
        // A null data field throws NullPointerException here, before the layout check runs.
        val buffer = sizedCounter.data!!
        // The decoder reads the backing array directly, so the buffer has to start at its beginning.
        Preconditions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(sizedCounter, buffer)
    }

    // Direction values are View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130).
    companion object {
        @JvmField
        var builderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationMethod: Method? = null

        @JvmField
        var buildMethod: Method? = null

        @JvmStatic
        fun getGapInDirection(direction: Int, source: Rect, dest: Rect): Int {
            val gap = when (direction) {
                17 -> source.left - dest.right
                33 -> source.top - dest.bottom
                66 -> dest.left - source.right
                130 -> dest.top - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // Overlapping or already-passed rects give a negative raw gap, which is clamped to 0.
            return max(0, gap)
        }

        @JvmStatic
        fun getCenterDistanceInDirection(direction: Int, source: Rect, dest: Rect): Int =
            when (direction) {
                17, 66 -> abs((source.top + source.height() / 2) - (dest.top + dest.height() / 2))
                33, 130 -> abs((source.left + source.width() / 2) - (dest.left + dest.width() / 2))
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }

        // Looks the media3 transformation builder up by reflection once and caches it.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun initScaleRotateBuilderReflection() {
            // All three lookups run again if any field is still null, so a partial earlier failure
            // is retried in full.
            if (builderConstructor == null || setRotationMethod == null || buildMethod == null) {
                // Throws ClassNotFoundException when media3 effect is not on the classpath,
                // leaving the fields null.
                val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                builderConstructor = builderClass.getConstructor()
                // The lookup needs the primitive float type, because a boxed Float would not match
                // the method signature.
                setRotationMethod = builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                buildMethod = builderClass.getMethod("build")
            }
        }

        @JvmStatic
        fun applyOverscrollNestedScroll(modifier: Modifier, state: m_2): Modifier {
            // Pull and release events from nested scrolling go to the state's onPull and
            // onRelease.
            val connection = PullNestedScrollConnection(state::onPull, state::onRelease, true)
            // The connection is appended after the caller's modifier chain and passes no
            // dispatcher.
            return modifier.then(
                Modifier.then(Modifier.nestedScroll(connection, null)),
            )
        }

        @JvmStatic
        fun Request.getAnnotatedKClass(): KClass<*>? {
            // Retrofit tags each request it builds with an Invocation. Requests built elsewhere,
            // or methods without the annotation, yield null.
            val method = tag(Invocation::class.java)?.method()
            val annotation = method?.getAnnotation(TargetClassAnnotation::class.java)
            return annotation?.value
        }

        @JvmStatic
        suspend fun <T> runInContext(block: () -> T): T = withContext(EmptyCoroutineContext) { block() }

        @JvmStatic
        fun describeJsonToken(token: Byte): String =
            when (token.toInt()) {
                1 -> "quotation mark '\"'"
                2 -> "string escape sequence '\\'"
                4 -> "comma ','"
                5 -> "colon ':'"
                6 -> "start of the object '{'"
                7 -> "end of the object '}'"
                8 -> "start of the array '['"
                9 -> "end of the array ']'"
                10 -> "end of the input"
                127 -> "invalid token"
                else -> "valid token"
            }

        @Composable
        @JvmStatic
        fun ScopedNode(content: @Composable NodeScope.() -> Unit) {
            // Remembering the scope keeps the same NodeScope across recompositions, so the node
            // and the content lambda share one instance.
            val scope = remember { NodeScope() }
            // The init block runs when a node is created or reused, and set reapplies the scope
            // only when it differs from the last value applied.
            ReusableComposeNode<ScopeNode, Applier<Any>>(
                factory = NodeFactory,
                update = {
                    init(NodeInit)
                    set(scope, NodeScopeSetter)
                },
                content = { scope.content() },
            )
        }

        @Composable
        @JvmStatic
        fun ShippingLabelContent(shippingLabelUiState: ShippingLabelUiState, modifier: Modifier = Modifier) {
            // Passes the state's six text fields, the modifier and three slot lambdas to q_2.g.
            q_2.g(
                shippingLabelUiState.title,
                shippingLabelUiState.subtitle,
                shippingLabelUiState.details,
                shippingLabelUiState.status,
                shippingLabelUiState.primaryText,
                shippingLabelUiState.secondaryText,
                modifier,
                rememberComposableLambda(-1239670436, true, ShippingLabelSlot(shippingLabelUiState, 0)),
                rememberComposableLambda(-477789125, true, ShippingLabelSlot(shippingLabelUiState, 1)),
                rememberComposableLambda(284092186, true, ShippingLabelSlot(shippingLabelUiState, 2)),
            )
        }

        @Composable
        @JvmStatic
        fun BoxWithContent(modifier: Modifier, content: @Composable () -> Unit) {
            // All measuring and placing of the children is delegated to ContentMeasurePolicy.
            Layout(content = content, modifier = modifier, measurePolicy = ContentMeasurePolicy)
        }

        @JvmStatic
        fun ResponseException.toAlgoliaApiException(): AlgoliaApiException {
            val errorMessage = message
            // The HTTP status from the Ktor response is carried into the Algolia exception, and
            // the original is kept as its cause.
            val statusCode = response.status.value
            return AlgoliaApiException(errorMessage, this, statusCode)
        }

        @JvmStatic
        fun Throwable.toAlgoliaClientException(): AlgoliaClientException = AlgoliaClientException(message, this)

        // Suspends until the lifecycle is at least STARTED.
        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            // The observer is stored outside the suspending block so that finally can detach it
            // whether the wait resumes normally or is cancelled.
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = StartedObserver(continuation)
                    observer = startedObserver
                    // Adding the observer while the lifecycle is not yet STARTED puts it in place
                    // before any transition the wait depends on.
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        fun isBetterFocusCandidate(direction: Int, source: Rect, first: Rect, second: Rect): Boolean {
            val firstInBeam = isInDirectionBeam(direction, source, first)
            val secondInBeam = isInDirectionBeam(direction, source, second)
            // If both rects or neither are in the beam, or only second is, beam position gives
            // first no edge, so the answer is false.
            if (secondInBeam || !firstInBeam) {
                return false
            }
            val secondNotAhead = when (direction) {
                17 -> source.left < second.right
                33 -> source.top < second.bottom
                66 -> source.right > second.left
                130 -> source.bottom > second.top
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // The second rect reaches back past the source's leading edge, so it is not wholly
            // ahead in the travel direction and loses to first.
            if (secondNotAhead) {
                return true
            }
            // For left and right, being in the beam is decisive on its own.
            if (direction == 17 || direction == 66) {
                return true
            }
            // For up and down, this is the distance from the source to second's far edge.
            val secondFarEdge = when (direction) {
                17 -> source.left - second.left
                33 -> source.top - second.top
                66 -> second.right - source.right
                130 -> second.bottom - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // The first rect wins only if its gap is smaller than second's far-edge distance,
            // floored at 1. Moving down from a source with bottom 100, a first rect with top 110
            // gives a gap of 10; a second rect with bottom 150 gives 50, and 10 < 50 is true.
            return getGapInDirection(direction, source, first) < max(1, secondFarEdge)
        }

        @JvmStatic
        fun isInDirectionBeam(direction: Int, source: Rect, dest: Rect): Boolean =
            when (direction) {
                17, 66 -> dest.bottom >= source.top && dest.top <= source.bottom
                33, 130 -> dest.right >= source.left && dest.left <= source.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }

        @JvmStatic
        fun <T> createProxy(type: Class<T>, invocationHandler: InvocationHandler?): T? {
            // A null handler returns null instead of building a proxy.
            if (invocationHandler == null) {
                return null
            }
            // The proxy uses this class's class loader, and Proxy requires type to be an
            // interface.
            return type.cast(
                Proxy.newProxyInstance(CheckoutNavigator::class.java.classLoader, arrayOf<Class<*>>(type), invocationHandler),
            )
        }

        @JvmStatic
        fun charToByte(c: Char): Byte = if (c < '~') CharTokenTable.tokens[c.code] else 0

        @JvmStatic
        fun UserInfoViewModel.updateShippingCtaStates(
            enabled: Boolean = (eventLiveData.value as? CheckoutRecapSuccessState)?.ctaState?.enabled ?: false,
            loading: Boolean = (eventLiveData.value as? CheckoutRecapSuccessState)?.ctaState?.loading ?: false,
        ) {
            // Does nothing unless the current value is a success state; loading and error states
            // are left untouched.
            val state = eventLiveData.value as? CheckoutRecapSuccessState ?: return
            // Only ctaState changes; every other field is carried over by copy.
            eventLiveData.value = state.copy(ctaState = state.ctaState.copy(enabled = enabled, loading = loading))
        }

        @JvmStatic
        suspend fun processCheckoutResult(
            userInfoViewModel: UserInfoViewModel,
            onRetry: () -> Unit,
            shouldTrackItems: Boolean,
        ): Cart? {
            // Loading is posted before the suspending load, so the screen shows progress while it
            // waits.
            ViewStateUpdater.post(userInfoViewModel, userInfoViewModel, CheckoutRecapLoadingState)
            val cart: Cart? = when (val result = userInfoViewModel.cartLoader.loadCart()) {
                is CartResultSuccess -> {
                    // Only a successful load is tracked; the empty and unchanged results just
                    // update the cart.
                    userInfoViewModel.checkoutTracker.trackCart(result.cart.summary)
                    if (shouldTrackItems) {
                        userInfoViewModel.checkoutTracker.trackItems(result.cart.items)
                    }
                    userInfoViewModel.updateCart(result.cart)
                    result.cart
                }
                is CartResultEmpty -> {
                    userInfoViewModel.updateCart(result.cart)
                    result.cart
                }
                is CartResultUnchanged -> {
                    userInfoViewModel.updateCart(result.cart)
                    result.cart
                }
                else -> {
                    // The retry action keeps onRetry and the tracking flag, so a retry can run the
                    // same flow again with the same settings.
                    val retry = CheckoutRetryAction(1, onRetry, userInfoViewModel, shouldTrackItems)
                    RevolveContentBlockView.DEFAULT_STYLE
                    // Builds the error content from the view model's resources, with a click
                    // action that triggers the retry.
                    val errorState = ErrorStates.create(userInfoViewModel.res, RetryClickAction(2, retry))
                    ViewStateUpdater.post(userInfoViewModel, userInfoViewModel, CheckoutRecapErrorState(errorState))
                    null
                }
            }
            // Stores the result even when it is null, so a failed load clears any previously held
            // cart.
            userInfoViewModel.cart = cart
            return cart
        }

        // Obtains the WebView support library glue from the WebView provider's class loader.
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        /**
         * Passing false to Class.forName defers static initialisation until the call, and invoking
         * with a null receiver calls the static method. A result that is not an InvocationHandler
         * throws ClassCastException.
         */
        fun createWebViewProviderFactory(): InvocationHandler =
            Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false,
                WebView.getWebViewClassLoader(),
            ).getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler

        @JvmStatic
        fun Number.toFormattedString(): String = NumberFormat.getNumberInstance().format(this)

        @JvmStatic
        @Throws(JsonParseException::class)
        fun parsePosition(jsonObject: JsonObject): Position {
            try {
                // A missing key makes get return null, and reading asLong on it throws
                // NullPointerException, which the catch below rewraps.
                val x = jsonObject.get("x").asLong
                val y = jsonObject.get("y").asLong
                return Position(x, y)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Position", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Position", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Position", e)
            }
        }

        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseDisplay(jsonObject: JsonObject): Display {
            try {
                // An explicit JSON null is a JsonNull rather than null, so asJsonObject throws
                // IllegalStateException and ends up as JsonParseException.
                val viewport = jsonObject.get("viewport")?.let { viewportFromJson(it.asJsonObject) }
                return Display(viewport)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            }
        }

        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseUser(jsonObject: JsonObject): Usr {
            try {
                val id = jsonObject.get("id")?.asString
                val name = jsonObject.get("name")?.asString
                val email = jsonObject.get("email")?.asString
                // A LinkedHashMap keeps the extra properties in the order they appear in the JSON.
                val additionalProperties = LinkedHashMap<String, Any?>()
                for (entry in jsonObject.entrySet()) {
                    // Keys listed in Usr.RESERVED_PROPERTIES are skipped; every other entry is
                    // kept as its raw JsonElement.
                    if (entry.key !in Usr.RESERVED_PROPERTIES) {
                        additionalProperties[entry.key] = entry.value
                    }
                }
                return Usr(id, name, email, additionalProperties)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Usr", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Usr", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Usr", e)
            }
        }

        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseCiTest(jsonObject: JsonObject): CiTest {
            try {
                val testExecutionId = jsonObject.get("test_execution_id").asString
                return CiTest(testExecutionId)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            }
        }

        @JvmStatic
        fun getLayoutDirection(locale: Locale?): Int = TextUtils.getLayoutDirectionFromLocale(locale)

        @JvmStatic
        fun isBeyondInDirection(direction: Int, source: Rect, dest: Rect): Boolean =
            when (direction) {
                // Moving left from a source spanning 100 to 200, a dest spanning 50 to 150 passes
                // because 200 > 150 and 100 > 50. A dest spanning 50 to 250 fails because it
                // extends beyond the source's right edge.
                17 -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
                33 -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
                66 -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
                130 -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
    }
}
