/*
 * Builds the intents, analytics properties, composable content and dialog updates used around
 * review collection, maintenance, payment and dialogs. createReviewCollectionIntent reads an order
 * line id and query values from a link. It then either hands them to createNewFunnelIntent or
 * builds a web review URL, and logs any failure before turning it into an
 * UnsupportedOperationException. infoCard drives the composer directly to emit nested layout
 * nodes, and the two tq.k_2 comparisons split item identity from content equality.
 * showDialogWithDefaults fills chosen fields from the e_2 returned by Y1().d() before calling q0.
 */
package diagnostic.ui

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.opengl.Matrix
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import Z0.p_2
import com.jalnerio.data.apis.product.model.response.ApiExcludedAccessories
import com.jalnerio.data.models.common.error.NotFoundException
import com.jalnerio.features.maintenance.MaintenanceActivity
import com.google.android.gms.internal.measurement.O1_2
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.UUID
import javax.net.ssl.SSLSocket

/**
 * App members of the R8-merged catch-all diagnostic.ui.ReviewComposables (its companion) that no file
 * calls under any name (their callers are lost), moved out with their bodies unchanged. Kept out of the build.
 */
object LostReviewComposables {

        @JvmStatic
        fun createReviewCollectionIntent(link: pG.j_2, uri: Uri, isNewFunnelEnabled: Boolean, baseWebUrl: String): Intent {
            // runCatching catches both the explicit missing-id throw and any failure from parsing
            // or the lookups below, so callers only ever see the UnsupportedOperationException
            // thrown after logging.
            val result = runCatching {
                val pathSegments = uri.pathSegments
                // The first path segment is taken as the order line id. For example, a path
                // /abc/def yields abc, and a link with no path yields null, which is rejected just
                // below.
                val orderlineId = pathSegments.firstOrNull()
                // Absent query parameters stay null and are passed on as null; none of them is
                // required.
                val authToken = uri.getQueryParameter("authToken")
                val source = uri.getQueryParameter("source")
                val utmMedium = uri.getQueryParameter("utm_medium")
                val step = uri.getQueryParameter("step")
                if (orderlineId == null) {
                    throw UnsupportedOperationException("Order line id is missing from uri:$uri")
                }
                // Only the new-funnel branch uses source, utm_medium and step; the web branch
                // keeps just the id and the auth token.
                if (isNewFunnelEnabled) {
                    createNewFunnelIntent(rG.a_2(orderlineId, uri, authToken, source, utmMedium, step))
                } else {
                    val builder = StringBuilder()
                    // Example: a baseWebUrl of base, id 42 and token t give
                    // base/review/42?authToken=t; without a token the URL ends at the id.
                    builder.append("$baseWebUrl/review/$orderlineId")
                    if (authToken != null) {
                        builder.append("?authToken=$authToken")
                    }
                    val url = builder.toString()
                    val parameters = rG.b_2(0, arrayOf<Any?>(GC.a_2(url, false)))
                    // A null FT.a_2.b throws here, and runCatching turns that into the logged
                    // UnsupportedOperationException.
                    val koinApplication = FT.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                    O1_2.P((koinApplication.b as MT.a_2).d.b(null, parameters, GC.b_2::class) as FC.c_2)
                }
            }
            // On success the block's value is returned; getOrThrow cannot throw at this point
            // because the error was null.
            val error = result.exceptionOrNull() ?: return result.getOrThrow()
            val logger = nG.i_2.e
            // The cause only reaches the log; the exception thrown next carries the link but not
            // the cause.
            logger.c("Error while parsing parameters for review collection", error, PE.a_2(uri, 4))
            throw UnsupportedOperationException("Error while parsing parameters for link $uri")
        }

        @JvmStatic
        fun createNewFunnelIntent(context: rG.a_2): Intent {
            val orderlineId = context.a_4
            val funnelAuthToken = context.c
            val uri = context.b
            if (funnelAuthToken.isNullOrBlank()) {
                val logger = nG.i_2.e
                wC.a_2.h(logger, "Start the new review collection funnel, but token is empty", null, PE.a_2(uri, 5), 2)
            }
            try {
                // The parsed UUID is discarded, so this call only validates, and the id is passed
                // on as the original string.
                UUID.fromString(orderlineId)
            } catch (illegalArgException: IllegalArgumentException) {
                val logger = nG.i_2.e
                wC.a_2.h(
                    logger,
                    "New review collection enabled, but the orderline id is not a UUID. Fallback on old funnel",
                    null,
                    PE.a_2(uri, 3),
                    2
                )
            }
            val solvedClaim = Tb.s_2.SOLVED_CLAIM
            val sourceName = solvedClaim.sourceName
            // Only an exact match of context.d with SOLVED_CLAIM's sourceName selects
            // SOLVED_CLAIM. Any other value, including null, gives DEFAULT.
            val source = if (context.d != sourceName) Tb.s_2.DEFAULT else solvedClaim
            val utmMedium = Tb.h_2(context.e)
            val parameters = rG.b_2(1, arrayOf<Any?>(Hi.e_2(orderlineId, context.c, source, utmMedium, context.f)))
            // As in createReviewCollectionIntent, a null FT.a_2.b throws IllegalStateException;
            // here no runCatching wraps it unless the caller does.
            val koinApplication = FT.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            return O1_2.P((koinApplication.b as MT.a_2).d.b(null, parameters, Hi.f_2::class) as FC.c_2)
        }

        /**
         * tap_name is fixed, while screen_name and value come from the event; the map's values are
         * typed nullable.
         */
        @JvmStatic
        fun payClickProperties(event: fg.j_2): Map<String, String?> =
            mapOf(
                "screen_name" to event.c.value,
                "tap_name" to "payment_cta-pay",
                "value" to event.d.a
            )

        /**
         * Opens four nodes in turn, each with impl.U(), then impl.l or impl.d0, then the measure
         * policy, local map, key hash and modifier: the outer row, an icon column, a text column
         * and, only when state.d is non-null, a footer row.
         */
        @JvmStatic
        fun infoCard(state: gG.h_2, composer: Z0.l_2, changed: Int) {
            val impl = composer as p_2
            impl.S(1887349958)
            // Example: with changed 0 and impl.f(state) false, the mask is 0 or 2 = 2, and 2 and 3
            // is 2, so impl.K() runs if impl.x() is true. With impl.f(state) true the mask is 4,
            // and 4 and 3 is 0, so the body runs. If bits 6 are already set, changed is used as
            // is.
            if (((if ((changed and 6) == 0) (if (impl.f(state)) 4 else 2) or changed else changed) and 3) == 2 &&
                impl.x()
            ) {
                impl.K()
            } else {
                val defaultModifier = m1.n_2.a
                val fillModifier = androidx.compose.foundation.layout.d_2.d(defaultModifier, 1.0f)
                val startArrangement = E0.k_2.a
                val topAlignment = m1.b_2.j
                val rowPolicy = E0.E0_2.b(startArrangement, topAlignment, impl, 0)
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.r_2.e(impl, fillModifier)
                val constructor = L1.j_2.b
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                val setMeasurePolicy = L1.j_2.f
                Z0.q_2.U(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = L1.j_2.e
                Z0.q_2.U(impl, localMap, setLocalMap)
                val setKeyHash = L1.j_2.g
                // The key hash setter runs only when impl.O is true or impl.G() differs from the
                // key read before the node was opened.
                if (impl.O || impl.G() != keyHash) {
                    x0.c_2.h(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = L1.j_2.d
                Z0.q_2.U(impl, materialized, setModifier)

                val topArrangement = E0.k_2.c
                val startAlignment = m1.b_2.m
                val iconPolicy = E0.B_2.a(topArrangement, startAlignment, impl, 0)
                val iconKeyHash = impl.P
                val iconLocalMap = impl.m()
                val iconModifier = m1.r_2.e(impl, defaultModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, iconPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, iconLocalMap, setLocalMap)
                if (impl.O || impl.G() != iconKeyHash) {
                    x0.c_2.h(iconKeyHash, impl, iconKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, iconModifier, setModifier)
                Yc.o_2.k(RC.e_2(Ve.a_2.s0), he.a_2.Size24, false, false, impl, 3504, 0)
                impl.p(true)

                // spacing is used twice: in E0.k_2.g for this column's policy, and as a padding
                // argument on the title below.
                val textsOuterModifier = androidx.compose.foundation.layout.c_2.j(defaultModifier, Md.e_2.e, 0.0f, 0.0f, 0.0f, 14)
                val spacing = Md.e_2.b
                val textsPolicy = E0.B_2.a(E0.k_2.g(spacing), startAlignment, impl, 0)
                val textsKeyHash = impl.P
                val textsLocalMap = impl.m()
                val textsModifier = m1.r_2.e(impl, textsOuterModifier)
                impl.U()
                if (impl.O) impl.l(constructor) else impl.d0()
                Z0.q_2.U(impl, textsPolicy, setMeasurePolicy)
                Z0.q_2.U(impl, textsLocalMap, setLocalMap)
                if (impl.O || impl.G() != textsKeyHash) {
                    x0.c_2.h(textsKeyHash, impl, textsKeyHash, setKeyHash)
                }
                Z0.q_2.U(impl, textsModifier, setModifier)
                val title = state.a
                val typographyLocal = Md.h_2.a
                val titleStyle = (impl.k(typographyLocal) as Qd.b_2).i
                O1_2.d(
                    title, androidx.compose.foundation.layout.c_2.j(defaultModifier, 0.0f, 0.0f, spacing, 0.0f, 11),
                    false, null, 0, null, titleStyle, null, impl, 0, 188
                )
                // state.b and state.c share style h, while the title and the footer label use
                // style i; each style is read again from typographyLocal.
                val firstLineStyle = (impl.k(typographyLocal) as Qd.b_2).h
                O1_2.d(state.b, null, false, null, 0, null, firstLineStyle, null, impl, 0, 190)
                val secondLineStyle = (impl.k(typographyLocal) as Qd.b_2).h
                O1_2.d(state.c, null, false, null, 0, null, secondLineStyle, null, impl, 0, 190)
                // impl.Q with its fixed key is called whether or not a footer exists; only the
                // block below depends on state.d.
                impl.Q(-197289542)
                val footer = state.d
                if (footer != null) {
                    val footerOuterModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.d_2.d(defaultModifier, 1.0f),
                        0.0f, Md.e_2.c, 0.0f, 0.0f, 13
                    )
                    val footerPolicy = E0.E0_2.b(startArrangement, topAlignment, impl, 0)
                    val footerKeyHash = impl.P
                    val footerLocalMap = impl.m()
                    val footerModifier = m1.r_2.e(impl, footerOuterModifier)
                    impl.U()
                    if (impl.O) impl.l(constructor) else impl.d0()
                    Z0.q_2.U(impl, footerPolicy, setMeasurePolicy)
                    Z0.q_2.U(impl, footerLocalMap, setLocalMap)
                    if (impl.O || impl.G() != footerKeyHash) {
                        x0.c_2.h(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    Z0.q_2.U(impl, footerModifier, setModifier)
                    val labelStyle = (impl.k(typographyLocal) as Qd.b_2).i
                    val weightModifier = E0.H0_2.a(defaultModifier, 1.0f)
                    O1_2.d(footer.a_4, weightModifier, false, null, 0, null, labelStyle, null, impl, 0, 188)
                    val valueStyle = (impl.k(typographyLocal) as Qd.b_2).h
                    // Unlike the label, the value is passed 48 as its changed argument and has no
                    // weight modifier.
                    O1_2.d(footer.b, defaultModifier, false, null, 0, null, valueStyle, null, impl, 48, 188)
                    impl.p(true)
                }
                A.g_2.x(impl, false, true, true)
            }
            // This runs on both the skipped and the full path, so scope.d is set to hG.b_2(state,
            // changed, 3) whenever impl.r() is non-null.
            val scope = impl.r()
            if (scope != null) {
                scope.d = hG.b_2(state, changed, 3)
            }
        }

        /**
         * Values of different subtypes are never equal. f_2 compares only b, j_2 and g_2 one field
         * each, h_2 two and i_2 four. The when has no else, so a new tq.k_2 subtype must be added
         * here and in isSameItem.
         */
        @JvmStatic
        fun tq.k_2.hasSameContent(other: tq.k_2): Boolean =
            when (this) {
                is tq.f_2 -> other is tq.f_2 && this.b.equals(other.b)
                is tq.j_2 -> other is tq.j_2 && this.a.equals(other.a)
                is tq.g_2 -> other is tq.g_2 && this.a_4 == other.a_4
                is tq.h_2 -> other is tq.h_2 && this.a == other.a && this.b == other.b
                is tq.i_2 -> other is tq.i_2 && this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d
            }

        /**
         * j_2 and g_2 match any value of their own subtype, while f_2, h_2 and i_2 match on a.
         * Example: two f_2 with equal a but different b are the same item yet fail hasSameContent.
         */
        @JvmStatic
        fun tq.k_2.isSameItem(other: tq.k_2): Boolean =
            when (this) {
                is tq.f_2 -> other is tq.f_2 && this.a == other.a
                is tq.j_2 -> other is tq.j_2
                is tq.g_2 -> other is tq.g_2
                is tq.h_2 -> other is tq.h_2 && this.a == other.a
                is tq.i_2 -> other is tq.i_2 && this.a == other.a
            }

        /**
         * The reason travels under the key ARG_REASON, so the receiving side must read it with
         * that exact key.
         */
        @JvmStatic
        fun createMaintenanceIntent(context: Application, reason: qA.c_2): Intent =
            Intent(context, MaintenanceActivity::class.java).apply {
                putExtra("ARG_REASON", reason)
            }

        /**
         * Every field of the new e_2 comes from the arguments; nothing is taken from the value
         * Y1().d() returns, unlike showDialogWithDefaults.
         */
        @JvmStatic
        fun b_2.showDialog(
            title: String?,
            description: String?,
            positiveTitle: String?,
            positiveVisibility: Int,
            negativeTitle: String?,
            negativeVisibility: Int,
            buttonsAlignment: d_2
        ) {
            Y1().k(
                e_2(
                    title,
                    description,
                    positiveTitle,
                    positiveVisibility,
                    negativeTitle,
                    negativeVisibility,
                    buttonsAlignment
                )
            )
        }

        // Each set bit of defaults takes that value from the dialog currently shown.
        @JvmStatic
        fun b_2.showDialogWithDefaults(
            title: String?,
            description: String?,
            positiveTitle: String?,
            positiveVisibility: Int,
            negativeTitle: String?,
            negativeVisibility: Int,
            buttonsAlignment: d_2?,
            defaults: Int
        ) {
            // Bit 0x2 reads b from the e_2 returned by Y1().d(), and a null result leaves the
            // description null instead of using the argument. Example: defaults 0x0C takes both
            // positive fields from there and the rest from the arguments.
            val resolvedDescription = if ((defaults and 2) != 0) {
                (Y1().d() as e_2?)?.b
            } else {
                description
            }
            val resolvedPositiveTitle = if ((defaults and 4) != 0) {
                (Y1().d() as e_2?)?.c
            } else {
                positiveTitle
            }
            // When Y1().d() is null, the visibility falls back to 0 instead of to the argument.
            val resolvedPositiveVisibility = if ((defaults and 8) != 0) {
                (Y1().d() as e_2?)?.d ?: 0
            } else {
                positiveVisibility
            }
            val resolvedNegativeTitle = if ((defaults and 0x10) != 0) {
                (Y1().d() as e_2?)?.e
            } else {
                negativeTitle
            }
            val resolvedNegativeVisibility = if ((defaults and 0x20) != 0) {
                (Y1().d() as e_2?)?.f ?: 0
            } else {
                negativeVisibility
            }
            // A clear 0x40 bit passes buttonsAlignment through, which may be null; only the set
            // bit guarantees d_2.DEFAULT on a null result.
            val resolvedAlignment = if ((defaults and 0x40) != 0) {
                (Y1().d() as e_2?)?.g ?: d_2.DEFAULT
            } else {
                buttonsAlignment
            }
            // title has no bit and always comes from the argument, and each set bit calls Y1().d()
            // again instead of reading it once.
            q0(
                title,
                resolvedDescription,
                resolvedPositiveTitle,
                resolvedPositiveVisibility,
                resolvedNegativeTitle,
                resolvedNegativeVisibility,
                resolvedAlignment
            )
        }

}
