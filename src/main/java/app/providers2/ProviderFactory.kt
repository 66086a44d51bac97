package app.providers2

import app.country.GetSelectableCountryAndStatesUseCase
import app.image.CrossFadeFactory
import app.image.CrossFadeTransitionOptions
import app.pager.PagerHelper
import app.providers.IndexedProvider
import app.theme2.toColorScheme
import app.theme2.ThemeColor
import app.theme3.RevolveTypography
import app.util.Providers
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.braze.support.BrazeFileUtils
import com.braze.support.BrazeLogger
import com.braze.support.DateTimeUtils
import com.braze.support.IntentUtils
import com.braze.support.ReflectionUtils
import com.braze.support.StringUtils
import com.braze.support.c_2
import com.braze.support.g_2
import com.braze.support.i_2
import com.braze.support.j_2
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.bumptech.glide.o_2

/**
 * Maps each index to a value; any index outside 0..28, including negatives, falls through to the
 * else branch.
 */
class ProviderFactory(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> ThemeColor.MAIN
            1 -> RevolveTypography()
            2 -> BrazeFileUtils.a()
            3 -> BrazeFileUtils.c()
            4 -> BrazeFileUtils.e()
            5 -> BrazeLogger.d()
            6 -> DateTimeUtils.c()
            7 -> DateTimeUtils.a()
            8 -> IntentUtils.a()
            9 -> ReflectionUtils.g()
            10 -> ReflectionUtils.a()
            11 -> StringUtils.a()
            12 -> c_2.c()
            13 -> g_2.c()
            14 -> i_2.a()
            15 -> j_2.a()
            16 -> GetSelectableCountryAndStatesUseCase
            17 -> ThemeColor.MAIN.toColorScheme()
            // Returns the shared Boolean true, not a new object.
            18 -> true
            19 -> Unit
            // Builds fresh transition options on every call, each holding its own
            // CrossFadeFactory(true).
            20 -> { val crossFadeFactory = CrossFadeFactory(true)
                        val options: o_2 = CrossFadeTransitionOptions().apply {
                            this.a = crossFadeFactory
                        }
                        options
            }
            21 -> {
                // Loads through a provider wrapping index 22, whose branch reads UNSET_VALUE and
                // yields Unit; this branch also returns Unit.
                PagerHelper.load(Providers.wrap(IndexedProvider(22)))
                Unit
            }
            22 -> {
                // Only reads the constant; the branch always returns Unit, not UNSET_VALUE.
                RevolveButtonView.UNSET_VALUE
                Unit
            }
            23 -> {
                RevolveButtonView.UNSET_VALUE
                Unit
            }
            24 -> BrazeInAppMessageManager.J()
            25 -> BrazeInAppMessageManager.C()
            26 -> BrazeInAppMessageManager.A()
            27 -> BrazeInAppMessageManager.Q()
            28 -> BrazeInAppMessageManager.f0()
            else -> BrazeInAppMessageManager.a0()
        }
    }
}
