package app.providers2

import app.country.GetSelectableCountryAndStatesUseCase
import app.image.CrossFadeFactory
import app.image.CrossFadeTransitionOptions
import app.pager.PagerHelper
import app.providers.IndexedProvider
import app.util.Providers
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
 * The library kinds of the R8 lambda group ProviderFactory (moved out of it, body unchanged):
 * lambdas of the Braze SDK, Glide's cross-fade transition options and a pager helper, which R8 had
 * merged with the app's kinds. Nothing in the app creates them (the served libraries hold their
 * own), so this file is kept out of the build; it calls lost-name library members.
 */
class LibraryProviderFactory(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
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
            24 -> BrazeInAppMessageManager.J()
            25 -> BrazeInAppMessageManager.C()
            26 -> BrazeInAppMessageManager.A()
            27 -> BrazeInAppMessageManager.Q()
            28 -> BrazeInAppMessageManager.f0()
            else -> BrazeInAppMessageManager.a0()
        }
    }
}
