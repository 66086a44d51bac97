
/*
 * Collects mostly stateless static helpers, plus one lazily built, cached path for getting a maps
 * renderer creator from a dynamically loaded module. The arithmetic helpers (gcd,
 * saturatedMultiply, checkedAdd, divideRounded) work on Long without widening. They clamp, throw
 * or round rather than silently wrap. The renderer path runs getOrCreateCreator, which calls
 * createCreator, which calls getRemoteContext. The loaded module context is cached in
 * dynamiteContext and the creator in rendererCreator, so later calls reuse them, and a fallback
 * must clear dynamiteContext before a different module can load. The JSON helpers turn the caught
 * accessor exceptions into JsonParseException, or log and return null when an event source
 * string's fromJson throws NoSuchElementException.
 */
package app.cart.sync

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import arith.MathPreconditions
import availability.GooglePlayAvailability
import benefitmodels.Benefit
import benefitmodels.BenefitsBlock
import benefits.BenefitRestart
import benefits.IconRestart
import buyback.BuybackArgs
import callbacks.ResultCallback
import carddefaults.CardDefaults
import cart.CartItem
import channelio.ChannelReads
import channelio.PacketReads
import checks.Preconditions
import colorres.ColorResources
import com.jalnerio.cms.data.api.model.blocks.ApiCmsModularCardsResult
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotButton
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotImage
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotListItem
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotRichText
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.gson.JsonParseException
import comparison.RatingState
import comparisoncontent.RatingContent
import comparisonrestart.ComparisonRestart
import compat.KeyguardCompat
import contracts.Contract
import core.CoreUtils
import destinations.BuybackDestination
import destinations.ProductPageDestination
import dimens.Spacing
import dimens.TypographyLocals
import dispatch.Dispatcher
import dispatch.MainDispatcher
import app.productpage.res.DrawableIds
import dynamite.ModuleLoader
import executors.CallbackExecutor
import formatting.Formatting
import fragments.FragmentUi
import fragmentstate.FragmentState
import fragmentstate.InitLambda
import fragmentstate.RestoreLambda
import fragmentstate.SaveLambda
import graphics.BlendColorFilter
import graphics.BlendModeFilterHelper
import graphics.ColorUtils
import http.BufferedResponse
import http.StreamingResponse
import icons.AppIcons
import images.ImageUi
import immutable.ItemList
import inspection.InspectionMode
import java.math.RoundingMode
import java.util.Objects
import java.util.concurrent.ExecutionException
import jsonmodel.JsonObject
import jsonsupport.JsonFormat
import jsonsupport.JsonObjectBuilder
import jsontree.TreeEncoder
import kotlin.jvm.internal.Intrinsics
import kotlin.math.min
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ResultCapture
import layout.RowPolicies
import layouthelpers.LayoutHelpers
import logmessages.SourceParseErrorMessage
import logs.InternalLogger
import logs.LogLevel
import logs.LogTarget
import maps.CreatorProxy
import maps.MapsDelegate
import mapsrenderer.Renderer
import material.Dividers
import material.Scaffolds
import material.Texts
import modal.ModalHelpers
import modularcards.BackgroundColor
import modularcards.ButtonSize
import modularcards.ButtonSlot
import modularcards.ButtonVariant
import modularcards.CardButton
import modularcards.CardListItem
import modularcards.CardsMode
import modularcards.CardsSize
import modularcards.ColorBackground
import modularcards.IconColor
import modularcards.ImageBackground
import modularcards.ImageSlot
import modularcards.ListItemSlot
import modularcards.ModularCard
import modularcards.ModularCardSection
import modularcards.ModularCardsBlock
import modularcards.RichTextSlot
import modularcards.SectionAlign
import navigation.AppNavigator
import nodes.NodeHelpers
import painters.ResourcePainter
import palette.ColorLocals
import palette.Colors
import parcels.ParcelUtils
import productpage.ProductPageArgs
import recompose.ModifierRestart
import recomposition.SimpleRestart
import refurbished.FragmentUpdate
import refurbished.InfoBlock
import refurbished.TopBarContent
import refurbished.VerifiedRefurbishedState
import refurbishedscreen.RefurbishedViewModel
import resourceui.ResourceUi
import richtext.RichTextParser
import rows.TruncatedRowRestart
import rum.Action
import rum.CiTest
import rum.Display
import rum.Meta
import rumsource.ActionEventSource
import rumsource.ErrorEventSource
import rumsource.ViewEventSource
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import savers.MappedSaver
import shapes.Shapes
import strings.StringIds
import text.style.AnnotatedString
import text.style.AnnotatedStringBuilder
import text.style.SpanStyle
import support.CallbackListener
import support.ObservableFuture
import support.SupportUtils
import app.cms.TextAlignment
import textcolors.TextColors
import theming.ContentTheme
import tooltip.BadgeRestart
import tooltip.ContentLambda
import tooltip.TooltipAlignment
import tooltip.TooltipContent
import tooltip.TooltipRestart
import tooltiptheme.TooltipTheme
import tracking.Origin
import typography.Typography
import app.events5.Alignments
import app.events5.Modifier
import contexts.ModifierCompanion
import app.events5.Modifiers
import uinode.ComposeUiNodeOps
import uiutils.UiUtils
import wrapping.WrappedObject
import edge.EdgeEffectApi21
import edge.EdgeEffectApi31
import jsonsupport.JsonElements
import kotlin.jvm.internal.J_2
import mainthread.MainDispatcherHolder

/**
 * Members of the R8-merged catch-all ComposeRenderer (companion) moved here unchanged:
 * library code R8 had merged into it (Compose/Material/SDK internals). No file calls them, so this file is kept out of the build.
 */
object LibraryComposeRenderer {
				@JvmField
				var rendererCache : MapsDelegate? = null
				/**
				 * Module context cached by getRemoteContext; a null value never counts as cached,
				 * so a load that produced null is attempted again on the next call.
				 */
				@JvmField
				var dynamiteContext: Context? = null
				/**
				 * Creator cached by getOrCreateCreator; once it is set, later calls return it
				 * without checking Google Play services availability again.
				 */
				@JvmField
				var rendererCreator : CreatorProxy? = null

				/**
				 * Binary GCD: strips the factors of two from each input, then repeatedly replaces
				 * the larger odd value by the odd part of the difference until both match, and
				 * shifts the shared twos back in. Example gcd(12, 18): 12 becomes 3 with two twos
				 * and 18 becomes 9 with one; diff -6 sets b to 3 and a to 6 shr 1 = 3, the loop
				 * ends, and 3 shl min(2, 1) gives 6. A zero input returns the other one, so gcd(0,
				 * 0) is 0.
				 */
				@JvmStatic
				fun gcd(a: Long, b: Long): Long {
						MathPreconditions.checkNonNegative(a, "a")
						MathPreconditions.checkNonNegative(b, "b")
						if (a == 0L) {
								return b
						} else if (b == 0L) {
								return a
						}
						var aTwos = a.countTrailingZeroBits()
						var aLong = a shr aTwos // divide out all 2s
						var bTwos = b.countTrailingZeroBits()
						var bLong = b shr bTwos // divide out all 2s
						while (aLong != bLong) { // both a, b are odd
								// The key to understanding this loop is that gcd(a,b) = gcd(a-b,min(a,b))
								val diff = aLong - bLong // safe to subtract because a, b > 0
								// diff shr 63 is -1 for a negative diff and 0 otherwise, so the
								// mask leaves minDiff equal to diff when a < b and 0 when a >= b.
								val minDiff = diff and (diff shr 63) // handy way to compute min(a - b, 0) without branching
								val absDiff = diff - minDiff - minDiff // abs(a - b)
								bLong += minDiff // sets b to min(a, b)
								// The difference of two distinct odd numbers is even and nonzero,
								// so at least one bit is shifted out and aLong stays odd for the
								// next round.
								aLong = absDiff shr absDiff.countTrailingZeroBits() // divide out all 2s
						}
						// Only the twos that both inputs share belong in the result, hence the
						// smaller of the two counts.
						return aLong shl min(aTwos, bTwos)
				}

				/**
				 * Reports the edge effect's stretch distance; below API 31 the platform has no
				 * such query, so 0 is returned.
				 */
				@JvmStatic
				fun getDistance(edgeEffect: EdgeEffect): Float =
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectApi31.getDistance(
								edgeEffect
						) else 0f

				/**
				 * Reads an already completed future while ignoring interruptions; a future that is
				 * not done is rejected with IllegalStateException before any wait. Each
				 * InterruptedException is swallowed and get() is retried. The interrupt flag is
				 * restored afterwards, either on success or just before a failure is rethrown, so
				 * callers still see that the thread was interrupted. The future's value is
				 * discarded.
				 */
				@JvmStatic
				@Throws(ExecutionException::class)
				fun getUninterruptibly(future: ObservableFuture) {
						if (!future.isDone) {
								throw IllegalStateException(Formatting.format("Future was expected to be done: %s", future))
						}
						var interrupted = false

						while (true) {
								try {
										future.get()
										break
								} catch (e : InterruptedException) {
										interrupted = true
								} catch (e : Throwable) {
										if (interrupted) {
												Thread.currentThread().interrupt()
										}
										throw e
								}
						}
						if (interrupted) {
								Thread.currentThread().interrupt()
						}
				}

				@JvmStatic
				fun getKeyguardManager(context: Context): KeyguardManager? = KeyguardCompat.getKeyguardManager(context)

				@JvmStatic
				fun getIoDispatcher(): Dispatcher {
						return CoreUtils.defaultDispatcher()
				}

				@JvmStatic
				fun getDefaultDispatcher(): Dispatcher {
						return CoreUtils.defaultDispatcher()
				}

				@JvmStatic
				fun getMainDispatcher(): MainDispatcher {
						return MainDispatcherHolder.instance
				}

				@JvmStatic
				fun getUnconfinedDispatcher(): MainDispatcher {
						return MainDispatcherHolder.instance
				}

				@JvmStatic
				fun createHashSet(): HashSet<Any> {
						return HashSet()
				}

				@JvmStatic
				fun createEmptyHashSet(): HashSet<Any> = HashSet()

				/**
				 * Returns false when no KeyguardManager is available; otherwise the inner return
				 * hands back KeyguardCompat's answer directly from the function.
				 */
				@JvmStatic
				fun isDeviceLocked(context: Context): Boolean = getKeyguardManager(context)?.let {
						return KeyguardCompat.isDeviceLocked(it)
				} ?: false

				/**
				 * Feeds a pull into the edge effect and returns how much of deltaDistance it
				 * consumed. From API 31 the platform reports the consumed amount. Before that,
				 * onPull gives no result, so the whole delta is treated as consumed.
				 */
				@JvmStatic
				fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
						return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
								EdgeEffectApi31.onPullDistance(
										edgeEffect,
										deltaDistance,
										displacement
								)
						} else {
								EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement)
								deltaDistance
						}
				}

				/**
				 * Stores value under key as a number primitive; a null value is forwarded to
				 * JsonElements as is.
				 */
				@JvmStatic
				fun putNumber(
						this_: JsonObjectBuilder,
						key: String,
						value: Number?
				) {
						this_.put(key, JsonElements.numberPrimitive(value))
				}

				/**
				 * Same as putNumber, except that the value is wrapped as a string primitive.
				 */
				@JvmStatic
				fun putString(
						this_: JsonObjectBuilder,
						key: String,
						value: String?
				) {
						this_.put(key, JsonElements.stringPrimitive(value))
				}

				/**
				 * Multiplies and clamps to Long.MAX_VALUE or Long.MIN_VALUE on overflow instead of
				 * wrapping. The summed leading-zero counts of each operand and its complement
				 * bound the product's bit length: above 65 it surely fits, below 64 it surely
				 * overflows, and in between the product is checked by dividing back. Example 3 *
				 * 5: 62 + 0 + 61 + 0 = 123, so 15 is returned directly.
				 */
				@JvmStatic
				fun saturatedMultiply(
						this_: Long,
						other: Long
				): Long {
						val leadingZeros =
								this_.countLeadingZeroBits() + this_.inv().countLeadingZeroBits() + other.countLeadingZeroBits() + other.inv().countLeadingZeroBits()

						return if (leadingZeros > Long.SIZE_BITS + 1) {
								this_ * other
						} else {
								// negative is 1 when the operand signs differ and 0 otherwise, and
								// MAX_VALUE + 1 wraps to MIN_VALUE, so result is the bound on the
								// side where the true product lies. Example 2^40 * -2^40: the
								// count is 23 + 0 + 0 + 24 = 47, below 64, and the signs differ,
								// so MIN_VALUE is returned.
								val negative = this_.xor(other).ushr(Long.SIZE_BITS - 1)
								val result = Long.MAX_VALUE + negative
								// A negative value times MIN_VALUE cannot fit even when the count
								// allows it; for example, -1 * MIN_VALUE has a count of exactly
								// 65. That case is clamped without multiplying.
								if (leadingZeros < Long.SIZE_BITS || (other == Long.MIN_VALUE && this_ < 0)) {
										result
								} else {
										val product = this_ * other
										// Dividing back catches the overflows that the bit count
										// cannot settle; the this_ == 0 test avoids dividing by
										// zero and keeps the zero product.
										val ok = (this_ == 0L || product / this_ == other)
										if (ok) product else result
								}
						}
				}

				// Suspends until the whole body channel has been read into memory.
				@JvmStatic
				suspend fun toBufferedResponse(response: StreamingResponse): BufferedResponse {
						// The new response carries the original call, status and content, together
						// with the bytes read from the channel.
						val channel = response.content().channel()
						val bytes = PacketReads.readBytes(ChannelReads.readRemaining(channel))
						return BufferedResponse(response.call, response.status(), response.content(), bytes)
				}

				@JvmStatic
				fun validateDescriptor(descriptor: SerialDescriptor) {
						// NoOp
				}

				/**
				 * Maps a source string to an ErrorEventSource. When fromJson throws
				 * NoSuchElementException, an ERROR is logged to the user target and null is
				 * returned; any other exception propagates.
				 */
				@JvmStatic
				fun ErrorEventSource.Companion.parseErrorEventSource(source: String, internalLogger: InternalLogger): ErrorEventSource? {
						return try {
								fromJson(source)
						} catch (e: NoSuchElementException) {
								CoreUtils.log(internalLogger, LogLevel.ERROR, LogTarget.USER, SourceParseErrorMessage(source, 19), e, false, 48)
								null
						}
				}

				/**
				 * Same pattern as parseErrorEventSource, for ActionEventSource; only the code
				 * passed to SourceParseErrorMessage differs.
				 */
				@JvmStatic
				fun ActionEventSource.Companion.parseActionEventSource(source: String, internalLogger: InternalLogger): ActionEventSource? {
						return try {
								fromJson(source)
						} catch (e: NoSuchElementException) {
								CoreUtils.log(internalLogger, LogLevel.ERROR, LogTarget.USER, SourceParseErrorMessage(source, 17), e, false, 48)
								null
						}
				}

				/**
				 * Same pattern as parseErrorEventSource, for ViewEventSource, with its own
				 * SourceParseErrorMessage code.
				 */
				@JvmStatic
				fun ViewEventSource.Companion.parseViewEventSource(source: String, internalLogger: InternalLogger): ViewEventSource? {
						return try {
								fromJson(source)
						} catch (e: NoSuchElementException) {
								CoreUtils.log(internalLogger, LogLevel.ERROR, LogTarget.USER, SourceParseErrorMessage(source, 18), e, false, 48)
								null
						}
				}

				/**
				 * Encodes value into a JSON tree: resultHolder is handed to the TreeEncoder
				 * through ResultCapture, and its content is read back once encodeSerializableValue
				 * returns.
				 */
				@JvmStatic
				fun encodeToJsonElement(json: JsonFormat, value: Any?, serializer: KSerializer<Any?>): kotlinx.serialization.json.b_2 {
						val resultHolder = J_2(0)
						TreeEncoder(json, ResultCapture(resultHolder, 6), 1).encodeSerializableValue(serializer, value)
						val result = resultHolder.a
						// If encoding stored nothing, an UninitializedPropertyAccessException
						// naming "result" is thrown instead of returning null.
						if (result == null) {
								Intrinsics.throwUninitializedPropertyAccessException("result")
						}
						return result as kotlinx.serialization.json.b_2
				}

				/**
				 * Returns the cached creator, or builds it once. It checks Google Play services
				 * availability and throws GooglePlayServicesNotAvailableException on any nonzero
				 * status. It creates the creator and caches it before querying it, asks for the
				 * renderer type, and initializes the renderer when that type is 2. It then sends
				 * the remote module's resources. Each RemoteException from a binder call is
				 * rethrown as the unchecked RuntimeRemoteException.
				 */
				@JvmStatic
				@Throws(GooglePlayServicesNotAvailableException::class)
				fun getOrCreateCreator(context: Context): CreatorProxy? {
						Preconditions.checkNotNull(context)
						Log.d("q", "preferredRenderer: ".plus("null"))
						val cached = rendererCreator
						if (cached == null) {
								val availabilityFlag = GooglePlayAvailability.availabilityFlag
								val status = GooglePlayAvailability.checkAvailability(context, 13400000)
								if (status != 0) {
										throw GooglePlayServicesNotAvailableException(status)
								}
								val creator = createCreator(context, null)
								rendererCreator = creator
								val rendererType: Int
								try {
										// The reply's first int selects the renderer path below;
										// the reply parcel is recycled once that int has been
										// read.
										val parcel = creator!!.transact(creator.obtainParcel(), 9)
										rendererType = parcel.readInt()
										parcel.recycle()
								} catch (e: RemoteException) {
										throw RuntimeRemoteException(e)
								}
								if (rendererType == 2) {
										try {
												val current = rendererCreator!!
												val remoteContext = getRemoteContext(context, null)
												val wrapper = WrappedObject(remoteContext)
												val parcel = current.obtainParcel()
												ParcelUtils.writeBinder(parcel, wrapper)
												current.transactVoid(parcel, 11)
										} catch (e: UnsatisfiedLinkError) {
												Log.w(
														"q",
														"Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead."
												)
												dynamiteContext = null
												rendererCreator = createCreator(context, Renderer.LEGACY)
										} catch (e: RemoteException) {
												throw RuntimeRemoteException(e)
										}
								}
								// Runs on every first-time path, including after the legacy
								// fallback, and targets whichever creator is cached by then;
								// requireNonNull throws at once if no module context could be
								// obtained.
								try {
										val current = rendererCreator!!
										val remoteContext = getRemoteContext(context, null)
										val resources = Objects.requireNonNull(remoteContext).resources
										val wrapper = WrappedObject(resources)
										val parcel = current.obtainParcel()
										ParcelUtils.writeBinder(parcel, wrapper)
										parcel.writeInt(19000000)
										current.transactVoid(parcel, 6)
								} catch (e: RemoteException) {
										throw RuntimeRemoteException(e)
								}
								return rendererCreator
						}
						return cached
				}

				/**
				 * Chooses a module name, loads it and caches the resulting context. Without the
				 * UseLegacyRendererAsDefault marker class, the core module is used unless LEGACY
				 * is requested. With the marker, ordinal 1 picks the core module, ordinal 0 keeps
				 * the legacy one, and null or any other ordinal picks maps_dynamite. For example,
				 * marker present and renderer null gives maps_dynamite. A cached context is
				 * returned whatever renderer is passed.
				 */
				@JvmStatic
				fun getRemoteContext(context: Context, renderer: Renderer?): Context? {
						var moduleName = "com.google.android.gms.maps_legacy_dynamite"
						val cached = dynamiteContext
						if (cached == null) {
								var legacyDefaultFound = true
								try {
										Class.forName("com.google.android.gms.maps.internal.UseLegacyRendererAsDefault")
								} catch (e: ClassNotFoundException) {
										legacyDefaultFound = false
										if (renderer != Renderer.LEGACY) {
												moduleName = "com.google.android.gms.maps_core_dynamite"
										}
								}
								if (legacyDefaultFound) {
										val ordinal = renderer?.ordinal
										if (ordinal == 1) {
												moduleName = "com.google.android.gms.maps_core_dynamite"
										} else if (ordinal != 0) {
												moduleName = "com.google.android.gms.maps_dynamite"
										}
								}
								val remoteContext: Context? = try {
										ModuleLoader.load(context, ModuleLoader.preferRemote, moduleName).moduleContext
								} catch (e: Exception) {
										if (moduleName != "com.google.android.gms.maps_dynamite") {
												try {
														Log.d("q", "Attempting to load maps_dynamite again.")
														ModuleLoader.load(context, ModuleLoader.preferRemote, "com.google.android.gms.maps_dynamite").moduleContext
												} catch (retryError: Exception) {
														Log.e("q", "Failed to load maps module, use pre-Chimera", retryError)
														val availabilityFlag = GooglePlayAvailability.availabilityFlag
														try {
																context.createPackageContext("com.google.android.gms", 3)
														} catch (notFound: PackageManager.NameNotFoundException) {
																null
														}
												}
										} else {
												Log.e("q", "Failed to load maps module, use pre-Chimera", e)
												val availabilityFlag = GooglePlayAvailability.availabilityFlag
												try {
														context.createPackageContext("com.google.android.gms", 3)
												} catch (notFound: PackageManager.NameNotFoundException) {
														null
												}
										}
								}
								// A null result is stored as well, but the null check above makes
								// the next call try the load again.
								dynamiteContext = remoteContext
								return remoteContext
						}
						return cached
				}

				/**
				 * Instantiates CreatorImpl reflectively from the remote module's class loader and
				 * exposes it as a CreatorProxy. A null context from getRemoteContext makes the !!
				 * throw NullPointerException. A missing class or a failing constructor becomes an
				 * IllegalStateException carrying the cause.
				 */
				@JvmStatic
				fun createCreator(context: Context, renderer: Renderer?): CreatorProxy? {
						Log.i("q", "Making Creator dynamically")
						val classLoader = getRemoteContext(context, renderer)!!.classLoader
						val instance = try {
								Preconditions.checkNotNull(classLoader)
								val creatorClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl")
								try {
										creatorClass.newInstance()
								} catch (e: InstantiationException) {
										throw IllegalStateException("Unable to instantiate the dynamic class ".plus(creatorClass.name), e)
								} catch (e: IllegalAccessException) {
										throw IllegalStateException("Unable to call the default constructor of ".plus(creatorClass.name), e)
								}
						} catch (e: ClassNotFoundException) {
								throw IllegalStateException("Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl", e)
						}
						val binder = instance as IBinder?
						return if (binder == null) {
								null
						} else {
								// queryLocalInterface yields an existing CreatorProxy when the
								// binder already has one for the ICreator descriptor; otherwise a
								// new proxy is built around the raw binder.
								val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
								if (localInterface is CreatorProxy) localInterface
								else CreatorProxy(binder, "com.google.android.gms.maps.internal.ICreator", 2)
						}
				}

				/**
				 * Attaches a CallbackListener built from the future and callback, run on executor.
				 */
				@JvmStatic
				fun addCallback(future: ObservableFuture, callback: ResultCallback, executor: CallbackExecutor) {
						future.addListener(CallbackListener(future, 0, callback), executor)
				}

				/**
				 * Styles only the first occurrence of subString, and returns the text unstyled
				 * when it is absent. Example: "abcabc".highlightSubstring("bc", style) styles the
				 * range 1 until 3. An empty subString matches at 0 and adds an empty range.
				 */
				@JvmStatic
				fun String.highlightSubstring(subString: String, spanStyle: SpanStyle): AnnotatedString {
						val builder = AnnotatedStringBuilder()
						builder.append(this)
						val start = indexOf(subString)
						if (start != -1) {
								builder.addStyle(spanStyle, start, subString.length + start)
						}
						return builder.toAnnotatedString()
				}

				/**
				 * Adds with overflow detection. Overflow is only possible when both operands share
				 * a sign and the sum's sign differs, so operands of opposite sign pass the first
				 * test at once. Example Long.MAX_VALUE + 1: a xor b is non-negative, a xor result
				 * is negative, so ArithmeticException is thrown.
				 */
				@JvmStatic
				fun checkedAdd(
						a: Long,
						b: Long
				): Long {
						val result = a + b
						val ok = (a xor b < 0 || a xor result >= 0)
						if (!ok) {
								throw ArithmeticException("overflow: checkedAdd($a, $b)")
						}
						return result
				}

				/**
				 * Reads a Context from the composer's composition locals and resolves the color
				 * resource id through ColorResources; a composer that is not a ComposerImpl fails
				 * the cast with ClassCastException.
				 */
				@JvmStatic
				fun colorResource(composer: Composer, id: Int): Long {
						val localContext = AndroidCompositionLocals_androidKt.b
						val context = (composer as ComposerImpl).consume(localContext) as Context
						return ColorResources.instance.getColor(context, id)
				}

				/**
				 * Divides p by q, starting from truncation toward zero, then adjusts the quotient
				 * by one step for modes that round differently. A q of 0 throws
				 * ArithmeticException at the division, and exact quotients return at once for
				 * every mode.
				 */
				@JvmStatic
				fun divideRounded(p: Long, q: Long, mode: RoundingMode): Long {
						val div = p / q
						val rem = p - q * div // equal to p % q

						if (rem == 0L) {
								return div
						}

						/*
						 * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to deal
						 * with the cases where rounding towards 0 is wrong, which typically depends on the sign of
						 * (p / q).
						 */
						val signFactor = (((p xor q) shr (Long.SIZE_BITS - 1)) or 1L).toInt()
						// signFactor is 1 when p and q share a sign and -1 otherwise, so it is the
						// step away from zero. Example p = -7, q = 2: div = -3, rem = -1 and
						// signFactor = -1, so FLOOR and UP give -4 while DOWN and CEILING keep -3.
						return when (mode) {
								RoundingMode.UNNECESSARY -> {
										if (rem != 0L) {
												throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
										}
										div
								}

								RoundingMode.DOWN -> div

								RoundingMode.FLOOR -> if (signFactor < 0) div + signFactor else div

								RoundingMode.UP -> div + signFactor

								RoundingMode.CEILING -> if (signFactor > 0) div + signFactor else div

								RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
										val remByFactor = Math.abs(rem)
										// remByFactorHalved equals 2*abs(rem) - abs(q) without
										// doubling anything, so its sign compares the remainder
										// with half the divisor without overflow. Example p = 7, q
										// = 2 with HALF_EVEN: rem = 1 makes it 0, a tie, and div 3
										// is odd, so the result is 4; HALF_DOWN keeps 3.
										val remByFactorHalved = remByFactor - (Math.abs(q) - remByFactor)
										val cmpRemToHalfFactor = if (remByFactorHalved == 0L)
												mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L)
										else
												remByFactorHalved > 0
										if (cmpRemToHalfFactor) div + signFactor else div
								}

								else -> throw AssertionError()
						}
				}

				/**
				 * Formats and logs only when the TRuntime-prefixed tag is enabled for DEBUG, so
				 * String.format is skipped otherwise; message receives exactly one argument.
				 */
				@JvmStatic
				fun logDebugFormatted(tagSuffix: String, arg: Any?, message: String) {
						val logTag = "TRuntime.$tagSuffix"
						if (Log.isLoggable(logTag, Log.DEBUG)) {
								Log.d(logTag, String.format(message, arg))
						}
				}

				/**
				 * Like logDebugFormatted, but spreads any number of format arguments into
				 * String.format.
				 */
				@JvmStatic
				fun logDebugVarargs(tagSuffix: String, message: String, vararg args: Any?) {
						val logTag = "TRuntime.$tagSuffix"
						if (Log.isLoggable(logTag, Log.DEBUG)) {
								Log.d(logTag, String.format(message, *args))
						}
				}

				/**
				 * Logs message with e at ERROR, only when the prefixed tag allows that level.
				 */
				@JvmStatic
				fun logErrorWithException(tagSuffix: String, message: String, e: Exception) {
						val logTag = "TRuntime.$tagSuffix"
						if (Log.isLoggable(logTag, Log.ERROR)) {
								Log.e(logTag, message, e)
						}
				}

				/**
				 * The id field is required and must be an array, and each element is read as a
				 * string. A missing key trips the !!. That NullPointerException, and any
				 * IllegalStateException or NumberFormatException from the accessors, is rethrown
				 * as JsonParseException with the original as cause.
				 */
				@JvmStatic
				fun parseActionFromJson(jsonObject: JsonObject): Action {
						return try {
								Action(
										id = jsonObject.get("id")!!.asJsonArray.elements.map {
												it.asString
										},
								)
						} catch (e: IllegalStateException) {
								throw JsonParseException("Unable to parse json into type Action", e)
						} catch (e: NumberFormatException) {
								throw JsonParseException("Unable to parse json into type Action", e)
						} catch (e: NullPointerException) {
								throw JsonParseException("Unable to parse json into type Action", e)
						}
				}

				/**
				 * Every field is optional, and an absent key gives null. Any of the three caught
				 * exceptions thrown by an accessor fails the whole parse as JsonParseException.
				 */
				@JvmStatic
				fun parseMetaFromJson(jsonObject: JsonObject): Meta {
						return try {
								Meta(
										code_type = jsonObject.get("code_type")?.asString,
										parent_process = jsonObject.get("parent_process")?.asString,
										incident_identifier = jsonObject.get("incident_identifier")?.asString,
										process = jsonObject.get("process")?.asString,
										exception_type = jsonObject.get("exception_type")?.asString,
										exception_codes = jsonObject.get("exception_codes")?.asString,
										path = jsonObject.get("path")?.asString,
								)
						} catch (e: IllegalStateException) {
								throw JsonParseException("Unable to parse json into type Meta", e)
						} catch (e: NumberFormatException) {
								throw JsonParseException("Unable to parse json into type Meta", e)
						} catch (e: NullPointerException) {
								throw JsonParseException("Unable to parse json into type Meta", e)
						}
				}

				/**
				 * test_execution_id is required; when it is absent the !! throws, and that is
				 * rethrown as JsonParseException.
				 */
				@JvmStatic
				fun parseCiTestFromJson(jsonObject: JsonObject): CiTest {
						return try {
								val testExecutionId: String = jsonObject.get("test_execution_id")!!.asString
								CiTest(
										test_execution_id = testExecutionId,
								)
						} catch (e: IllegalStateException) {
								throw JsonParseException("Unable to parse json into type CiTest", e)
						} catch (e: NumberFormatException) {
								throw JsonParseException("Unable to parse json into type CiTest", e)
						} catch (e: NullPointerException) {
								throw JsonParseException("Unable to parse json into type CiTest", e)
						}
				}

				/**
				 * viewport and scroll are optional nested objects, each parsed by its own helper
				 * only when present; exceptions of the three caught kinds from those helpers are
				 * also wrapped in JsonParseException.
				 */
				@JvmStatic
				fun parseDisplayFromJson(jsonObject: JsonObject): Display {
						return try {
								Display(
										viewport = jsonObject.get("viewport")?.let { ModalHelpers.parseViewport(it.asJsonObject) },
										scroll = jsonObject.get("scroll")?.let { SupportUtils.parseScroll(it.asJsonObject) },
								)
						} catch (e: IllegalStateException) {
								throw JsonParseException("Unable to parse json into type Display", e)
						} catch (e: NumberFormatException) {
								throw JsonParseException("Unable to parse json into type Display", e)
						} catch (e: NullPointerException) {
								throw JsonParseException("Unable to parse json into type Display", e)
						}
				}

}
