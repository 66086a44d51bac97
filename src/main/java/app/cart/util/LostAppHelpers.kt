
/*
 * Groups a slash-separated title builder, a price-filter rewriter and a set of composable
 * functions for price, trade-in, recycling, favorites, banner and loading-placeholder screens in
 * one object. Each composable casts composerParam to Z0.p_2 and merges the caller's changed bits
 * with its own per-parameter checks into a dirty mask. It then either takes the composer.K() path
 * or emits content, and finally gives the scope from composer.r() an object built from its
 * arguments. Several of them call each other: ContentColumn calls HeaderCard and BannerCard,
 * LoadingSkeleton calls PlaceholderRow, and the rows and the sized placeholders all end in
 * PlaceholderBox. Remembered values live in slots read with composer.G() and written with
 * composer.a0, and layout nodes follow a fixed setter order between composer.U() and
 * composer.p(true).
 */
package app.cart.util

import E0.E0_2
import E0.d0_2
import GM.Y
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
import E0.z0_2

/**
 * Members of the R8-merged catch-all AppHelpers (object) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build.
 */
object LostAppHelpers {
    /**
     * Joins the arguments with slashes for three states: Loading uses model and category, Category
     * uses category alone, and Confirmation uses variant, model and category; every other state
     * returns state.title. Null arguments appear as the text "null" through Kotlin string
     * templates, so Loading with model "A" and category null gives "Loading/A/null".
     */
    @JvmStatic
    fun titleFor(state: kn.g_2, variant: String?, model: String?, category: String?): String = when (state) {
        kn.g_2.Loading -> "Loading/$model/$category"
        kn.g_2.Category -> "Category/$category"
        kn.g_2.Confirmation -> "Confirmation/$variant/$model/$category"
        else -> state.title
    }

    /**
     * Shows targetValue as a currency string with no fraction digits, read from a remembered
     * animatable that starts at 0. Each parameter has a field in changed and dirty: targetValue at
     * mask 6 (value 4 or 2), modifier at 0x30 (32 or 16) and onAnimationComplete at 0x180 (256 or
     * 128). A field the caller already filled is kept as is. An empty field is filled from the
     * composer.c, composer.f or composer.h check.
     */
    @JvmStatic
    fun AnimatedPriceText(
        targetValue: Float,
        modifier: m1.q_2?,
        onAnimationComplete: () -> Unit,
        composerParam: Z0.l_2?,
        changed: Int
    ) {
        // The as cast is checked, so a composerParam that is not a Z0.p_2 throws
        // ClassCastException and a null one throws NullPointerException before anything is
        // emitted.
        val composer = composerParam as Z0.p_2
        composer.S(-1906393917)
        var dirty = if ((changed and 6) == 0) (if (composer.c(targetValue)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onAnimationComplete)) 256 else 128)
        }
        // 0x93 tests bit 0 plus the low bit of each of the three fields. It equals 146 (2 + 16 +
        // 128) only when every field holds its unchanged value and bit 0 is clear. A single
        // reported argument, such as targetValue giving 4, therefore sends control to the emitting
        // branch.
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            composer.Q(1224008592)
            // The animatable is created with 0.0F and stored through composer.a0 only while the
            // slot still holds the value named empty. Later passes reuse that same instance
            // instead of making a new one at 0.
            var animatableSlot = composer.G()
            val empty: U_2 = Z0.k_2.a
            if (animatableSlot == empty) {
                animatableSlot = y0.e_2.a(0.0F)
                composer.a0(animatableSlot)
            }
            val animatable = animatableSlot as y0.d_2
            composer.p(false)
            composer.Q(1224010906)
            // The effect is rebuilt when the targetValue field is 4, when composer.h reports on
            // animatable, or when the callback field is 256. Otherwise the stored effect, with the
            // callback it captured, is kept.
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
            // (2 and 1) is 0, so amount always equals animatedValue.
            val amount = if ((2 and 1) != 0) 0.0 else animatedValue
            // The currency comes from the default locale's country, and
            // Currency.getInstance(Locale) throws IllegalArgumentException when that locale has no
            // supported country. Both fraction limits are 0, so 1234.6 in a US locale formats as
            // $1,235 under the formatter's default half-even rounding.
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
            // dirty and 0x70 forwards only the modifier field, because modifier is the second
            // argument in this call too.
            O1_2.d(formatted, modifier, false, null, 0, f2.i_2(3), style, null, composer, dirty and 0x70, 156)
        }
        // When composer.r() returns a scope, its d field gets an object built from the original
        // arguments and the unmodified changed, not dirty. Every composable in this object ends
        // this way.
        val scope = composer.r()
        if (scope != null) {
            scope.d = dp.m_2(targetValue, modifier, onAnimationComplete, changed)
        }
    }

    /**
     * Emits a top-positioned container through Yc.s_2.i with background u_2.f, and its content
     * lambda captures uiState and both click callbacks. For uiState, bit 8 of changed decides
     * whether composer.f or composer.h produces its field. Both callbacks are always checked with
     * composer.h.
     */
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
        // finalDirty is dirty plus the onSecondaryClick field, and the 0x93 == 146 test works as
        // it does in AnimatedPriceText.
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
            // Along with the three arguments and changed, Be.i_2 receives 22 and false.
            scope.d = Be.i_2(uiState, onPrimaryClick, onSecondaryClick, changed, 22, false)
        }
    }

    /**
     * Emits a bottom-positioned container through Yc.s_2.i whose content lambda wraps onEvent.
     * With one parameter, mask 3 checks bit 0 and the field's low bit. For example, changed 0 plus
     * an unchanged onEvent gives dirty 2, which allows the composer.K() path.
     */
    @JvmStatic
    fun BottomBar(onEvent: ((Any?) -> Unit)?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(1255009407)
        val dirty = if ((changed and 6) == 0) (if (composer.h(onEvent)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            Yc.s_2.i(null, te.e_2.BOTTOM, 0L, h1.b_2.c(-222940484, composer, HH.a_2(1, onEvent)), composer, 24966, 10)
        }
        val scope = composer.r()
        if (scope != null) {
            // jx.d_2 also serves FavoritesEmptyState, and the trailing 1 here versus 0 there is
            // the only argument that differs.
            scope.d = jx.d_2(onEvent, changed, 1)
        }
    }

    /**
     * Emits a card through ST.d_2.c, with colours from the theme's b.g entry and a content lambda
     * that captures shimmer. changed or 6 marks the modifier field as set without asking the
     * composer. Only shimmer's field can force emission, and bit 0x40 of changed picks composer.h
     * over composer.f for it.
     */
    @JvmStatic
    fun ShimmerCard(modifier: m1.q_2?, shimmer: NP.a_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(-1529594560)
        var currentModifier = modifier
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(shimmer) else composer.h(shimmer)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            // Between composer.M() and composer.q(), currentModifier becomes m1.n_2.a. The
            // exception is when bit 0 of changed is set and composer.w() is false; then the passed
            // modifier is kept and used.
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

    /**
     * Draws one PlaceholderBox on m1.n_2.a sized with 80f through d_2.l. Because changed or 6
     * always sets bit 1, the test reduces to bit 0 of changed being clear plus composer.x(). For
     * changed 0, (6 and 3) is 2.
     */
    @JvmStatic
    fun LargePlaceholder(modifier: m1.q_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(1935033396)
        var currentModifier = modifier
        if (((changed or 6) and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            // The emitting branch replaces the modifier argument with m1.n_2.a, and whichever
            // value results is what the scope stores.
            currentModifier = m1.n_2.a
            PlaceholderBox(androidx.compose.foundation.layout.d_2.l(currentModifier, 80f), composer, 0)
        }
        val scope = composer.r()
        if (scope != null) {
            // The trailing values given to Gp.e_2 are 18 in MediumPlaceholder, 19 in
            // SmallPlaceholder, 20 here and 21 in PlaceholderBox.
            scope.d = Gp.e_2(currentModifier, changed, 20)
        }
    }

    /**
     * Returns the filter list with its price filter swapped for a copy whose stats mix values from
     * the user's filter and the base filter. A count of 0 returns allFilters itself, the same
     * instance. Any other count builds a new list and leaves allFilters untouched. The base filter
     * is whatever IN.b_2.J returns for the list, and the user filter is whatever IN.b_2.v returns
     * for userFilters.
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
        // A null from IN.b_2.J fails the cast to Vb.h_2 with NullPointerException, and a base
        // filter whose b is null throws IllegalStateException, both before anything is copied. A
        // null user filter is allowed and just yields a plain copy.
        val userFilter = IN.b_2.v(userFilters) as Vb.i_2?
        val basePriceFilter = IN.b_2.J(finalFiltersList) as Vb.h_2
        val baseStats = basePriceFilter.b ?: throw IllegalStateException("should contain stats")

        // Находим индекс базового фильтра.
        val indexOfPrice = finalFiltersList.indexOf(basePriceFilter)

        // indexOf uses equals and returns the first match, so with duplicate equal filters the
        // earliest one is replaced. If nothing matches, the index is -1 and removeAt throws
        // IndexOutOfBoundsException once a user filter exists.
        newFilters.addAll(finalFiltersList)

        // Worked example: base stats (1, 2, 3, 4) in fields a_4, b, c, d and user stats (10, 20,
        // 30, 40) give (10, 20, 3, 40), because field c always comes from the base. If the user
        // filter's b is null, newStats is null and the replacement carries no stats.
        if (userFilter != null) {
            // Удаляем базовый фильтр цены, так как он будет заменен на новый, специфичный для пользователя
            newFilters.removeAt(indexOfPrice)

            // Создаем копию базового фильтра с обновленными границами диапазона
            val newStats = userFilter.b?.let {
                Vb.f_2(
                    it.a_4,
                    it.b,
                    baseStats.c,
                    it.d
                )
            }
            // The replacement keeps the base filter's a and c and only swaps in the new stats.
            val newFilter = Vb.h_2(basePriceFilter.a, newStats, basePriceFilter.c)

            // Вставляем новый фильтр на то же место, где был старый
            newFilters.add(indexOfPrice, newFilter)
        }
        return newFilters
    }

    /**
     * Wraps a content lambda from Tk.d_2 inside O1_2.e; the lambda captures m1.n_2.a, onEvent and
     * uiStateCollected. The modifier field is forced with or 0x180 without a check. As a result,
     * only uiStateCollected and onEvent, both checked with composer.h, can lead to emission.
     */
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
        val finalDirty = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onEvent)) 32 else 16) else dirty) or 0x180
        if ((finalDirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            // As in the placeholders, the emitting branch swaps in m1.n_2.a, and the scope's
            // ml.b_2 receives that value.
            currentModifier = m1.n_2.a
            O1_2.e(
                null,
                h1.b_2.c(-922561549, composer, Tk.d_2(currentModifier, onEvent, uiStateCollected, 9)),
                composer, 48, 1
            )
        }
        val scope = composer.r()
        if (scope != null) {
            // ml.b_2 serves this function and ContentColumn, and only its second argument differs:
            // 1 here, 2 there.
            scope.d = ml.b_2(changed, 1, uiStateCollected, onEvent, currentModifier)
        }
    }

    /**
     * Lays out a column over contentPadding holding HeaderCard, then a spacer of Md.e_2.g, then
     * BannerCard and another such spacer only when uiState.g is non-null. uiState and onEvent are
     * checked with composer.h, and contentPadding with composer.f.
     */
    @JvmStatic
    fun ContentColumn(
        uiState: jw.h_2,
        onEvent: ((Any?) -> Unit)?,
        contentPadding: z0_2?,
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
            // The padding from c_2.e is applied first, and B0_2.d then combines it with the value
            // B0_2.c reads from the composer.
            val columnModifier = B0_2.d(
                androidx.compose.foundation.layout.c_2.e(companion, contentPadding),
                B0_2.c(composer)
            )
            val measurePolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, composer, 0)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m1.r_2.e(composer, columnModifier)
            val constructor = L1.j_2.b
            // From composer.U() to the matching composer.p(true), node setup runs in a fixed
            // order. It calls composer.l(constructor) when composer.O is true and composer.d0()
            // otherwise. It then sets the measure policy, local map, compound hash and
            // materialized modifier through the L1.j_2 setters, and finally emits children.
            // BorderedImage, PlaceholderRow, LoadingSkeleton and CoinAnimationScreen repeat this
            // sequence.
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            Z0.q_2.U(composer, measurePolicy, L1.j_2.f)
            Z0.q_2.U(composer, localMap, L1.j_2.e)
            val setCompoundHash = L1.j_2.g
            // x0.c_2.h runs when composer.O is true or when the value read by composer.G() differs
            // from composer.P, which was captured before the node began.
            if (composer.O || composer.G() != compoundKeyHash) {
                x0.c_2.h(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
            }
            Z0.q_2.U(composer, materialized, L1.j_2.d)
            val onEventDirty = dirty and 0x70
            // dirty and 0x7e hands over the uiState and onEvent fields (bits 1 to 6), which sit in
            // the same positions in HeaderCard's parameters.
            HeaderCard(uiState, onEvent, composer, dirty and 0x7e)
            val spacing = Md.e_2.g
            v_2.c(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
            // This group around the optional banner is opened and closed whether or not uiState.g
            // is null, so the group structure does not depend on the banner.
            composer.Q(1709226923)
            val banner = uiState.g
            if (banner != null) {
                // Only onEvent's field is forwarded. banner is read from uiState, so its field
                // stays 0 and BannerCard checks it itself with composer.f.
                BannerCard(banner, onEvent, composer, onEventDirty)
                v_2.c(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
            }
            composer.p(false)
            // Closes the column node opened by composer.U().
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ml.b_2(changed, 2, uiState, onEvent, contentPadding)
        }
    }

    /**
     * Passes isLoading, a modifier carrying a shimmer only while loading, and content wrapped by
     * yt.f_2 to Yd.b_2.b under the label "loading_animation". defaultsMask marks omitted
     * arguments: bit 2 gives modifier the default m1.n_2.a and bit 4 gives shimmer null. isLoading
     * and content have no default bit.
     */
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
        // An omitted argument gets both bits of its field (0x30 or 0x180), which already passes
        // the skip mask, so a default never counts as a change. Example: defaultsMask 6 with
        // isLoading and content unchanged gives 2 + 48 + 384 + 1024, and that value and 0x493 is
        // 1170.
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        val shimmerDefault = defaultsMask and 4
        if (shimmerDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            // For shimmer, bit 0x200 of changed picks composer.h over composer.f.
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
            // currentModifier!! throws NullPointerException when modifier is passed as null while
            // its defaultsMask bit is clear.
            val baseModifier = currentModifier!!
            composer.Q(1727157996)
            val shimmerModifier: m1.q_2
            // While loading, a non-null shimmer is applied through com.valentinilk.shimmer.a_2.a
            // with 0. A null shimmer leads to a call after the inner group closes, with null and 1
            // instead. When not loading, the base modifier passes through untouched.
            if (isLoading) {
                composer.Q(-1357620364)
                var applied: m1.q_2? = if (currentShimmer == null) {
                    null
                } else {
                    com.valentinilk.shimmer.a_2.a(baseModifier, currentShimmer, composer, 0)
                }
                composer.p(false)
                if (applied == null) {
                    applied = com.valentinilk.shimmer.a_2.a(baseModifier, null, composer, 1)
                }
                shimmerModifier = applied!!
            } else {
                shimmerModifier = baseModifier
            }
            val combined = shimmerModifier
            // Closes the group opened with key 1727157996 on both the loading and non-loading
            // paths.
            composer.p(false)
            Yd.b_2.b(
                isLoading, combined, null, null, "loading_animation", null,
                h1.b_2.c(1439813451, composer, yt.f_2(content, isLoading)), composer,
                (dirty and 0xe) or 0x186000, 44
            )
        }
        val scope = composer.r()
        if (scope != null) {
            // The scope gets the resolved modifier and shimmer, with defaults already applied, but
            // the original defaultsMask.
            scope.d = Dz.c_2(isLoading, currentModifier, currentShimmer, content, changed, defaultsMask)
        }
    }

    /**
     * Builds an empty-state view from the three favorites_empty_state string resources and the
     * ic_empty_favorites icon. It passes the constant "FAVORITES_LIST_EMPTY_TAG" with m1.n_2.a for
     * its modifier and wires the button to onEvent through Hq.f_2. onEvent is the only parameter
     * and is checked with composer.h.
     */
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
            // The click lambda is rebuilt only when onEvent's field is 4 or the slot is still
            // empty. An unchanged onEvent therefore keeps the same lambda instance across passes.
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

    /**
     * Wraps a content lambda from jx.g_2 inside O1_2.e; the lambda captures m1.n_2.a, title,
     * onEvent, enabled and uiState. title and uiState are checked with composer.f, enabled with
     * composer.g and onEvent with composer.h. The modifier field is forced with or 0x6000.
     */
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
        val finalDirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.h(onEvent)) 2048 else 1024) else dirty) or 0x6000
        val resultModifier: m1.q_2?
        if ((finalDirty and 0x2493) == 9362 && composer.x()) {
            composer.K()
            // resultModifier is the argument on the skip path and m1.n_2.a on the emitting path.
            // The scope is rebuilt with whichever applied.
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

    /**
     * Draws imageResource inside a box bordered with 1f, shapes.q and L0.f_2.b(6). A background in
     * colors.N0 is added under currentDecorateContainer and a second decoration under
     * currentDecorateImage. defaultsMask bit 2 gives size Size40, and bits 4 and 8 set both flags
     * to true.
     */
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
            // The container always takes he.a_2.Size40.size whatever currentSize is; only the
            // inner image follows currentSize.
            val containerModifier = androidx.compose.foundation.layout.d_2.l(
                oR.a_2.a(companion, 1f, shapes.q, shape),
                he.a_2.Size40.size
            )
            composer.Q(-1897424036)
            val backgroundColor = colors.N0
            // The background lambda is recreated when composer.e reports on backgroundColor, so a
            // new theme colour yields a new lambda; otherwise the stored one is reused.
            val colorChanged = composer.e(backgroundColor)
            var backgroundSlot = composer.G()
            val empty: U_2 = Z0.k_2.a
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
            // currentSize!! throws NullPointerException if size is passed as null while bit 2 of
            // defaultsMask is clear.
            val imageModifier = androidx.compose.foundation.layout.d_2.l(companion, currentSize!!.size)
            composer.Q(2114067419)
            // The image decoration has no keys: it is built once from dv.a_2(14) and then reused
            // on every pass.
            var imageSlot = composer.G()
            if (imageSlot == empty) {
                imageSlot = dv.a_2(14)
                composer.a0(imageSlot)
            }
            val imageDecoration = imageSlot as Function1<m1.q_2, m1.q_2>
            composer.p(false)
            // dirty and 0xe forwards imageResource's field, which is the first argument here too.
            SN.b_2.a(
                imageResource, D1.c_2.r(imageModifier, currentDecorateImage, imageDecoration), null, false, null,
                null, composer, dirty and 0xe, 60
            )
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            // The scope receives the resolved size and flags together with the original
            // defaultsMask.
            scope.d = F(imageResource, currentSize, currentDecorateContainer, currentDecorateImage, changed, defaultsMask, 2)
        }
    }

    /**
     * Emits a card with colours from the theme's b.S0 entry and elevation Md.c_2.a. Its modifier
     * also passes banner.e to androidx.compose.ui.platform.a_2.a, and its content lambda from
     * Fp.n_2 captures banner and onEvent. banner is checked with composer.f and onEvent with
     * composer.h.
     */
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
            // je.i_2 is shared with HeaderCard, and the trailing 8 here versus 7 there is what
            // differs.
            scope.d = je.i_2(banner, onEvent, changed, 8)
        }
    }

    /**
     * Applies Md.e_2.g through d_2.e and then Md.e_2.k through d_2.p to m1.n_2.a, and draws one
     * PlaceholderBox with the result. The skip test works as in LargePlaceholder.
     */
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

    /**
     * Emits a row node over m1.n_2.a passed through d_2.d with 1.0F. The row holds two
     * PlaceholderBoxes that share Md.e_2.g through d_2.e and differ only in the value given to
     * d_2.p: firstWidth first, then secondWidth. Both Float parameters are checked with
     * composer.c, and a field the caller already filled is not checked.
     */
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
            // Closes the row node opened by composer.U() at the start of the emitting branch.
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = yt.e_2(firstWidth, secondWidth, changed)
        }
    }

    /**
     * Applies the shimmer to a column over modifier passed through d_2.d with 1.0F and spaced by
     * Md.e_2.c. The column holds four PlaceholderRows and a SECONDARY-style button from Ud.f_2
     * whose click lambda comes from wA.a_2(10). Only modifier is checked, with composer.f; the
     * shimmer field is forced to 0x10.
     */
    @JvmStatic
    fun LoadingSkeleton(modifier: m1.q_2?, shimmer: NP.a_2?, composerParam: Z0.l_2?, changed: Int) {
        val composer = composerParam as Z0.p_2
        composer.S(-592802806)
        val dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        val finalDirty = if ((changed and 0x30) == 0) dirty or 0x10 else dirty
        val resultShimmer: NP.a_2?
        if ((finalDirty and 0x13) == 18 && composer.x()) {
            composer.K()
            resultShimmer = shimmer
        } else {
            // Inside the composer.M() and composer.q() bracket, resultShimmer comes from b_2.B
            // with NP.e_2.a. The exception is when bit 0 of changed is set and composer.w() is
            // false, in which case the passed shimmer is used.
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
            // The changed values mark literal arguments: 0 when both come from Md.e_2, 6 when only
            // the first is a literal, and 54 (6 + 48) when both are. In PlaceholderRow, a field of
            // 6 skips its composer.c check. Also, 54 and 0x13 gives 18, so the third row's skip
            // test rests on composer.x() alone.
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
            // The click lambda has no keys, so it is created once and reused.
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
            // The scope gets resultShimmer, so a shimmer resolved from NP.e_2.a is what the next
            // pass receives.
            scope.d = yt.d_2(modifier, resultShimmer, changed, 1)
        }
    }

    /**
     * Same shape as MediumPlaceholder, except that d_2.p receives Md.e_2.h.
     */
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

    /**
     * Passes a controller, screen.title and a builder lambda from kn.a_2 to YK.I_2.i; the lambda
     * captures journey, the controller, zenneLiaViewModel and entryPoint. journey,
     * zenneLiaViewModel, entryPoint and screen are checked with composer.f. The navController
     * field is forced to 0x2000 without a check.
     */
    @JvmStatic
    fun RecyclingNavHost(
        journey: yB.f_2,
        zenneLiaViewModel: gn.w_2,
        entryPoint: String?,
        screen: kn.g_2,
        navController: app.util8.D_2?,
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
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val resultController: app.util8.D_2?
        if ((dirty and 0x2493) == 9362 && composer.x()) {
            composer.K()
            resultController = navController
        } else {
            composer.M()
            val innerDirty: Int
            // The navController argument is ignored and G_2.Q with an empty S_2 array supplies the
            // controller, unless bit 0 of changed is set and composer.w() is false. In every case
            // innerDirty clears the navController field (0xe000) before the keys below are read.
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
            // The scope gets resultController, so a controller made by G_2.Q is what the next pass
            // receives.
            scope.d = Dz.a_2(journey, zenneLiaViewModel, entryPoint, screen, resultController, changed, 5)
        }
    }

    /**
     * Builds a box holding YK.K_2.l for the composition loaded from coin_animation and, after it,
     * a column with uiState.b as a title and a bordered card whose content captures uiState and
     * isPlaying. A Sq.b_2 taken from koinScope and a remembered isPlaying holder drive an effect
     * keyed on the current flag value.
     */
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
            // Group 1274527078 closes at once. Group 1274527144 wraps the tracker slot and closes
            // at the first of the two later composer.p(false) calls, and 414512006 closes at the
            // second. The tracker is fetched again when composer.f reports on null or on
            // koinScope.
            composer.R(414512006)
            val koinScope = CT.b_2.a(composer)
            composer.R(1274527078)
            composer.p(false)
            composer.R(1274527144)
            val invalid = composer.f(null) or composer.f(koinScope)
            var trackerSlot = composer.G()
            val empty: U_2 = Z0.k_2.a
            if (invalid || trackerSlot == empty) {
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
                // isPlaying starts as Boolean FALSE and is created once. The same holder is read
                // for progress, passed to the effect and captured by the card content.
                playingSlot = Z0.q_2.N(java.lang.Boolean.FALSE, U_2.e)
                composer.a0(playingSlot)
            }
            val isPlaying = playingSlot as Z0.b0_2
            composer.p(false)
            // isPlaying.value is read here and again as playing, so the progress call and the
            // effect key see the same flag.
            val progress = YK.I_2.u(
                composition.value as d6.j_2, isPlaying.value as Boolean, false, false, 0.0F, 0, composer, 1020
            )
            val playing = isPlaying.value as Boolean
            composer.Q(-882989732)
            val trackerChanged = composer.h(tracker)
            var effectSlot = composer.G()
            // The effect lambda is rebuilt only when composer.h reports on tracker. playing is
            // passed as the key with it, and the lambda holds the isPlaying holder itself.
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
            // The provider lambda from Hq.e_2 is recreated whenever composer.f reports on
            // progress, so YK.K_2.l reads the current progress through it.
            if (progressChanged || progressSlot == empty) {
                progressSlot = Hq.e_2(progress, 1)
                composer.a0(progressSlot)
            }
            val progressProvider = progressSlot as () -> Float
            composer.p(false)
            // ZIndexElement(2.0F) draws the animation above siblings in this box that have a lower
            // z-index, such as the column emitted next.
            YK.K_2.l(
                loadedComposition, progressProvider, ZIndexElement(2.0F), false, false, false, false, null, false,
                null, null, false, false, null, null, false, composer, 384, 0, 131064
            )
            // modifier!! throws NullPointerException for a null modifier. Otherwise the caller's
            // modifier is combined with fill through o before padding.
            val contentModifier = modifier!!.o(fill)
            val paddedModifier = androidx.compose.foundation.layout.c_2.h(Md.e_2.g, 0.0F, 2, contentModifier)
            val columnPolicy = E0.B_2.a(E0.k_2.c, m1.b_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            val columnMaterialized = m1.r_2.e(composer, paddedModifier)
            // The column reuses the box's constructor and setter references, and its node sequence
            // mirrors the box's.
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
            // The first composer.p(true) closes the column and the second closes the box, the
            // reverse of their opening order.
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = Tw.a_2(uiState, modifier, changed, 20)
        }
    }

    /**
     * Emits E0.r_2.a with the modifier passed through androidx.compose.foundation.a_2.b together
     * with theme colour b.d and shape t1.M_2.a. Every placeholder in this object ends in this
     * call. modifier is checked with composer.f, so changed 0 and an equal modifier give dirty 2.
     */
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

    /**
     * Emits a card with BannerCard's colours (b.S0) and elevation (Md.c_2.a), but without banner.e
     * on its modifier. Its content from mw.a_2 captures uiState and onEvent, both checked with
     * composer.h. ContentColumn calls it with dirty and 0x7e.
     */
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
