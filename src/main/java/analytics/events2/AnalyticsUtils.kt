package analytics.events2

import analytics.tracking.EventSink
import androidx.lifecycle.LifecycleOwner
import app.analytics8.AnalyticsProperty

object AnalyticsUtils {

    /**
     * Stores val1's raw bits in the high 32 bits and val2's in the low 32; the mask stops a
     * negative val2's sign extension from overwriting the high half.
     */
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        val v2 = val2.toRawBits().toLong()
        return (v1 shl 32) or (v2 and 0xFFFFFFFF)
    }

    fun intsEqual(a: Int, b: Int): Boolean {
        return a == b
    }

    fun schedulePendingFlush(trackedScreen: InAppMessageManager) {
        val flushAction = FlushPendingAction(trackedScreen, 0)
        // The first action runs the queued replay, the second discards the queues; which one runs
        // is decided by the repository.
        trackedScreen.repository.schedule(flushAction, FlushPendingAction(trackedScreen, 1))
    }

    fun onOwnerStart(owner: LifecycleOwner, handler: EventSink) {
        handler.handleLifecycleEvent()
    }

    fun trackEvent(handler: EventSink, event: AnalyticsEvent) {
        handler.sendScreenEvent(event)
    }

    fun drawPlaceholder(
        painter: y1.c_2,
        contentDescription: String?,
        modifier: m1.q_2,
        alignment: m1.d_2,
        contentScale: J1.q_2,
        alpha: Float,
        colorFilter: t1.m_2?,
        composer: Z0.l_2,
        changed: Int,
        changed1: Int
    ) {
        // Bits of changed carry per-parameter state in two-bit groups: bits 1-2 painter, 4-5
        // contentDescription, 7-8 modifier, and so on by shifts of three.
        var flags = changed
        var defaults = changed1
        val composerImpl = composer as Z0.p_2
        composerImpl.S(1142754848)
        // When the caller gave no state for a parameter, it is compared here: the higher bit of
        // the pair marks changed, the lower marks same.
        var defaults1 = if ((flags and 6) == 0) {
            flags or if (composerImpl.h(painter)) 4 else 2
        } else {
            flags
        }
        if ((flags and 48) == 0) {
            defaults1 = defaults1 or if (composerImpl.f(contentDescription)) 32 else 16
        }
        // A set bit in changed1 means that parameter uses its default; both state bits are set for
        // it, e.g. 384 for the modifier.
        if ((defaults and 4) != 0) {
            defaults1 = defaults1 or 384
        } else if ((flags and 384) == 0) {
            defaults1 = defaults1 or if (composerImpl.f(modifier)) 256 else 128
        }
        if ((defaults and 8) != 0) {
            defaults1 = defaults1 or 3072
        } else if ((flags and 3072) == 0) {
            defaults1 = defaults1 or if (composerImpl.f(alignment)) 2048 else 1024
        }
        if ((defaults and 16) != 0) {
            defaults1 = defaults1 or 24576
        } else if ((flags and 24576) == 0) {
            defaults1 = defaults1 or if (composerImpl.f(contentScale)) 16384 else 8192
        }
        if ((defaults and 32) != 0) {
            defaults1 = defaults1 or 196608
        } else if ((flags and 196608) == 0) {
            defaults1 = defaults1 or if (composerImpl.c(alpha)) 131072 else 65536
        }
        if ((defaults and 64) != 0) {
            defaults1 = defaults1 or 1572864
        } else if ((flags and 1572864) == 0) {
            defaults1 = defaults1 or if (composerImpl.f(colorFilter)) 1048576 else 524288
        }
        var currentModifier = modifier
        var currentAlignment = alignment
        var currentContentScale = contentScale
        var currentAlpha = alpha
        var currentColorFilter = colorFilter
        // skip when nothing changed and the composer allows skipping
        if ((defaults1 and 599187) == 599186 && composerImpl.x()) {
            composerImpl.K()
        } else {
            var semanticsModifier: m1.q_2 = m1.n_2.a
            // Defaults are substituted only when actually composing, so a skipped pass keeps the
            // previous values.
            if ((defaults and 4) != 0) {
                currentModifier = semanticsModifier
            }
            if ((defaults and 8) != 0) {
                currentAlignment = m1.b_2.e
            }
            if ((defaults and 16) != 0) {
                currentContentScale = J1.p_2.b
            }
            if ((defaults and 32) != 0) {
                currentAlpha = 1.0f
            }
            if ((defaults and 64) != 0) {
                currentColorFilter = null
            }
            if (contentDescription != null) {
                composerImpl.Q(1040258775)
                // 32 in bits 4-5 means contentDescription changed, forcing the remembered
                // semantics value to be rebuilt.
                val invalid = (defaults1 and 112) == 32
                var value: Any? = composerImpl.G()
                // The cached value is also rebuilt on first composition, when the slot still holds
                // the empty marker.
                if (invalid || value == Z0.k_2.a) {
                    value = S1.m_2(contentDescription, 5)
                    composerImpl.a0(value)
                }
                @Suppress("UNCHECKED_CAST")
                semanticsModifier = S1.l_2.b(semanticsModifier, false, value as Function1<Any?, Unit>)
                composerImpl.p(false)
            } else {
                composerImpl.Q(1040398089)
                composerImpl.p(false)
            }
            val painterModifier = androidx.compose.ui.draw.a_2.d(
                oR.a_2.e(currentModifier.o(semanticsModifier)), painter, currentAlignment, currentContentScale,
                currentAlpha, currentColorFilter, 2
            )

            val measurePolicy = z0.c0_2.a
            val localDensity = composerImpl.P
            val materializedModifier = m1.r_2.e(composerImpl, painterModifier)
            val slotTable = composerImpl.m()
            val emitter1 = L1.j_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(emitter1)
            } else {
                composerImpl.d0()
            }
            Z0.q_2.U(composerImpl, measurePolicy, L1.j_2.f)
            Z0.q_2.U(composerImpl, slotTable, L1.j_2.e)
            Z0.q_2.U(composerImpl, materializedModifier, L1.j_2.d)
            val emitter = L1.j_2.g
            // The density is written on first insertion or whenever it differs from the stored
            // one.
            if (composerImpl.O ||
                composerImpl.G() != localDensity
            ) {
                x0.c_2.h(localDensity, composerImpl, localDensity, emitter)
            }
            composerImpl.p(true)
        }
        val scope = composerImpl.r()
        if (scope != null) {
            // Recomposition reruns with the final values; OR-ing 1 into flags sets the low bit
            // that the skip check requires to be clear.
            scope.d = { c, _ ->
                drawPlaceholder(
                    painter, contentDescription, currentModifier, currentAlignment, currentContentScale,
                    currentAlpha, currentColorFilter, c, flags or 1, defaults
                )
            }
        }
    }

    val INVALID = 9205357640488583168L

    val UNSPECIFIED = INVALID

    // true when neither packed float has an all-ones exponent
    fun isFinitePacked(value: Long): Boolean {
        // Masks each float's exponent and XORs it, so a finite half leaves a nonzero exponent
        // field.
        val val1 = (value and 0x7f8000007f800000L) xor 0x7f8000007f800000L
        // Subtracting one per 32-bit lane and testing lane sign bits detects a zero lane, meaning
        // a half whose exponent was all ones.
        return (val1.inv() and (val1 - 4294967297L) and -0x7fffffff80000000L) == 0L
    }

    fun isUnspecifiedPacked(value: Long): Boolean {
        // The mask clears each half's sign bit, so negative-zero variants of the sentinel also
        // count as unspecified.
        return (value and 9223372034707292159L) == INVALID
    }

    fun isSpecifiedPacked(value: Long): Boolean {
        return (value and 9223372034707292159L) != UNSPECIFIED
    }

    fun toPropertyName(property: AnalyticsProperty): String {
        when (property) {
            // Properties listed here use these fixed names instead of their own propertyName.
            AnalyticsProperty.PRICE -> return "price_estimation"
            AnalyticsProperty.PRICE_CURRENCY -> return "currency"
            AnalyticsProperty.LISTING_ID -> return "product_listingID"
            AnalyticsProperty.VARIANT -> return "product_variant"
            AnalyticsProperty.MODEL -> return "product_model"
            AnalyticsProperty.CATEGORY -> return "product_category"
            AnalyticsProperty.BRAND -> return "product_brand"

            else -> return property.propertyName
        }
    }
}
