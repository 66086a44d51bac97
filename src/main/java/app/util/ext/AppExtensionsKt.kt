/*
 * A grab bag of top-level helpers: Android activity transitions and back dispatch, Koin bindings
 * for a store factory, unwrapping Retrofit responses through a chain of error-body parsers, a
 * Glide-backed Compose image, next-run-time arithmetic for scheduled work, reflective lookup of
 * kotlinx.serialization serializers, Gson readers and theme color utilities. Most functions stand
 * alone. The links are findSerializer calling invokeSerializer on companion objects, and
 * GlideImage handing its modifier chain to NodeLayout. The JSON readers all wrap the same three
 * exception types into JsonParseException. getResponseBodyOrThrow fetches Moshi from Koin's global
 * context, so Koin must already be started before any failed response is unwrapped.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

package app.util.ext

import com.google.common.base.Function
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.google.common.collect.Lists
import UK.A3_2
import UK.H_2
import UK.Z2_2
import UK.r2_2
import UK.s2_2
import UK.s3_2
import UK.v1_2
import UK.w1_2
import app.effects.D_2
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import androidx.work.BackoffPolicy
import attributes.AttributesBuilder
import attributes.DefaultAttributesBuilder
import cleaning.StoreCleaner
import com.jalnerio.data.apis.core.exception.EmptyBodyException
import com.jalnerio.data.apis.core.model.ApiErrorsV2
import com.jalnerio.data.apis.core.model.ApiProblemDetail
import com.jalnerio.data.models.common.error.BaseFunctionalErrors
import com.jalnerio.data.models.common.error.network.HttpException
import com.jalnerio.features.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.GlideNodeElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.squareup.moshi.Moshi
import consent.Vendor as ConsentService
import device.DeviceIds
import api.model.FunctionalErrorInput as FunctionalErrorResponse
import http.errorType
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlinx.serialization.KSerializer
import livedata.LiveDataHolder
import okhttp3.Request
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import qualifiers.qualifierFor
import reading.StoreReader
import retrofit2.Response
import storage.StoreFactory
import store.Store
import writing.StoreWriter
import com.google.android.material.resources.MaterialAttributes

// Returns the supplier unchanged when it is already wrapped.
fun Supplier<Any?>?.makeSerializable(): Supplier<Any?> =
    Suppliers.memoize(this ?: Supplier { null })

/**
 * LiveData delivers values only while owner is at least started, and it removes the observer when
 * owner is destroyed.
 */
fun LiveDataHolder.observeDisposable(owner: LifecycleOwner, observer: (Any?) -> Unit) {
    liveData().observe(owner) { observer.invoke(it) }
}

fun AppCompatActivity.overrideTransition(
    animEnterResId: Int,
    animExitResId: Int,
    clearTask: Boolean
) {
    // On API 34 and later, clearTask picks the CLOSE transition type and false picks OPEN. Older
    // versions use overridePendingTransition, which has no such type, so clearTask is ignored
    // there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            if (clearTask) Activity.OVERRIDE_TRANSITION_CLOSE else Activity.OVERRIDE_TRANSITION_OPEN,
            animEnterResId,
            animExitResId
        )
    } else {
        this.overridePendingTransition(animEnterResId, animExitResId)
    }
}

/**
 * Back presses go through the dispatcher, so registered callbacks handle them first, before the
 * activity's default behaviour.
 */
fun ComponentActivity.dispatchBackPress() = onBackPressedDispatcher.onBackPressed()

// Registers the four factory bindings under the qualifier built from the factory's name.
fun Module.registerStore(factory: StoreFactory) {
    // Sharing one qualifier across all four bindings lets several factories bind the same four
    // types without clashing.
    val qualifier = qualifierFor(factory.name)
    // These are factory bindings, so each injection calls the factory again and gets a fresh
    // instance rather than a shared one.
    this.factory<Store>(qualifier) { factory.createStore() }
    this.factory<StoreReader>(qualifier) { factory.createReader() }
    this.factory<StoreWriter>(qualifier) { factory.createWriter() }
    this.factory<StoreCleaner>(qualifier) { factory.createCleaner() }
}

/**
 * On success this returns the body. On failure it always throws: either a domain error parsed from
 * the error body, or an HttpException.
 */
fun Response<*>.getResponseBodyOrThrow(paramType: Class<*>, request: Request): Any {
    if (isSuccessful) {
        // A missing body is accepted only when the expected type is Unit, and then Unit is
        // returned. For example, a 204 with paramType Unit gives Unit, while the same reply with
        // any other type throws EmptyBodyException.
        return body() ?: if (paramType == Unit::class.java) Unit else throw EmptyBodyException()
    }
    val errorClass = errorType(request)?.java
    // string() consumes the body stream, so it is read once here and the text is reused by every
    // parse attempt and by the final HttpException.
    val errorBody = errorBody()?.string()
    if (errorBody != null) {
        val moshi = GlobalContext.get().get<Moshi>()
        // Tries the request's own error type first, then the generic error formats.
        val functionalError = runCatching {
            // Any failure here gives null and moves on to the next format: building the adapter,
            // parsing, or the cast to FunctionalErrorResponse.
            moshi.adapter<Any>(errorClass).fromJson(errorBody) as FunctionalErrorResponse?
        }.getOrNull()
        // A parsed response whose provider maps it to null is treated like a failed parse.
        val mappedErrors: BaseFunctionalErrors? = functionalError?.let { it.errorProvider().mapErrors(it) }
        val error: Throwable? = if (mappedErrors != null) {
            mappedErrors
        } else {
            val apiErrors = runCatching {
                // The ApiErrorsV2 format is tried second, only when the request-specific type
                // yields nothing.
                moshi.adapter(ApiErrorsV2::class.java).fromJson(errorBody)
            }.getOrNull()
            if (apiErrors != null) {
                apiErrors.mapToDomain()
            } else {
                val problemDetail = runCatching {
                    // The problem-detail format is the last attempt; a null result here leads to
                    // the HttpException below.
                    moshi.adapter(ApiProblemDetail::class.java).fromJson(errorBody)
                }.getOrNull()
                problemDetail?.let { it.errorProvider().mapErrors(it) }
            }
        }
        if (error != null) {
            throw error
        }
    }
    // Reached when there is no error body or none of the three parsers produced an error. The raw
    // body text, possibly null, is kept on the exception.
    throw HttpException(message(), code(), errorBody)
}

/**
 * Lists.transform returns a lazy view: function runs on every element read, not once, and later
 * changes to the source list show through.
 */
fun List<Any?>.map(function: Function<Any?, Any?>): List<*> = Lists.transform(this, function)

/**
 * Rejects the empty string and any id listed in DeviceIds.invalidIds.
 */
fun isValidDeviceId(deviceId: String): Boolean =
    deviceId.isNotEmpty() && !DeviceIds.invalidIds.contains(deviceId)

// Applies the default arguments selected by the mask bits.
fun buildAttributes(
    builder: AttributesBuilder,
    map: Map<*, *>,
    primary: String?,
    secondary: String?,
    keys: Set<*>,
    mask: Int
): LinkedHashMap<*, *> {
    // Each mask bit replaces one argument with its default: bit 2 nulls primary, bit 4 nulls
    // secondary and bit 8 swaps keys for an empty set. Bit 1 is not read. For example, mask 6
    // drops both strings but keeps keys.
    val resolvedPrimary = if ((mask and 2) != 0) null else primary
    val resolvedSecondary = if ((mask and 4) != 0) null else secondary
    val resolvedKeys = if ((mask and 8) != 0) emptySet<Any?>() else keys
    // Any builder other than DefaultAttributesBuilder fails this cast with ClassCastException.
    return (builder as DefaultAttributesBuilder).build(map, resolvedPrimary, resolvedSecondary, resolvedKeys)
}

fun createDensity(context: Context): Density = Density(context)

@Composable
fun GlideImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale? = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    failure: D_2? = null,
    requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it },
) {
    val context = LocalContext.current
    // The request manager is rebuilt only when the composition's Context changes.
    val requestManager = remember(context) { Glide.with(context) }
    // The request is rebuilt whenever model, manager, transform or contentScale changes. A lambda
    // created anew on each recomposition therefore rebuilds it every time.
    val requestBuilder = remember(model, requestManager, requestBuilderTransform, contentScale) {
        val r = requestManager.load(model).let { rb ->
            when (contentScale) {
                ContentScale.Crop -> rb.optionalCenterCrop()
                ContentScale.Inside, ContentScale.Fit -> rb.optionalCenterInside()
                else -> rb
            }
        }
        requestBuilderTransform.invoke(r)
    }
    val isPreview = LocalInspectionMode.current
    // The Glide node element loads and draws the image; a null contentScale is passed as
    // ContentScale.None. clipToBounds keeps drawing inside the layout bounds. The semantics always
    // mark the node as an image.
    NodeLayout(
        modifier = modifier
            .then(
                (
                    GlideNodeElement(
                        requestBuilder,
                        contentScale ?: ContentScale.None,
                        alignment,
                        alpha,
                        colorFilter,
                        null,
                        null,
                        failure,
                        null,
                        null
                    )
                ).clipToBounds().semantics {
                    // With a null description, only the Image role is exposed to accessibility.
                    if (contentDescription != null) {
                        this.contentDescription = contentDescription
                    }
                    this.role = Role.Image
                }
            )
    )
}

@Composable
fun NodeLayout(
    modifier: Modifier,
) {
    // A childless Layout gives the modifier chain, including the Glide node, a layout node to
    // attach to.
    Layout(modifier = modifier, measurePolicy = aJ.l_2.a)
}

fun computeNextRunTime(
    isBackedOff: Boolean,
    runAttemptCount: Int,
    backoffPolicy: BackoffPolicy,
    backoffDelay: Long,
    lastEnqueueTime: Long,
    periodCount: Int,
    isPeriodic: Boolean,
    initialDelay: Long,
    flexDuration: Long,
    intervalDuration: Long,
    nextScheduleTimeOverride: Long
): Long {
    // Long.MAX_VALUE is the result when no branch applies.
    var nextRunTime = Long.MAX_VALUE
    // An override applies only to periodic work. The first period uses it as is. Later periods
    // raise it to at least lastEnqueueTime + 900000: lastEnqueueTime 1000, override 5000 and
    // periodCount 1 give 901000.
    if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
        return if (periodCount == 0) {
            nextScheduleTimeOverride
        } else {
            nextScheduleTimeOverride.coerceAtLeast(900000L + lastEnqueueTime)
        }
    }
    if (isBackedOff) {
        // LINEAR gives attempts × delay; any other policy doubles per attempt via scalb, delay ×
        // 2^(attempts − 1). With delay 30000 and attempt 3, that is 90000 linear or 120000
        // otherwise. The float step can lose precision for large values.
        val delay = if (backoffPolicy == BackoffPolicy.LINEAR) {
            runAttemptCount * backoffDelay
        } else {
            Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
        }
        // The delay is capped at 18000000 before it is added to the enqueue time.
        nextRunTime = delay.coerceAtMost(18000000L) + lastEnqueueTime
    } else if (isPeriodic) {
        // The first period waits initialDelay and later periods wait a full interval.
        val start = if (periodCount == 0) {
            lastEnqueueTime + initialDelay
        } else {
            lastEnqueueTime + intervalDuration
        }
        // Flex shifts only the first period, to the end of the interval minus flex. With interval
        // 100, flex 40, initialDelay 0 and lastEnqueueTime 1000, the result is 1060.
        nextRunTime = if (flexDuration != intervalDuration && periodCount == 0) {
            intervalDuration - flexDuration + start
        } else {
            start
        }
    } else if (lastEnqueueTime != -1L) {
        nextRunTime = lastEnqueueTime + initialDelay
    }
    return nextRunTime
}

fun requireNonNull(value: Any?, message: String?) {
    // The message may be null, and then the exception carries none.
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * The factor alpha/255 scales the color's own alpha, and integer division truncates. For example,
 * color alpha 128 with alpha 128 gives 128×128/255 = 64.
 */
fun multiplyAlpha(color: Int, alpha: Int): Int =
    ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun Class<*>.findSerializer(vararg args: KSerializer<*>): KSerializer<*>? {
    // Enums without @Serializable or @Polymorphic get an enum serializer built from the canonical
    // name and constants. Every other class falls through to the lookups below, in order.
    if (isEnum && getAnnotation(kotlinx.serialization.Serializable::class.java) == null && getAnnotation(kotlinx.serialization.Polymorphic::class.java) == null) {
        @Suppress("UNCHECKED_CAST")
        return UR.z_2(canonicalName, enumConstants as Array<Enum<*>>)
    }
    if (isInterface) {
        val annotation = getAnnotation(kotlinx.serialization.Serializable::class.java)
        // An interface gets a polymorphic serializer unless @Serializable names another serializer
        // class. In that case it falls through to the companion lookups.
        val serializer = if (annotation != null && annotation.with != kotlinx.serialization.PolymorphicSerializer::class) null else kotlinx.serialization.PolymorphicSerializer(kotlin)
        if (serializer != null) {
            return serializer
        }
    }

    // Serializer exposed by the companion object
    val companion = try {
        // Any failure, including no Companion field, counts as no companion.
        val companionField = getDeclaredField("Companion")
        companionField.isAccessible = true
        companionField.get(null)
    } catch (_: Throwable) {
        null
    }
    // The args are the serializers for the type's generic parameters, passed to the companion's
    // serializer method.
    companion?.let { invokeSerializer(it, *args) }?.let { return it }

    // Serializer exposed by an object declaration
    val canonicalName = this.canonicalName
    // JDK and Kotlin standard classes are skipped. Object declarations are recognised by exactly
    // one static INSTANCE field of the class's own type.
    if (canonicalName != null && !canonicalName.startsWith("java.") && !canonicalName.startsWith("kotlin.")) {
        val instanceField = declaredFields.singleOrNull { field ->
            field.name == "INSTANCE" && field.type == this &&
                java.lang.reflect.Modifier.isStatic(field.modifiers)
        }
        if (instanceField != null) {
            val instance = instanceField.get(null)
            // Only public methods are searched. The method must take no arguments and declare
            // exactly KSerializer as its return type. If two methods match, singleOrNull yields
            // null.
            val method = methods.singleOrNull { method ->
                method.name == "serializer" && method.parameterTypes.isEmpty() &&
                    method.returnType == KSerializer::class.java
            }
            if (method != null) {
                val result = method.invoke(instance)
                if (result is KSerializer<*>) {
                    return result
                }
            }
        }
    }

    // Serializer exposed by a named companion object
    val namedCompanionClass = declaredClasses.firstOrNull {
        it.getAnnotation(kotlinx.serialization.internal.NamedCompanion::class.java) != null
    }
    val namedCompanion = if (namedCompanionClass == null) {
        null
    } else {
        try {
            val companionField = getDeclaredField(namedCompanionClass.simpleName)
            companionField.isAccessible = true
            companionField.get(null)
        } catch (_: Throwable) {
            null
        }
    }
    namedCompanion?.let { invokeSerializer(it, *args) }?.let { return it }

    // Generated nested serializer class
    val generatedSerializer = try {
        // This catches only NoSuchFieldException; other reflection errors propagate to the caller.
        declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
            ?.getField("INSTANCE")
            ?.get(null)
    } catch (_: NoSuchFieldException) {
        null
    }
    if (generatedSerializer is KSerializer<*>) {
        return generatedSerializer
    }

    // The annotation fallbacks run last, after every generated serializer lookup has failed. If
    // both fail, the result is null.
    if (getAnnotation(kotlinx.serialization.Polymorphic::class.java) != null) {
        return kotlinx.serialization.PolymorphicSerializer(kotlin)
    }
    val annotation = getAnnotation(kotlinx.serialization.Serializable::class.java)
    return if (annotation != null && annotation.with == kotlinx.serialization.PolymorphicSerializer::class) kotlinx.serialization.PolymorphicSerializer(kotlin) else null
}

/**
 * Each key is prefixed, so "id" becomes "view.arguments.id". Entries keep keySet order, and a null
 * bundle gives an empty map.
 */
fun argumentsMap(bundle: Bundle?): Map<String, Any?> {
    if (bundle == null) {
        return emptyMap()
    }
    val map = LinkedHashMap<String, Any?>()
    for (key in bundle.keySet()) {
        map["view.arguments.$key"] = bundle.get(key)
    }
    return map
}

@Throws(IOException::class)
fun InputStream.writeTo(out: OutputStream) {
    // Copies in 8192-byte chunks until read returns -1; a zero-byte read just loops again. Neither
    // stream is flushed or closed, so the caller owns both.
    val buffer = ByteArray(8192)
    var c = read(buffer)
    while (c >= 0) {
        out.write(buffer, 0, c)
        c = read(buffer)
    }
}

fun LiveDataHolder.setCatalogPreference(receiver: ViewModel, value: Any?) {
    (liveData() as? MutableLiveData<Any?>)?.setValue(value)
}

/**
 * Only descendants are searched, never view itself, and children are tried in index order. A view
 * that is not a ViewGroup gives null.
 */
fun findChildViewById(view: View?, id: Int): View? {
    if (view !is ViewGroup) {
        return null
    }
    for (index in 0 until view.childCount) {
        val child = view.getChildAt(index).findViewById<View>(id)
        if (child != null) {
            return child
        }
    }
    return null
}

fun toLocale(languageTag: String): Locale = Locale.forLanguageTag(languageTag)

fun actionEventSessionFromJson(jsonObject: JsonObject): UK.e_2 {
    try {
        // A missing required key makes get return null, and the NullPointerException that follows
        // becomes a JsonParseException. Only the three caught types are rewrapped; other
        // exceptions escape unchanged.
        val id = jsonObject.get("id").asString
        val type = jsonObject.get("type").asString
        val sessionType = UK.f_2.a(type)
        // has_replay is optional; an absent key gives null.
        val hasReplay = jsonObject.get("has_replay")?.asBoolean
        return UK.e_2(id, sessionType, hasReplay)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ActionEventSession", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ActionEventSession", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ActionEventSession", e)
    }
}

fun longTaskFromJson(jsonObject: JsonObject): H_2 {
    try {
        // count is required and read as a long.
        val count = jsonObject.get("count").asLong
        return H_2(count)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type LongTask", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTask", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTask", e)
    }
}

fun longTaskEventSessionFromJson(jsonObject: JsonObject): v1_2 {
    try {
        // This reader has the same shape as actionEventSessionFromJson: id and type are required
        // and has_replay is optional.
        val id = jsonObject.get("id").asString
        val type = jsonObject.get("type").asString
        val sessionType = w1_2.a(type)
        val hasReplay = jsonObject.get("has_replay")?.asBoolean
        return v1_2(id, sessionType, hasReplay)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
    }
}

fun providerFromJson(jsonObject: JsonObject): r2_2 {
    try {
        // All three fields are optional. type is converted only when present.
        val domain = jsonObject.get("domain")?.asString
        val name = jsonObject.get("name")?.asString
        val type = jsonObject.get("type")?.asString?.let { s2_2.a(it) }
        return r2_2(domain, name, type)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Provider", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Provider", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Provider", e)
    }
}

fun ddSessionFromJson(jsonObject: JsonObject): Z2_2 {
    try {
        // Both fields are optional and converted only when present.
        val plan = jsonObject.get("plan")?.asString?.let { s3_2.a(it) }
        val sessionPrecondition = jsonObject.get("session_precondition")?.asString?.let { A3_2.a(it) }
        return Z2_2(plan, sessionPrecondition)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdSession", e)
    }
}

fun resolveColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
    // If the attribute is not in the theme, defaultColor is returned. A resource reference is
    // resolved through getColor; otherwise the raw data is used as a literal color.
    val value = MaterialAttributes.resolve(context, attr)
    val color = if (value != null) {
        val resourceId = value.resourceId
        if (resourceId != 0) context.getColor(resourceId) else value.data
    } else {
        null
    }
    return color ?: defaultColor
}

fun resolveColor(view: View, attr: Int): Int {
    val context = view.context
    // Unlike resolveColorOrDefault, this throws when the attribute cannot be resolved, instead of
    // falling back to a default.
    val value = MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    return if (resourceId != 0) context.getColor(resourceId) else value.data
}

fun BaseActivity.registerFragmentCallback() {
    val supportFragmentManager = supportFragmentManager
    // The up arrow is shown only while the fragment back stack has entries.
    val onBackStackChanged = {
        supportActionBar?.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount > 0)
    }
    // The first call runs at once, so the initial state is right before any back stack change
    // happens.
    onBackStackChanged.invoke()
    supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged.invoke() }
}

// True when a link annotation overlaps the whole text range.
// The check matches link annotations whose range meets the test against the whole text span
// from 0 to its length.
fun AnnotatedString.containsLink(): Boolean = hasLinkAnnotations(0, length)

fun FragmentActivity.setBindingContent(binding: ViewBinding) {
    // The activity's content becomes the binding's root view.
    setContentView(binding.root)
}

fun invokeSerializer(companion: Any, vararg serializers: KSerializer<*>): KSerializer<*>? {
    return try {
        // One KSerializer parameter is built per argument, so two args look up
        // serializer(KSerializer, KSerializer). Only methods declared on the companion's own class
        // are found.
        val parameterTypes = Array<Class<*>>(serializers.size) { KSerializer::class.java }
        val result = companion.javaClass.getDeclaredMethod("serializer", *parameterTypes)
            .invoke(companion, *serializers)
        if (result is KSerializer<*>) {
            result
        } else {
            null
        }
    } catch (e: NoSuchMethodException) {
        // A missing method or a result that is not a serializer gives null. Other reflection
        // failures, such as access errors, propagate.
        null
    } catch (e: InvocationTargetException) {
        val cause = e.cause
        if (cause != null) {
            // The rethrow wraps the inner cause directly and carries its message, falling back to
            // the outer message.
            throw InvocationTargetException(cause, cause.message ?: e.message)
        } else {
            throw e
        }
    }
}

fun isLightColor(color: Int): Boolean =
    color != 0 && ColorUtils.calculateLuminance(color) > 0.5

fun layerColor(backgroundColor: Int, overlayAlpha: Float, overlayColor: Int): Int =
    ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
        backgroundColor
    )
