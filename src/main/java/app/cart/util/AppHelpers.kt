package app.cart.util

import E0.E0_2
import E0.d0_2
import androidx.compose.foundation.layout.PaddingValues
import GM.Y
import com.squareup.moshi.Moshi
import U1.M_2
import W0.n1_2
import W0.x1_2
import YK.G_2
import YK.O_2
import Z0.U_2
import Z1.H_2
import Z4.B_2
import Zb.w_2
import a5.v_2
import android.animation.ObjectAnimator
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.ZIndexElement
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jalnerio.data.apis.buyback.model.response.payment.ApiGetPaymentInfoResponse
import com.jalnerio.data.apis.buyback.model.response.recycling.ApiRecyclingResponse
import com.jalnerio.data.apis.payment.model.response.ApiCheckCouponErrorResponse
import com.jalnerio.data.apis.payment.model.response.ApiCheckCouponResponse
import com.jalnerio.data.models.common.error.network.HttpException
import com.google.android.gms.internal.measurement.O1_2
import io.ktor.utils.io.A_2
import java.io.EOFException
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.text.Normalizer
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import java.util.TimeZone
import app.ui.F
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import t1.u_2
import app.util8.S_2
import y0.r0_2
import app.ui.widgets2.B0_2
import kotlinx.coroutines.launch

object AppHelpers {

    @JvmStatic
    @Throws(IOException::class)
    fun closeBody(response: w6.a_2) {
        response.F().close()
    }

    @JvmStatic
    fun applyExpeditedPolicy(request: Y) {
        val sdkInt = Build.VERSION.SDK_INT
        // Only API level 31 sets q = true and RUN_AS_NON_EXPEDITED_WORK_REQUEST on the work spec;
        // every other level only logs. request.d must be an i5.o_2, or the cast throws.
        if (sdkInt == 31) {
            val message = "Expedited Request: $sdkInt"
            val logger = WT.a_2.a
            logger.w("WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>.shouldExpeditedBeSet()")
            logger.l(message)
            val policy = B_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            val workSpec = request.d as i5.o_2
            workSpec.q = true
            workSpec.r = policy
        } else {
            val message = "UnExpedited Request. $sdkInt"
            val logger = WT.a_2.a
            logger.w("WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>.shouldExpeditedBeSet()")
            logger.l(message)
        }
    }

    @JvmStatic
    fun animateSlideInFromBottom(target: View, animators: ArrayList<ObjectAnimator>) {
        val screenHeight = target.resources.displayMetrics.heightPixels.toFloat()
        // target.y is read for the end value before the view is moved, so the animation brings the
        // view back to its laid-out position.
        val animator = ObjectAnimator.ofFloat(target, "y", screenHeight, target.y)
        animator.duration = 500L
        animator.startDelay = 500L
        animator.interpolator = OvershootInterpolator()
        animators.add(animator)
        // Moves the view off screen at once so it stays hidden during the 500 ms start delay. The
        // animators are only collected here; the caller starts them.
        target.y = screenHeight + target.height
    }

    /**
     * Builds a bit matrix of rows * degree bit-rows over 1 shl degree columns, packing 32 columns
     * into each Int. With degree 4 there are 16 columns, and a goppaPoly whose coefficient array
     * has size 3 gives rows 2, so 8 bit-rows of one word each.
     */
    @JvmStatic
    fun computeCheckMatrix(field: gT.b_2, goppaPoly: gT.e_2): gT.a_2 {
        val degree = field.a_4
        val length = 1 shl degree
        val coefficients = goppaPoly.c
        var rows = coefficients.size - 1
        // The highest coefficient must be nonzero. Otherwise rows becomes -1 and the array
        // allocations below fail with NegativeArraySizeException.
        if (coefficients[rows] == 0) {
            rows = -1
        }
        val hArray = Array(rows) { IntArray(length) }
        val yz = Array(rows) { IntArray(length) }
        // First row: inverse of the Goppa polynomial evaluated at every field element
        for (column in 0 until length) {
            val firstRow = yz[0]
            val polyCoefficients = goppaPoly.c
            val polyDegree = goppaPoly.b
            var value = polyCoefficients[polyDegree]
            for (j in polyDegree - 1 downTo 0) {
                value = Yc.s_2.J(value, column, goppaPoly.a_4.b) xor goppaPoly.c[j]
            }
            firstRow[column] = field.a(value)
        }
        val fieldPoly = field.b
        // Each row after the first is derived from the row above it. This loop must therefore run
        // after the first row is filled, and in ascending row order.
        for (row in 1 until rows) {
            for (column in 0 until length) {
                yz[row][column] = Yc.s_2.J(yz[row - 1][column], column, fieldPoly)
            }
        }
        // Row r xors together yz[0] through yz[r], each combined through Yc.s_2.J with
        // goppaPoly.d(rows + k - row). With rows 3, row 0 uses only d(3) and row 2 uses d(1), d(2)
        // and d(3). hArray starts at zero, so the xor accumulates into a clean row.
        for (row in 0 until rows) {
            for (column in 0 until length) {
                for (k in 0..row) {
                    val target = hArray[row]
                    val old = target[column]
                    target[column] = Yc.s_2.J(yz[k][column], goppaPoly.d(rows + k - row), fieldPoly) xor old
                }
            }
        }
        // paddedLength ushr 5 rounds the column count up to whole 32-bit words: 16 columns give
        // (16 + 31) ushr 5 = 1 word, and 50 columns give 2.
        val paddedLength = length + 31
        val result = Array(rows * degree) { IntArray(paddedLength ushr 5) }
        // Expand every field element into its bits, one matrix row per bit
        for (column in 0 until length) {
            // Column c is stored as bit (c and 31) of word (c ushr 5), so column 37 is bit 5 of
            // word 1.
            val word = column ushr 5
            val bit = 1 shl (column and 0x1f)
            for (row in 0 until rows) {
                val element = hArray[row][column]
                for (bitIndex in 0 until degree) {
                    if (((element ushr bitIndex) and 1) != 0) {
                        // Within each block of degree bit-rows, the highest bit of the element
                        // comes first. With degree 4, bit 3 of row 0 lands in result row 0 and bit
                        // 0 lands in result row 3.
                        val resultRow = result[(row + 1) * degree - bitIndex - 1]
                        resultRow[word] = resultRow[word] xor bit
                    }
                }
            }
        }
        val matrix = gT.a_2()
        val firstResultRow = result[0]
        // The first row's word count must equal the padded column count, because the fields set
        // below assume every row has that width.
        if (firstResultRow.size != (paddedLength shr 5)) {
            throw ArithmeticException("Int array does not match given number of columns.")
        }
        matrix.b = length
        matrix.a = result.size
        matrix.d = firstResultRow.size
        val remainder = length and 0x1f
        // Clears the unused high bits of the last word so they never read as set columns. 16
        // columns give remainder 16 and mask 0xFFFF; a column count that is a multiple of 32 keeps
        // every bit with mask -1.
        val mask = if (remainder == 0) -1 else (1 shl remainder) - 1
        for (row in 0 until matrix.a) {
            result[row][matrix.d - 1] = result[row][matrix.d - 1] and mask
        }
        matrix.c = result
        return matrix
    }

    @JvmStatic
    fun animateFadeIn(target: View, animators: ArrayList<ObjectAnimator>) {
        val animator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        animator.duration = 500L
        animator.startDelay = 500L
        animators.add(animator)
    }

    /**
     * A null variant, model or category appears in the route as the text null.
     */
    @JvmStatic
    fun titleFor(state: kn.g_2, variant: String?, model: String?, category: String?): String = when (state) {
        kn.g_2.Loading -> "Loading/$model/$category"
        kn.g_2.Category -> "Category/$category"
        kn.g_2.Confirmation -> "Confirmation/$variant/$model/$category"
        else -> state.title
    }

    @JvmStatic
    fun animateSlideAndFadeIn(target: View, animators: ArrayList<ObjectAnimator>) {
        // Starts 100 px below the current position and ends at it. Both animators share the 40 ms
        // delay and 500 ms duration, so they run together.
        val translateY = ObjectAnimator.ofFloat(target, "y", target.y + 100, target.y)
        translateY.duration = 500L
        translateY.startDelay = 40L
        animators.add(translateY)

        val fade = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        fade.duration = 500L
        fade.startDelay = 40L
        animators.add(fade)
    }

    /**
     * Bit 2 of mask replaces publicKey with null, and bit 8 forces debug to false. The third
     * argument is always true, and all other mask bits are ignored.
     */
    @JvmStatic
    fun callK1WithDefaults(
        isSandboxMode: bh.a_2,
        apiUrl: String?,
        publicKey: String?,
        debug: Boolean,
        sdkCallback: gR.a_2?,
        mask: Int
    ): Any? = isSandboxMode.k1(
        apiUrl,
        if ((mask and 2) != 0) null else publicKey,
        true,
        if ((mask and 8) != 0) false else debug,
        sdkCallback
    )

    @JvmStatic
    fun isEqual(firstDimen: Int, secondDimen: Int): Boolean = firstDimen == secondDimen

    @JvmStatic
    fun joinToString(list: List<*>, separator: String?, transform: H_2?, mask: Int): String {
        var currentSeparator = separator
        var currentTransform = transform
        // Bit 1 of mask replaces separator with ", ", and bit 0x20 drops transform.
        if ((mask and 1) != 0) {
            currentSeparator = ", "
        }
        if ((mask and 0x20) != 0) {
            currentTransform = null
        }
        val builder = StringBuilder()
        builder.append("")
        val size = list.size
        var count = 0
        for (index in 0 until size) {
            val element = list[index]
            // The separator is written before every element except the first. [a, b] gives "a, b",
            // and an empty list gives an empty string.
            if (++count > 1) {
                builder.append(currentSeparator as CharSequence?)
            }
            if (currentTransform != null) {
                A.g_2.z(element)
                throw NullPointerException()
            }
            // StringBuilder writes a null element, and likewise a null separator, as the text
            // null.
            val isCharSequence = element == null || element is CharSequence
            if (isCharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }
        builder.append("")
        return builder.toString()
    }

    @JvmStatic
    fun parseSourceInfo(jSONObject: JSONObject): k0.f_2 {
        // optString with a null fallback yields null when the key is missing.
        val sourceName = jSONObject.optString("source_name", null)
        val sourceVersion = jSONObject.optString("source_version", null)
        return k0.f_2(4, sourceName, sourceVersion, false)
    }

    @JvmStatic
    fun selectSortingFacet(itemsList: List<Vb.e_2>): List<Vb.i_2> {
        val sortingItem = itemsList.firstOrNull { x -> x.a().d() }
            ?: throw IllegalStateException("This collection must contain a 'sorting facet' item.")
        // The first matching item must be a Vb.h_2 with at least one value in c; otherwise the
        // cast or first() throws. Only that first value is marked checked.
        val sortingFacet = sortingItem as Vb.h_2
        val checkedSortingValue = setOf(sortingFacet.c.first())
        return listOf(Vb.i_2(sortingFacet.a, null, true, checkedSortingValue))
    }

    /**
     * There is no else branch, so a new Zb.p_2 value stops this from compiling until it is mapped.
     */
    @JvmStatic
    fun toOrderStatus(order: w_2): yB.h_2 = when (order.d.a) {
        Zb.p_2.PENDING_PAYMENT -> yB.h_2.PENDING
        Zb.p_2.PAID -> yB.h_2.PAID
        Zb.p_2.VALIDATED -> yB.h_2.VALIDATED
        Zb.p_2.SHIPPED -> yB.h_2.SHIPPED
        Zb.p_2.DELIVERED -> yB.h_2.DELIVERED
        // CANCELLED and REFUNDED both map to REFUNDED, so they cannot be told apart afterwards.
        Zb.p_2.CANCELLED,
        Zb.p_2.REFUNDED -> yB.h_2.REFUNDED
        Zb.p_2.UNKNOWN -> yB.h_2.UNKNOWN
    }

    /**
     * Integer division truncates: 1999999 ns gives 1 ms.
     */
    @JvmStatic
    fun nanosToMillis(receivedResponseAtNanos: r0_2): Long = receivedResponseAtNanos.b() / 1_000_000L

    @JvmStatic
    fun getCallTimeout(call: w6.a_2, callType: v6.a_2): Long = Yc.n_2.U(call, callType)

    /**
     * Looks at no more than 16 code points, copied from the start of source into a separate
     * buffer. Running out of input early counts as text, and so does an empty source. A control
     * character other than whitespace means not text, as does an EOFException while reading a code
     * point.
     */
    @JvmStatic
    fun isProbablyText(source: vS.i_2): Boolean {
        return try {
            val bufferInstance = vS.i_2()
            val readCount = vR.n_2.d(source.b, 64L)
            source.n(bufferInstance, 0L, readCount)
            repeat(16) {
                if (bufferInstance.exhausted()) return true
                val codePoint = bufferInstance.H()
                if (Character.isISOControl(codePoint)) {
                    if (Character.isWhitespace(codePoint)) {
                        return@repeat
                    } else {
                        return false
                    }
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    @JvmStatic
    fun toRecyclingDomain(result: ApiRecyclingResponse): gb.a_2 = gb.a_2(result.a_4, result.b)

    @JvmStatic
    fun removeAccents(string: String): String {
        // NFD only splits an accented character into a base letter and a combining mark, so é
        // becomes e followed by U+0301. No character is removed here.
        return Normalizer.normalize(string, Normalizer.Form.NFD)
    }

    /**
     * Returns null when the response has no header map, or when Cache-Control holds no-cache or
     * no-store. Otherwise softExpire and finalExpire are local-clock times in milliseconds. Both
     * stay 0 when neither Cache-Control nor a usable Date and Expires pair is present.
     */
    @JvmStatic
    fun parseCacheHeaders(response: A7.h_2): A7.a_2? {
        // Note that we proceed despite serverDate == 0!
        val now = System.currentTimeMillis()
        val headers = response.b ?: return null
        val serverDate: Long = headers["Date"]?.let { parseHttpDate(it) } ?: 0
        val headerValue = headers["Cache-Control"]
        var serverExpires: Long = 0
        var softExpire: Long = 0
        var finalExpire: Long = 0
        var maxAge: Long = 0
        var staleWhileRevalidate: Long = 0
        var hasCacheControl = false
        var mustRevalidate = false
        if (headerValue != null) {
            hasCacheControl = true
            // dropLastWhile removes the empty tokens left by a trailing comma. The trim drops
            // spaces and control characters around each token.
            val tokens =
                headerValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var i = 0
            while (i < tokens.size) {
                val token = tokens[i].trim { it <= ' ' }
                // Either directive makes the response uncacheable, so no entry is built even when
                // other tokens follow.
                if (token == "no-cache" || token == "no-store") {
                    return null
                } else if (token.startsWith("max-age=")) {
                    try {
                        // 8 is the length of "max-age=". An unparsable number is ignored and
                        // maxAge stays 0.
                        maxAge = token.substring(8).toLong()
                    } catch (_: Exception) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // 23 is the length of "stale-while-revalidate=". An unparsable value
                        // leaves it at 0.
                        staleWhileRevalidate = token.substring(23).toLong()
                    } catch (_: Exception) {
                    }
                } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                    mustRevalidate = true
                }
                i++
            }
        }
        headers["Expires"]?.let {
            serverExpires = parseHttpDate(it)
        }
        val lastModified: String? = headers["Last-Modified"]
        val lastModifiedDate = lastModified?.let { parseHttpDate(it) } ?: 0L
        val eTag: String? = headers["ETag"]
        // Cache-Control wins over Expires whenever the header is present, even without max-age; in
        // that case softExpire is simply now. Example: max-age=60 and stale-while-revalidate=30
        // give softExpire now + 60000 and finalExpire now + 90000. must-revalidate or
        // proxy-revalidate makes finalExpire equal softExpire.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000
            finalExpire = if (mustRevalidate) softExpire else softExpire + staleWhileRevalidate * 1000
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            // Expires is measured against the server's Date, not the local clock, so skew between
            // the two clocks does not change the lifetime. An Expires 600 seconds after Date gives
            // now + 600000. A missing Date, or an Expires earlier than Date, leaves both expiries
            // at 0.
            softExpire = now + (serverExpires - serverDate)
            finalExpire = softExpire
        }
        val entry = A7.a_2()
        entry.a = response.a
        entry.b = eTag
        entry.f = softExpire
        entry.e = finalExpire
        entry.c = serverDate
        entry.d = lastModifiedDate
        entry.g = headers
        entry.h = response.c
        return entry
    }

    @JvmStatic
    fun AnimatedPriceText(
        targetValue: Float,
        modifier: m1.q_2?,
        onAnimationComplete: () -> Unit,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(-1906393917)
        // changed holds three bits per parameter: the first parameter's status sits under mask 6,
        // the second under 0x30, the third under 0x180. When the caller left a slot at zero, the
        // argument is checked here, and the slot gets 4 if composer.c returns true or 2 if it
        // returns false. Bit 0 lies outside every slot.
        var dirty = if ((changed and 6) == 0) (if (composer.c(targetValue)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onAnimationComplete)) 256 else 128)
        }
        // 0x93 keeps bit 0 plus the low status bit of each of the three slots. A result of 146 (2
        // or 16 or 128) means every slot holds 2 and bit 0 is clear, and only then can
        // composer.x() skip the body.
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            // Each composer.Q(key) block in this body closes with composer.p(false) before the
            // next one opens. A new branch must keep that pairing.
            composer.Q(1224008592)
            var animatableSlot = composer.G()
            val empty: U_2 = Z0.k_2.a
            // The animatable is created once, starting at 0, and the stored instance is reused on
            // later passes.
            if (animatableSlot == empty) {
                animatableSlot = y0.e_2.a(0.0F)
                composer.a0(animatableSlot)
            }
            val animatable = animatableSlot as y0.d_2
            composer.p(false)
            composer.Q(1224010906)
            // The effect object is rebuilt when targetValue's slot reads 4, when composer.h
            // reports a change for the animatable, or when onAnimationComplete's slot reads 256.
            // Otherwise the stored one is reused.
            val invalid = ((dirty and 0xe) == 4) or composer.h(animatable) or ((dirty and 0x380) == 256)
            var effectSlot = composer.G()
            if (invalid || effectSlot == empty) {
                effectSlot = dp.n_2(animatable, targetValue, onAnimationComplete, null)
                composer.a0(effectSlot)
            }
            val effect = effectSlot as Function2<Any?, Any?, Any?>
            composer.p(false)
            Z0.q_2.f(composer, targetValue, effect)
            val animatedValue = (animatable.d() as Number).toFloat().toDouble()
            val amount = if ((2 and 1) != 0) 0.0 else animatedValue
            // The currency follows the default locale and is shown with no fraction digits, so
            // NumberFormat's default half-even rounding applies: 1234.6 formats as 1235.
            // Currency.getInstance throws IllegalArgumentException for a locale with no country.
            val currencyInstance = NumberFormat.getCurrencyInstance()
            val currencyCode = Currency.getInstance(Locale.getDefault()).currencyCode
            val currency = Currency.getInstance(currencyCode)
            currencyInstance.currency = currency
            currencyInstance.maximumFractionDigits = 0
            currencyInstance.minimumFractionDigits = 0
            val formatted = currencyInstance.format(amount)
            val style = M_2.a(
                (composer.k(Md.h_2.a) as Qd.b_2).F_2, 0L, SN.b_2.C(42), null, null, 0L, 0, 0L, null, null, 0,
                16777213
            )
            O1_2.d(formatted, modifier, false, null, 0, f2.i_2(3), style, null, composer, dirty and 0x70, 156)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = dp.m_2(targetValue, modifier, onAnimationComplete, changed)
        }
    }

    @JvmStatic
    fun parseCharsetFromHeaders(headers: Map<String, String>?): String {
        headers ?: return "utf-8"
        headers["Content-Type"]?.let { contentType ->
            val split = contentType.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Index 0 is the media type and is skipped. For "text/html; charset=ISO-8859-1" this
            // returns ISO-8859-1. The name match is case-sensitive and quotes are kept. A
            // parameter with a second "=", or an empty value, is skipped, which leads to utf-8.
            for (i in 1 until split.size) {
                val indexOf = split[i].trim().split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (indexOf.size == 2 && indexOf[0] == "charset") {
                    return indexOf[1].toString()
                }
            }
        }
        return "utf-8"
    }

    @JvmStatic
    fun TradeInTopBar(
        uiState: bp.g_2?,
        onPrimaryClick: (() -> Unit)?,
        onSecondaryClick: (() -> Unit)?,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(25090077)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.f(uiState) else composer.h(uiState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onPrimaryClick)) 32 else 16)
        }
        val finalDirty = if ((changed and 0x180) == 0) dirty or (if (composer.h(onSecondaryClick)) 256 else 128) else dirty
        if ((finalDirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            val position = te.e_2.TOP
            val background = u_2.f
            Yc.s_2.i(
                m1.r_2.b(m1.n_2.a, M1.o_2.e, d0_2(3, 4)), position, background,
                h1.b_2.c(900976666, composer, Dz.e_2(uiState, onSecondaryClick, onPrimaryClick, 4)), composer, 28038, 0
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Be.i_2(uiState, onPrimaryClick, onSecondaryClick, changed, 22, false)
        }
    }

    @JvmStatic
    fun parseHttpDate(dateStr: String?): Long = try {
        // Locale.US keeps day and month names in English whatever the device locale is.
        // SimpleDateFormat is not thread-safe, so each call builds its own instance.
        val simpleDateFormat = SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            Locale.US,
        )
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        simpleDateFormat.parse(dateStr)!!.time
    } catch (e: ParseException) {
        // Any parse failure returns 0. The inputs "0" and "-1" are reported through A7.t_2.d
        // instead of Log.e.
        if (dateStr == "0" || dateStr == "-1") {
            A7.t_2.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
        } else {
            Log.e(
                "Volley",
                A7.t_2.a("Unable to parse dateStr: %s, falling back to 0", dateStr),
                e
            )
        }
        0L
    }

    @JvmStatic
    fun BottomBar(onEvent: ((Any?) -> Unit)?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(1255009407)
        val dirty = if ((changed and 6) == 0) (if (composer.h(onEvent)) 4 else 2) or changed else changed
        // With a single parameter, mask 3 equal to 2 means onEvent's slot holds 2 and bit 0 is
        // clear.
        if ((dirty and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            Yc.s_2.i(null, te.e_2.BOTTOM, 0L, h1.b_2.c(-222940484, composer, HH.a_2(1, onEvent)), composer, 24966, 10)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = jx.d_2(onEvent, changed, 1)
        }
    }

    @JvmStatic
    fun readByteArray(packet: tQ.d_2): ByteArray {
        val byteCount = packet.n()
        // A ByteArray is indexed by Int, so a packet larger than Int.MAX_VALUE bytes cannot be
        // returned whole.
        if (byteCount > 2147483647L) {
            throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
        }
        var remaining = byteCount.toInt()
        val bytes: ByteArray
        // An empty packet returns uQ.b_2.a without allocating and without touching any chunk.
        if (remaining != 0) {
            bytes = ByteArray(remaining)
            var cursor: uQ.a_2? = uQ.b_2.d(packet, 1)
            if (cursor != null) {
                var offset = 0
                while (true) {
                    val current: uQ.a_2 = cursor!!
                    val copyBytesCount: Int
                    try {
                        // Copies at most what is still needed from the chunk's readable range c -
                        // b. Example: 10 bytes spread over chunks of 6 and 4 copy 6, move on, copy
                        // 4, and stop with remaining 0.
                        copyBytesCount = Math.min(remaining, current.c - current.b)
                        Yc.b_2.N(current, bytes, offset, copyBytesCount)
                    } catch (e: Throwable) {
                        // The current chunk is released before the failure is passed on
                        uQ.b_2.a(packet, current)
                        throw e
                    }
                    remaining -= copyBytesCount
                    offset += copyBytesCount
                    if (remaining > 0) {
                        // More bytes are still needed, so the cursor moves to the next chunk. A
                        // null cursor means the packet ran out, and the check after the loop
                        // throws.
                        cursor = uQ.b_2.e(packet, current)
                        if (cursor == null) {
                            break
                        }
                        continue
                    }
                    // Only the chunk that completes the copy is released here.
                    uQ.b_2.a(packet, current)
                    break
                }
            }
            if (remaining > 0) {
                // remaining holds the number of bytes still missing when the chunks ran out.
                throw EOFException("Premature end of stream: expected $remaining bytes")
            }
        } else {
            bytes = uQ.b_2.a
        }
        return bytes
    }

    @JvmStatic
    fun ShimmerCard(modifier: m1.q_2?, shimmer: NP.a_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(-1529594560)
        var currentModifier = modifier
        // The modifier slot is preset to 6 without being checked. In the body, modifier becomes
        // m1.n_2.a unless changed has bit 0 set and composer.w() is false.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(shimmer) else composer.h(shimmer)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            composer.M()
            if ((changed and 1) != 0 && !composer.w()) {
                composer.K()
            } else {
                currentModifier = m1.n_2.a
            }
            composer.q()
            val elevation = Md.c_2.c
            ST.d_2.c(
                currentModifier, ST.d_2.f((composer.k(Nd.k_2.a) as Nd.e_2).b.g, composer, 0), elevation, null, null,
                h1.b_2.c(-291429727, composer, De.g_2(23, shimmer)), composer, (dirty and 0xe) or 0x30000, 24
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = yt.d_2(currentModifier, shimmer, changed, 0)
        }
    }

    @JvmStatic
    fun decodeText(input: tQ.h_2, charset: Charset): String {
        val decoder = charset.newDecoder()
        // Int.MAX_VALUE sets no length cap below the range of Int.
        val limit = Int.MAX_VALUE
        return Yr.a_2.w(decoder, input, limit)
    }

    @JvmStatic
    fun LargePlaceholder(modifier: m1.q_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(1935033396)
        var currentModifier = modifier
        // changed or 6 always sets bit 1, so this test comes down to bit 0 of changed being clear.
        // For example, changed 0 gives (6 and 3) = 2.
        if (((changed or 6) and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            // The modifier argument is replaced by m1.n_2.a whenever the body runs. It reaches
            // scope.d only on the skipping path.
            currentModifier = m1.n_2.a
            PlaceholderBox(androidx.compose.foundation.layout.d_2.l(currentModifier, 80f), composer, 0)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Gp.e_2(currentModifier, changed, 20)
        }
    }

    /**
     * With priceLocatorsCount 0, the input list itself is returned. Otherwise a new list is built
     * and allFilters is never modified.
     */
    @JvmStatic
    fun filterUserFilters(
        allFilters: ArrayList<Any?>,
        userFilters: List<*>,
        priceLocatorsCount: Int
    ): List<Any?> {
        val finalFiltersList = allFilters
        if (priceLocatorsCount == 0) {
            return finalFiltersList
        }
        val newFilters = ArrayList<Any?>()
        val userFilter = IN.b_2.v(userFilters) as Vb.i_2?
        val basePriceFilter = IN.b_2.J(finalFiltersList) as Vb.h_2
        // The element picked by IN.b_2.J must be a Vb.h_2 carrying stats; otherwise this throws.
        val baseStats = basePriceFilter.b ?: throw IllegalStateException("should contain stats")

        // Находим индекс базового фильтра.
        val indexOfPrice = finalFiltersList.indexOf(basePriceFilter)

        newFilters.addAll(finalFiltersList)

        if (userFilter != null) {
            // Удаляем базовый фильтр цены, так как он будет заменен на новый, специфичный для пользователя
            newFilters.removeAt(indexOfPrice)

            // Создаем копию базового фильтра с обновленными границами диапазона
            val newStats = userFilter.b?.let {
                // Keeps the user's a_4, b and d, and takes c from the base filter's stats.
                Vb.f_2(
                    it.a_4,
                    it.b,
                    baseStats.c,
                    it.d
                )
            }
            // When the user filter has no stats, the replacement carries null stats.
            val newFilter = Vb.h_2(basePriceFilter.a, newStats, basePriceFilter.c)

            // Вставляем новый фильтр на то же место, где был старый
            newFilters.add(indexOfPrice, newFilter)
        }
        // Without a user filter, the result is an unmodified copy of allFilters.
        return newFilters
    }

    @JvmStatic
    fun ContentScreen(
        uiStateCollected: jw.h_2,
        onEvent: (Any?) -> Unit,
        modifier: m1.q_2?,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(-1109228021)
        var currentModifier = modifier
        val dirty = if ((changed and 6) == 0) (if (composer.h(uiStateCollected)) 4 else 2) or changed else changed
        // Modifier's slot is forced to 0x180 because the body always replaces modifier with
        // m1.n_2.a.
        val finalDirty = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onEvent)) 32 else 16) else dirty) or 0x180
        if ((finalDirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            currentModifier = m1.n_2.a
            O1_2.e(
                null,
                h1.b_2.c(-922561549, composer, Tk.d_2(currentModifier, onEvent, uiStateCollected, 9)),
                composer, 48, 1
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ml.b_2(changed, 1, uiStateCollected, onEvent, currentModifier)
        }
    }

    @JvmStatic
    fun setTextSafely(receiver: MutableLiveData<Any?>, text: CharSequence, allowMarkdown: Boolean) {
        kotlin.jvm.internal.q_2.M(receiver, text, allowMarkdown)
    }

    @JvmStatic
    fun ContentColumn(
        uiState: jw.h_2,
        onEvent: ((Any?) -> Unit)?,
        contentPadding: PaddingValues?,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(-829371689)
        var dirty = if ((changed and 6) == 0) (if (composer.h(uiState)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onEvent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            val companion = m1.n_2.a
            val columnModifier = B0_2.d(
                androidx.compose.foundation.layout.c_2.e(companion, contentPadding),
                B0_2.c(composer)
            )
            val measurePolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, composer, 0)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, columnModifier)
            val constructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
            Z0.q_2.U(composer, localMap, L1.j_2.e)
            val setCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            Z0.q_2.U(composer, materialized, L1.j_2.d)
            val onEventDirty = dirty and 0x70
            // dirty and 0x7e passes uiState's and onEvent's slots through unchanged, since
            // HeaderCard takes the same two parameters in the same order.
            HeaderCard(uiState, onEvent, composer, dirty and 0x7e)
            val spacing = Md.e_2.g
            v_2.c(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
            composer.Q(1709226923)
            // The banner and its trailing spacer are emitted only when uiState.g is non-null.
            val banner = uiState.g
            if (banner != null) {
                // Only onEvent's slot is passed on. banner's slot stays 0, so BannerCard checks
                // banner itself.
                BannerCard(banner, onEvent, composer, onEventDirty)
                v_2.c(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
            }
            composer.p(false)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ml.b_2(changed, 2, uiState, onEvent, contentPadding)
        }
    }

    @JvmStatic
    fun throwUnspecifiedSize() {
        throw IllegalStateException("Size is unspecified")
    }

    @JvmStatic
    fun ShimmerContainer(
        isLoading: Boolean,
        modifier: m1.q_2?,
        shimmer: NP.a_2?,
        content: h1.a_2,
        composerParam: Z0.l_2?,
        changed: Int,
        defaultsMask: Int
    ) {
        var currentShimmer = shimmer
        val composer = composerParam as Z0.p_2
        composer.S(-909533880)
        var dirty = if ((changed and 6) == 0) (if (composer.g(isLoading)) 4 else 2) or changed else changed
        val modifierDefault = defaultsMask and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        val shimmerDefault = defaultsMask and 4
        if (shimmerDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            // Bit 0x200 of changed selects composer.h instead of composer.f for checking shimmer.
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(shimmer) else composer.h(shimmer)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(content)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.x()) {
            composer.K()
        } else {
            if (modifierDefault != 0) {
                currentModifier = m1.n_2.a
            }
            if (shimmerDefault != 0) {
                currentShimmer = null
            }
            // A null modifier throws here unless bit 2 of defaultsMask supplied m1.n_2.a.
            val baseModifier = currentModifier!!
            composer.Q(1727157996)
            val shimmerModifier: m1.q_2
            if (isLoading) {
                composer.Q(-1357620364)
                var applied: m1.q_2? = if (currentShimmer == null) {
                    null
                } else {
                    com.valentinilk.shimmer.a_2.a(baseModifier, currentShimmer, composer, 0)
                }
                composer.p(false)
                // While loading, a missing shimmer still yields a modifier from the call with a
                // null shimmer and flag 1, so shimmerModifier is set on both paths.
                if (applied == null) {
                    applied = com.valentinilk.shimmer.a_2.a(baseModifier, null, composer, 1)
                }
                shimmerModifier = applied!!
            } else {
                shimmerModifier = baseModifier
            }
            val combined = baseModifier.o(shimmerModifier)
            composer.p(false)
            Yd.b_2.b(
                isLoading, combined, null, null, "loading_animation", null,
                h1.b_2.c(1439813451, composer, yt.f_2(content, isLoading)), composer,
                (dirty and 0xe) or 0x186000, 44
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Dz.c_2(isLoading, currentModifier, currentShimmer, content, changed, defaultsMask)
        }
    }

    @JvmStatic
    fun toPaymentInfoDomain(source: ApiGetPaymentInfoResponse): db.a_2 {
        val type = when (source.a) {
            s8.b_2.IDENTITY_DOCUMENT -> db.b_2.IDENTITY_DOCUMENT
            s8.b_2.BANK_DETAILS -> db.b_2.BANK_DETAILS
            s8.b_2.PERSONAL_IDENTIFICATION -> db.b_2.PERSONAL_IDENTIFICATION
            s8.b_2.DATE_OF_BIRTH -> db.b_2.DATE_OF_BIRTH
            s8.b_2.UNKNOWN -> db.b_2.UNKNOWN
        }
        val requiredDocuments = source.b?.map { apiVerificationType ->
            when (apiVerificationType as s8.d_2) {
                s8.d_2.ID_CARD -> db.c_2.ID_CARD
                s8.d_2.PASSPORT -> db.c_2.PASSPORT
                s8.d_2.DRIVING_LICENCE -> db.c_2.DRIVING_LICENCE
                s8.d_2.ACH -> db.c_2.ACH
                s8.d_2.BACS -> db.c_2.BACS
                s8.d_2.SEPA -> db.c_2.SEPA
                s8.d_2.SSN -> db.c_2.SSN
                s8.d_2.DRIVING_LICENCE_NUMBER -> db.c_2.DRIVING_LICENCE_NUMBER
                s8.d_2.BANK_ACCOUNT -> db.c_2.BANK_ACCOUNT
                s8.d_2.UNKNOWN -> db.c_2.UNKNOWN
            }
        }
        // requiredDocuments is null when source.b is null. An element that is not an s8.d_2 makes
        // the cast in the mapping throw.
        return db.a_2(type, requiredDocuments, source.c)
    }

    @JvmStatic
    fun FavoritesEmptyState(onEvent: (Any?) -> Unit, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(-2128193385)
        val dirty = if ((changed and 6) == 0) (if (composer.h(onEvent)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            val texts = de.h_2(
                E9.a_2.m0(composer, uC.d_2.favorites_empty_state_title),
                E9.a_2.m0(composer, uC.d_2.favorites_empty_state_description), 10
            )
            val icon = cx.a_2.ic_empty_favorites
            val buttonLabel = E9.a_2.m0(composer, uC.d_2.favorites_empty_state_button)
            composer.Q(-725177753)
            // The click handler is rebuilt only when onEvent's slot reads 4.
            val invalid = (dirty and 0xe) == 4
            var onClickSlot = composer.G()
            if (invalid || onClickSlot == Z0.k_2.a) {
                onClickSlot = Hq.f_2(15, onEvent)
                composer.a0(onClickSlot)
            }
            val onClick = onClickSlot as () -> Unit
            composer.p(false)
            val button = de.a_2(buttonLabel, onClick)
            val taggedModifier = androidx.compose.ui.platform.a_2.a(m1.n_2.a, "FAVORITES_LIST_EMPTY_TAG")
            Yc.e_2.d(texts, icon, taggedModifier, button, null, composer, 384, 16)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = jx.d_2(onEvent, changed, 0)
        }
    }

    @JvmStatic
    fun launchWriter(
        scope: ER.E,
        coroutineContext: CoroutineContext,
        autoFlush: Boolean,
        block: Function2<Any?, Any?, Any?>
    ): A_2 {
        val channel = io.ktor.utils.io.t_2(autoFlush, io.ktor.utils.io.internal.g_2.c, 8)
        val dispatcher = scope.coroutineContext[kotlin.coroutines.ContinuationInterceptor] as kotlinx.coroutines.CoroutineDispatcher?
        val job = scope.launch(coroutineContext, block = io.ktor.utils.io.C_2(channel, block, dispatcher, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        job.invokeOnCompletion(io.ktor.utils.io.s_2(channel, 2))
        return A_2(job, channel)
    }

    @JvmStatic
    fun TitledScreen(
        title: String,
        enabled: Boolean,
        uiState: hx.j_2,
        onEvent: (Any?) -> Unit,
        modifier: m1.q_2?,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(26279893)
        var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(uiState)) 256 else 128)
        }
        // Modifier's slot is forced to 0x6000. The body replaces modifier with m1.n_2.a, and
        // scope.d receives that replacement.
        val finalDirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.h(onEvent)) 2048 else 1024) else dirty) or 0x6000
        val resultModifier: m1.q_2?
        if ((finalDirty and 0x2493) == 9362 && composer.x()) {
            composer.K()
            resultModifier = modifier
        } else {
            val companion = m1.n_2.a
            O1_2.e(
                null,
                h1.b_2.c(1324960493, composer, jx.g_2(companion, title, onEvent, enabled, uiState, 0)),
                composer, 48, 1
            )
            resultModifier = companion
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = HH.i_2(title, enabled, uiState, onEvent, resultModifier, changed, 3)
        }
    }

    @JvmStatic
    fun launchWriter(scope: ER.E, context: CoroutineContext, block: Function2<Any?, Any?, Any?>): A_2 {
        // This overload always uses autoFlush false.
        return launchWriter(scope, context, false, block)
    }

    @JvmStatic
    fun BorderedImage(
        imageResource: RC.g_2,
        size: he.a_2?,
        decorateContainer: Boolean,
        decorateImage: Boolean,
        composerParam: Z0.l_2?,
        changed: Int,
        defaultsMask: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(-1108974646)
        var dirty = if ((changed and 6) == 0) (if (composer.h(imageResource)) 4 else 2) or changed else changed
        val sizeDefault = defaultsMask and 2
        var currentSize = size
        if (sizeDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(size)) 32 else 16)
        }
        val containerDefault = defaultsMask and 4
        var currentDecorateContainer = decorateContainer
        if (containerDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(decorateContainer)) 256 else 128)
        }
        val imageDefault = defaultsMask and 8
        var currentDecorateImage = decorateImage
        if (imageDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(decorateImage)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.x()) {
            composer.K()
        } else {
            // Defaults: size Size40, with both decorations switched on.
            if (sizeDefault != 0) {
                currentSize = he.a_2.Size40
            }
            if (containerDefault != 0) {
                currentDecorateContainer = true
            }
            if (imageDefault != 0) {
                currentDecorateImage = true
            }
            val themeLocal = Nd.k_2.a
            val colors = (composer.k(themeLocal) as Nd.e_2).b
            val companion = m1.n_2.a
            val shapes = (composer.k(themeLocal) as Nd.e_2).c
            val shape = L0.f_2.b(6)
            // The container is always sized Size40, whatever currentSize is. Only the inner image
            // follows currentSize.
            val containerModifier = androidx.compose.foundation.layout.d_2.l(
                oR.a_2.a(companion, 1f, shapes.q, shape),
                he.a_2.Size40.size
            )
            composer.Q(-1897424036)
            val backgroundColor = colors.N0
            val colorChanged = composer.e(backgroundColor)
            var backgroundSlot = composer.G()
            val empty: U_2 = Z0.k_2.a
            // The background decoration is rebuilt only when composer.e reports a change in
            // backgroundColor.
            if (colorChanged || backgroundSlot == empty) {
                backgroundSlot = dg.j_2(3, backgroundColor)
                composer.a0(backgroundSlot)
            }
            val backgroundDecoration = backgroundSlot as Function1<m1.q_2, m1.q_2>
            composer.p(false)
            val decoratedContainer = D1.c_2.r(containerModifier, currentDecorateContainer, backgroundDecoration)
            val measurePolicy = E0.r_2.e(m1.b_2.e, false)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, decoratedContainer)
            val constructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
            Z0.q_2.U(composer, localMap, L1.j_2.e)
            val setCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            Z0.q_2.U(composer, materialized, L1.j_2.d)
            val imageModifier = androidx.compose.foundation.layout.d_2.l(companion, currentSize!!.size)
            composer.Q(2114067419)
            var imageSlot = composer.G()
            // The image decoration has no inputs, so it is created once and then kept.
            if (imageSlot == empty) {
                imageSlot = dv.a_2(14)
                composer.a0(imageSlot)
            }
            val imageDecoration = imageSlot as Function1<m1.q_2, m1.q_2>
            composer.p(false)
            SN.b_2.a(
                imageResource, D1.c_2.r(imageModifier, currentDecorateImage, imageDecoration), null, false, null,
                null, composer, dirty and 0xe, 60
            )
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            // Receives the resolved size and decoration flags together with the original changed
            // and defaultsMask.
            scope.d = F(imageResource, currentSize, currentDecorateContainer, currentDecorateImage, changed, defaultsMask, 2)
        }
    }

    @JvmStatic
    fun FavoritesLoading(composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(-1457873117)
        // There are no parameters, so the body can be skipped only when changed is 0.
        if (changed == 0 && composer.x()) {
            composer.K()
        } else {
            val taggedModifier = androidx.compose.ui.platform.a_2.a(m1.n_2.a, "FAVORITES_LIST_LOADING_TAG")
            val measurePolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, composer, 0)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, taggedModifier)
            val constructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
            Z0.q_2.U(composer, localMap, L1.j_2.e)
            val setCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            Z0.q_2.U(composer, materialized, L1.j_2.d)
            O_2.v(ne.h_2(null, null, null, null, null, false, null, null, false, true, 511), null, composer, 0, 2)
            O_2.v(ne.h_2(null, null, null, null, null, false, null, null, false, true, 511), null, composer, 0, 2)
            O_2.v(ne.h_2(null, null, null, null, null, false, null, null, false, true, 511), null, composer, 0, 2)
            O_2.v(ne.h_2(null, null, null, null, null, false, null, null, false, true, 511), null, composer, 0, 2)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Gp.d_2(changed, 9)
        }
    }

    @JvmStatic
    fun BannerCard(banner: jw.b_2, onEvent: ((Any?) -> Unit)?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(1629195358)
        val dirty = if ((changed and 6) == 0) (if (composer.f(banner)) 4 else 2) or changed else changed
        val finalDirty = if ((changed and 0x30) == 0) dirty or (if (composer.h(onEvent)) 32 else 16) else dirty
        if ((finalDirty and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            val elevation = Md.c_2.a
            val cardColors = ST.d_2.f((composer.k(Nd.k_2.a) as Nd.e_2).b.S0, composer, 0)
            val companion = m1.n_2.a
            ST.d_2.c(
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.h(Md.e_2.g, 0.0F, 2, companion),
                    banner.e
                ),
                cardColors, elevation, null, null,
                h1.b_2.c(-2078179137, composer, Fp.n_2(banner, 14, onEvent)), composer, 196608, 24
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = je.i_2(banner, onEvent, changed, 8)
        }
    }

    @JvmStatic
    fun StateContent(state: gG.m_2, modifier: m1.q_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(1673068013)
        val dirty = (if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed) or 0x30
        val resultModifier: m1.q_2?
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.K()
            resultModifier = modifier
        } else {
            val baseModifier = m1.n_2.a
            val items = state.a
            // The top padding Md.e_2.e applies only when items is empty.
            val columnModifier = androidx.compose.foundation.layout.c_2.j(
                baseModifier, 0.0F, if (!items.isEmpty()) 0f else Md.e_2.e, 0.0F, 0.0F, 13
            )
            val arrangement = E0.k_2.g(Md.e_2.c)
            val start = m1.b_2.m
            val measurePolicy = E0.B_2.a(arrangement, start, composer, 0)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, columnModifier)
            val constructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = L1.j_2.f
            Z0.q_2.U(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = L1.j_2.e
            Z0.q_2.U(composer, localMap, setLocalMap)
            val setCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            val setModifier = L1.j_2.d
            Z0.q_2.U(composer, materialized, setModifier)
            composer.Q(1210636432)
            // The section and its background are emitted only when items is non-empty.
            if (!items.isEmpty()) {
                val colors = (composer.k(Nd.k_2.a) as Nd.e_2).b
                val shape = t1.M_2.a
                val sectionModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.a_2.b(baseModifier, colors.M0, shape),
                    Md.e_2.g
                )
                val sectionPolicy = E0.B_2.a(E0.k_2.g(Md.e_2.e), start, composer, 0)
                val sectionKeyHash = composer.P
                val sectionLocalMap = composer.m()
                val sectionMaterialized = m1.r_2.e(composer, sectionModifier)
                composer.U()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.d0()
                }
                Z0.q_2.U(composer, sectionPolicy, setMeasurePolicy)
                Z0.q_2.U(composer, sectionLocalMap, setLocalMap)
                if (composer.O || composer.G() != sectionKeyHash) {
                    x0.c_2.h(sectionKeyHash, composer, sectionKeyHash, setCompoundHash)
                }
                Z0.q_2.U(composer, sectionMaterialized, setModifier)
                composer.Q(63514861)
                for (item in items) {
                    if (item is gG.f_2) {
                        composer.Q(460166990)
                        Yc.q_2.n(item, composer, 0)
                        composer.p(false)
                        continue
                    }
                    if (item !is gG.h_2) {
                        // items may contain only gG.f_2 and gG.h_2; any other element throws
                        // through a.a_2.A.
                        throw a.a_2.A(composer, 460164732, false)
                    }
                    composer.Q(1380365572)
                    // Every gG.h_2 item, including the first one, is preceded by a YP.r_2.i
                    // element.
                    YP.r_2.i(androidx.compose.foundation.layout.c_2.h(0.0F, Md.e_2.c, 1, baseModifier), 0, 0L, composer, 48, 4)
                    Yr.a_2.n(item, composer, 0)
                    composer.p(false)
                }
                composer.p(false)
                composer.p(true)
            }
            composer.p(false)
            val entriesArrangement = E0.k_2.g(Md.e_2.c)
            val entriesModifier = androidx.compose.foundation.layout.c_2.h(Md.e_2.g, 0.0F, 2, baseModifier)
            val entriesPolicy = E0.B_2.a(entriesArrangement, start, composer, 0)
            val entriesKeyHash = composer.P
            val entriesLocalMap = composer.m()
            val entriesMaterialized = m1.r_2.e(composer, entriesModifier)
            val entriesConstructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(entriesConstructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, entriesPolicy, L1.j_2.f)
            Z0.q_2.U(composer, entriesLocalMap, L1.j_2.e)
            val entriesSetCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != entriesKeyHash) {
                x0.c_2.h(entriesKeyHash, composer, entriesKeyHash, entriesSetCompoundHash)
            }
            Z0.q_2.U(composer, entriesMaterialized, L1.j_2.d)
            composer.Q(63536342)
            for (entry in state.b as Iterable<*>) {
                if (entry is gG.b_2) {
                    composer.Q(460188309)
                    Yc.p_2.g(entry, composer, 0)
                    composer.p(false)
                    continue
                }
                if (entry is gG.a_2) {
                    composer.Q(460191289)
                    Yc.n_2.a(entry, composer, 0)
                    composer.p(false)
                    continue
                }
                if (entry !is gG.c_2) {
                    // Entries may contain only gG.b_2, gG.a_2 and gG.c_2; any other element
                    // throws.
                    throw a.a_2.A(composer, 460186093, false)
                }
                composer.Q(460194228)
                Yc.s_2.g(entry, composer, 0)
                composer.p(false)
            }
            composer.p(false)
            YP.r_2.i(androidx.compose.foundation.layout.c_2.h(0.0F, Md.e_2.c, 1, baseModifier), 0, 0L, composer, 48, 4)
            Ye.d_2.o(state.c, composer, 0)
            composer.Q(63552768)
            val footer = state.d
            if (footer != null) {
                Yd.b_2.o(footer, composer, 0)
            }
            A.g_2.x(composer, false, true, true)
            resultModifier = baseModifier
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Tw.a_2(state, resultModifier, changed, 22)
        }
    }

    @JvmStatic
    fun MediumPlaceholder(modifier: m1.q_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(1576641058)
        var currentModifier = modifier
        if (((changed or 6) and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            currentModifier = m1.n_2.a
            PlaceholderBox(
                androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.d_2.e(currentModifier, Md.e_2.g),
                    Md.e_2.k
                ),
                composer, 0
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Gp.e_2(currentModifier, changed, 18)
        }
    }

    @JvmStatic
    fun PlaceholderRow(firstWidth: Float, secondWidth: Float, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(396843974)
        val dirty = if ((changed and 6) == 0) (if (composer.c(firstWidth)) 4 else 2) or changed else changed
        val finalDirty = if ((changed and 0x30) == 0) dirty or (if (composer.c(secondWidth)) 32 else 16) else dirty
        if ((finalDirty and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            val companion = m1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F)
            val measurePolicy = E0_2.b(E0.k_2.f, m1.b_2.j, composer, 6)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, rowModifier)
            val constructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
            Z0.q_2.U(composer, localMap, L1.j_2.e)
            val setCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            Z0.q_2.U(composer, materialized, L1.j_2.d)
            val height = Md.e_2.g
            PlaceholderBox(
                androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.e(companion, height), firstWidth),
                composer, 0
            )
            PlaceholderBox(
                androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.e(companion, height), secondWidth),
                composer, 0
            )
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = yt.e_2(firstWidth, secondWidth, changed)
        }
    }

    @JvmStatic
    fun LoadingSkeleton(modifier: m1.q_2?, shimmer: NP.a_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(-592802806)
        val dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        // shimmer's slot is set to 16 without being checked. The body replaces shimmer unless
        // changed has bit 0 set and composer.w() is false.
        val finalDirty = if ((changed and 0x30) == 0) dirty or 0x10 else dirty
        val resultShimmer: NP.a_2?
        if ((finalDirty and 0x13) == 18 && composer.x()) {
            composer.K()
            resultShimmer = shimmer
        } else {
            composer.M()
            if ((changed and 1) != 0 && !composer.w()) {
                composer.K()
                resultShimmer = shimmer
            } else {
                resultShimmer = android.support.v4.media.session.b_2.B(NP.e_2.a, composer)
            }
            composer.q()
            val shimmerModifier = com.valentinilk.shimmer.a_2.a(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), resultShimmer, composer, 0
            )
            val spacing = Md.e_2.c
            val measurePolicy = E0.B_2.a(E0.k_2.g(spacing), m1.b_2.m, composer, 0)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, shimmerModifier)
            val constructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
            Z0.q_2.U(composer, localMap, L1.j_2.e)
            val setCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            Z0.q_2.U(composer, materialized, L1.j_2.d)
            // The changed values preset slots only for literal widths. 6 marks firstWidth, 54 (6
            // or 48) marks both widths, and 0 leaves both to be checked by PlaceholderRow.
            PlaceholderRow(Md.e_2.j, Md.e_2.i, composer, 0)
            val wideWidth = 150f
            PlaceholderRow(wideWidth, Md.e_2.h, composer, 6)
            PlaceholderRow(90f, wideWidth, composer, 54)
            PlaceholderRow(120f, Md.e_2.k, composer, 6)
            val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.layout.d_2.d(m1.n_2.a, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13
            )
            val buttonStyle = Ud.h_2.SECONDARY
            val colors = (composer.k(Nd.k_2.a) as Nd.e_2).b
            val buttonColor = u_2(colors.d)
            composer.Q(-1030348624)
            var onClickSlot = composer.G()
            if (onClickSlot == Z0.k_2.a) {
                onClickSlot = wA.a_2(10)
                composer.a0(onClickSlot)
            }
            val onClick = onClickSlot as () -> Unit
            composer.p(false)
            mM.a_2.I(
                Ud.f_2("", null, false, buttonStyle, null, null, false, false, buttonColor, onClick, 1522),
                buttonModifier, composer, 0, 0
            )
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = yt.d_2(modifier, resultShimmer, changed, 1)
        }
    }

    @JvmStatic
    fun SmallPlaceholder(modifier: m1.q_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(-1272537523)
        var currentModifier = modifier
        if (((changed or 6) and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            currentModifier = m1.n_2.a
            PlaceholderBox(
                androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.d_2.e(currentModifier, Md.e_2.g),
                    Md.e_2.h
                ),
                composer, 0
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Gp.e_2(currentModifier, changed, 19)
        }
    }

    @JvmStatic
    fun RecyclingNavHost(
        journey: yB.f_2,
        zenneLiaViewModel: gn.w_2,
        entryPoint: String?,
        screen: kn.g_2,
        navController: androidx.navigation.NavController?,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(-1308534506)
        var dirty = if ((changed and 6) == 0) (if (composer.f(journey)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(zenneLiaViewModel)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(entryPoint)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(screen)) 2048 else 1024)
        }
        // navController is never checked. Its slot is preset to 0x2000 and then cleared through
        // 0xe000.inv(), because the body replaces it with the value from G_2.Q.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val resultController: androidx.navigation.NavController?
        if ((dirty and 0x2493) == 9362 && composer.x()) {
            composer.K()
            resultController = navController
        } else {
            composer.M()
            val innerDirty: Int
            if ((changed and 1) != 0 && !composer.w()) {
                composer.K()
                innerDirty = dirty and 0xe000.inv()
                resultController = navController
            } else {
                resultController = G_2.Q(arrayOf<S_2>(), composer)
                innerDirty = dirty and 0xe000.inv()
            }
            composer.q()
            val title = screen.title
            composer.Q(833536751)
            // The builder is rebuilt when the slot of journey, zenneLiaViewModel or
            // entryPoint reads changed, or when composer.h reports a change for resultController.
            // screen is not one of these keys; it reaches YK.I_2.i only through title.
            val invalid = ((innerDirty and 0xe) == 4) or composer.h(resultController) or
                ((innerDirty and 0x70) == 32) or ((innerDirty and 0x380) == 256)
            var builderSlot = composer.G()
            if (invalid || builderSlot == Z0.k_2.a) {
                builderSlot = kn.a_2(journey, resultController, zenneLiaViewModel, entryPoint)
                composer.a0(builderSlot)
            }
            val builder = builderSlot as Function1<Any?, Unit>
            composer.p(false)
            YK.I_2.i(resultController, title, null, null, null, null, null, null, null, null, builder, composer, 0, 0)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Dz.a_2(journey, zenneLiaViewModel, entryPoint, screen, resultController, changed, 5)
        }
    }

    @JvmStatic
    fun ProgressIndicator(
        modifier: m1.q_2?,
        indeterminate: Boolean,
        progress: Float,
        composerParam: Z0.l_2?,
        changed: Int,
        defaultsMask: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(-784843871)
        var currentIndeterminate = indeterminate
        var currentProgress = progress
        var dirty = changed or 6
        val indeterminateDefault = defaultsMask and 2
        if (indeterminateDefault != 0) {
            // 0x36 sets the modifier slot (6) and the indeterminate slot (0x30) together. The
            // modifier slot is always preset because the body replaces modifier with m1.n_2.a.
            dirty = changed or 0x36
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(indeterminate)) 32 else 16)
        }
        val progressDefault = defaultsMask and 4
        if (progressDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.c(progress)) 256 else 128)
        }
        val resultModifier: m1.q_2?
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.K()
            resultModifier = modifier
        } else {
            val companion = m1.n_2.a
            if (indeterminateDefault != 0) {
                currentIndeterminate = false
            }
            if (progressDefault != 0) {
                currentProgress = 0.0F
            }
            if (currentIndeterminate) {
                composer.Q(1777726441)
                val barModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0F), ve.c_2.a
                )
                composer.Q(-371668046)
                val themeLocal = Nd.k_2.a
                val trackColors = (composer.k(themeLocal) as Nd.e_2).c
                composer.p(false)
                composer.Q(124135858)
                val indicatorColors = (composer.k(themeLocal) as Nd.e_2).c
                composer.p(false)
                n1_2.c(0.0F, 1, 0, trackColors.a_4, indicatorColors.c, composer, barModifier)
                composer.p(false)
            } else {
                composer.Q(1778074788)
                composer.Q(-1189567251)
                val progressChanged = (dirty and 0x380) == 256
                var progressSlot = composer.G()
                // The provider captures the current progress value, so it must be rebuilt whenever
                // progress's slot reads 256, or a stale value would be shown.
                if (progressChanged || progressSlot == Z0.k_2.a) {
                    val capturedProgress = currentProgress
                    progressSlot = { capturedProgress }
                    composer.a0(progressSlot)
                }
                val progressProvider = progressSlot as () -> Float
                composer.p(false)
                val barModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0F), ve.c_2.a
                )
                composer.Q(-371668046)
                val themeLocal = Nd.k_2.a
                val trackColors = (composer.k(themeLocal) as Nd.e_2).c
                composer.p(false)
                composer.Q(124135858)
                val indicatorColors = (composer.k(themeLocal) as Nd.e_2).c
                composer.p(false)
                n1_2.b(progressProvider, barModifier, trackColors.a_4, indicatorColors.c, 1, 0.0F, null, composer, 0, 96)
                composer.p(false)
            }
            resultModifier = companion
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ve.b_2(resultModifier, currentIndeterminate, currentProgress, changed, defaultsMask)
        }
    }

    @JvmStatic
    fun TradeInScreenContent(
        uiState: bp.g_2?,
        onCloseClick: (() -> Unit)?,
        onTradeInAnotherDeviceClick: (() -> Unit)?,
        onStartTradeInFlow: (() -> Unit)?,
        modifier: m1.q_2?,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(922681387)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.f(uiState) else composer.h(uiState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onCloseClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onTradeInAnotherDeviceClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(onStartTradeInFlow)) 2048 else 1024)
        }
        val finalDirty = if ((changed and 0x6000) == 0) dirty or (if (composer.f(modifier)) 16384 else 8192) else dirty
        if ((finalDirty and 0x2493) == 9362 && composer.x()) {
            composer.K()
        } else {
            val containerColor = u_2.f
            val fill = androidx.compose.foundation.layout.d_2.c
            val topColor = t1.M_2.d(4288898792L)
            val firstColor = u_2(topColor)
            val upperColor = t1.M_2.d(4288898792L)
            val secondColor = u_2(upperColor)
            val lowerColor = t1.M_2.d(4293064574L)
            val thirdColor = u_2(lowerColor)
            val bottomColor = t1.M_2.d(4293064574L)
            val fourthColor = u_2(bottomColor)
            x1_2.a(
                androidx.compose.foundation.a_2.a(fill, xI.a_2.a(listOf(firstColor, secondColor, thirdColor, fourthColor))),
                h1.b_2.c(-1321654289, composer, AG.b_2(uiState, 8, onCloseClick)),
                h1.b_2.c(1150125744, composer, Tk.d_2(uiState, onTradeInAnotherDeviceClick, onStartTradeInFlow, 4)),
                null, null, 0, containerColor, 0L, null,
                h1.b_2.c(2098384634, composer, Fp.n_2(uiState, 10, modifier)), composer, 806879670, 440
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Dz.a_2(uiState, onCloseClick, onTradeInAnotherDeviceClick, onStartTradeInFlow, modifier, changed, 3)
        }
    }

    @JvmStatic
    fun TradeInScreen(
        onCloseClick: () -> Unit,
        onTradeInAnotherDeviceClick: () -> Unit,
        onStartTradeInFlow: () -> Unit,
        modifier: m1.q_2?,
        viewModel: ep.n_2?,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        val composer = composerParam as Z0.p_2
        composer.S(-53854752)
        var dirty = if ((changed and 6) == 0) (if (composer.h(onCloseClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onTradeInAnotherDeviceClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onStartTradeInFlow)) 256 else 128)
        }
        // Modifier's slot is forced to 0xc00 without being checked. When the caller left
        // viewModel's slot empty, it is set to 0x2000. Both values are replaced below unless the
        // skipping path runs.
        var withDefaults = dirty or 0xc00
        if ((changed and 0x6000) == 0) {
            withDefaults = dirty or 0x2c00
        }
        val resultModifier: m1.q_2?
        val resultViewModel: ep.n_2?
        if ((withDefaults and 0x2493) == 9362 && composer.x()) {
            composer.K()
            resultModifier = modifier
            resultViewModel = viewModel
        } else {
            composer.M()
            val contentDirty: Int
            if ((changed and 1) != 0 && !composer.w()) {
                composer.K()
                contentDirty = withDefaults and 0xe000.inv()
                resultModifier = modifier
                resultViewModel = viewModel
            } else {
                val companion = m1.n_2.a
                composer.R(-1614864554)
                // Throws IllegalStateException when no ViewModelStoreOwner is available. Otherwise
                // the view model is resolved through Koin against that owner's viewModelStore.
                val owner = n3.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = YK.I_2.z(owner, composer)
                val koinScope = CT.b_2.a(composer)
                val resolved = org.koin.androidx.viewmodel.resolveViewModel(ep.n_2::class, owner.viewModelStore, null, extras, null, koinScope, null)
                composer.p(false)
                resultViewModel = resolved as ep.n_2
                resultModifier = companion
                contentDirty = withDefaults and 0xe000.inv()
            }
            composer.q()
            val uiState = Z0.q_2.x(resultViewModel!!.S2(), composer)
            pC.s_2.a(composer.k(k3.e_2.a) as LifecycleOwner, resultViewModel, composer, 0)
            // Shifts the slot bits up by one parameter, because TradeInScreenContent takes uiState
            // first. onCloseClick's value 4 becomes 32. The mask 0xfff0 clears uiState's slot and
            // bit 0, so uiState is checked again inside. The viewModel slot was cleared
            // beforehand, so modifier's slot moves into 0xe000 and nothing else reaches it.
            TradeInScreenContent(
                uiState.value as bp.g_2, onCloseClick, onTradeInAnotherDeviceClick, onStartTradeInFlow,
                resultModifier, composer, (contentDirty shl 3) and 0xfff0
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Dz.a_2(
                onCloseClick, onTradeInAnotherDeviceClick, onStartTradeInFlow, resultModifier, resultViewModel,
                changed
            )
        }
    }

    @JvmStatic
    fun CoinAnimationScreen(uiState: bp.g_2, modifier: m1.q_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(956893990)
        val dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.f(uiState) else composer.h(uiState)) 4 else 2) or changed
        } else {
            changed
        }
        val finalDirty = if ((changed and 0x30) == 0) dirty or (if (composer.f(modifier)) 32 else 16) else dirty
        if ((finalDirty and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            composer.R(414512006)
            val koinScope = CT.b_2.a(composer)
            composer.R(1274527078)
            composer.p(false)
            composer.R(1274527144)
            val invalid = composer.f(null) or composer.f(koinScope)
            var trackerSlot = composer.G()
            val empty: U_2 = Z0.k_2.a
            if (invalid || trackerSlot == empty) {
                // tracker is resolved from koinScope and stays cached until koinScope changes.
                trackerSlot = koinScope.b(null, null, Sq.b_2::class)
                composer.a0(trackerSlot)
            }
            composer.p(false)
            composer.p(false)
            val tracker = trackerSlot as Sq.b_2
            val animationRes = Wo.d_2.coin_animation
            val composition = O_2.f0(h6.q_2(animationRes), composer)
            composer.Q(-882996646)
            var playingSlot = composer.G()
            if (playingSlot == empty) {
                // Playback starts off. isPlaying is handed to the card content and to the effect
                // below, which also receives tracker.
                playingSlot = Z0.q_2.N(java.lang.Boolean.FALSE, U_2.e)
                composer.a0(playingSlot)
            }
            val isPlaying = playingSlot as Z0.b0_2
            composer.p(false)
            val progress = YK.I_2.u(
                composition.value as d6.j_2, isPlaying.value as Boolean, false, false, 0.0F, 0, composer, 1020
            )
            val playing = isPlaying.value as Boolean
            composer.Q(-882989732)
            val trackerChanged = composer.h(tracker)
            var effectSlot = composer.G()
            if (trackerChanged || effectSlot == empty) {
                effectSlot = dp.o_2(tracker, isPlaying, null)
                composer.a0(effectSlot)
            }
            val effect = effectSlot as Function2<Any?, Any?, Any?>
            composer.p(false)
            Z0.q_2.f(composer, playing, effect)
            val center = m1.b_2.e
            val companion = m1.n_2.a
            val fill = androidx.compose.foundation.layout.d_2.c
            val boxPolicy = E0.r_2.e(center, false)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, fill)
            val constructor = L1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = L1.j_2.f
            Z0.q_2.U(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = L1.j_2.e
            Z0.q_2.U(composer, localMap, setLocalMap)
            val setCompoundHash = L1.j_2.g
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            val setModifier = L1.j_2.d
            Z0.q_2.U(composer, materialized, setModifier)
            val loadedComposition = composition.value as d6.j_2
            composer.Q(-346100829)
            val progressChanged = composer.f(progress)
            var progressSlot = composer.G()
            if (progressChanged || progressSlot == empty) {
                progressSlot = Hq.e_2(progress, 1)
                composer.a0(progressSlot)
            }
            val progressProvider = progressSlot as () -> Float
            composer.p(false)
            YK.K_2.l(
                loadedComposition, progressProvider, ZIndexElement(2.0F), false, false, false, false, null, false,
                null, null, false, false, null, null, false, composer, 384, 0, 131064
            )
            // modifier must be non-null. The content column extends it with fill, while the
            // animation box uses fill alone.
            val contentModifier = modifier!!.o(fill)
            val paddedModifier = androidx.compose.foundation.layout.c_2.h(Md.e_2.g, 0.0F, 2, contentModifier)
            val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            val columnMaterialized = m1.r_2.e(composer, paddedModifier)
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, columnPolicy, setMeasurePolicy)
            Z0.q_2.U(composer, columnLocalMap, setLocalMap)
            if (composer.O || composer.G() != columnKeyHash) {
                x0.c_2.h(columnKeyHash, composer, columnKeyHash, setCompoundHash)
            }
            Z0.q_2.U(composer, columnMaterialized, setModifier)
            val title = uiState.b
            val titleStyle = (composer.k(Md.h_2.a) as Qd.b_2).H
            val centerHorizontally = m1.b_2.n
            O1_2.d(
                title, HorizontalAlignElement(centerHorizontally), false, null, 0, f2.i_2(3), titleStyle, null,
                composer, 0, 156
            )
            v_2.c(composer, androidx.compose.foundation.layout.d_2.e(companion, Md.e_2.h))
            val cardElevation = ST.d_2.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 31)
            val border = p6.d_2.a(1f, (composer.k(Nd.k_2.a) as Nd.e_2).c.i)
            ST.d_2.c(
                androidx.compose.foundation.layout.d_2.d(companion, 1.0F), null, 12f, cardElevation, border,
                h1.b_2.c(-1419270965, composer, Fp.n_2(uiState, 11, isPlaying)), composer, 196998, 2
            )
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Tw.a_2(uiState, modifier, changed, 20)
        }
    }

    @JvmStatic
    fun PlaceholderBox(modifier: m1.q_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(-1401403785)
        val dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            val colors = (composer.k(Nd.k_2.a) as Nd.e_2).b
            val shape = t1.M_2.a
            E0.r_2.a(androidx.compose.foundation.a_2.b(modifier, colors.d, shape), composer, 0)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Gp.e_2(modifier, changed, 21)
        }
    }

    @JvmStatic
    fun createAnimation(
        animationSpec: y0.m_2,
        typeConverter: y0.G0_2,
        initialValue: Any?,
        targetValue: Any?,
        initialVelocity: Any?
    ): r0_2 {
        // initialVelocity is converted through typeConverter.a before the r0_2 is built, so it
        // must be a value that converter accepts.
        return r0_2(animationSpec, typeConverter, initialValue, targetValue, typeConverter.a.invoke(initialVelocity) as y0.s_2)
    }

    @JvmStatic
    fun HeaderCard(uiState: jw.h_2?, onEvent: ((Any?) -> Unit)?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(889994844)
        val dirty = if ((changed and 6) == 0) (if (composer.h(uiState)) 4 else 2) or changed else changed
        val finalDirty = if ((changed and 0x30) == 0) dirty or (if (composer.h(onEvent)) 32 else 16) else dirty
        if ((finalDirty and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            val elevation = Md.c_2.a
            val cardColors = ST.d_2.f((composer.k(Nd.k_2.a) as Nd.e_2).b.S0, composer, 0)
            val companion = m1.n_2.a
            ST.d_2.c(
                androidx.compose.foundation.layout.c_2.h(Md.e_2.g, 0.0F, 2, companion), cardColors, elevation, null,
                null, h1.b_2.c(-1462406309, composer, mw.a_2(uiState, onEvent, 1)), composer, 196608, 24
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = je.i_2(uiState, onEvent, changed, 7)
        }
    }
}
