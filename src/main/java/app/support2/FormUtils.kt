package app.support2

import analytics.ParamKey
import app.analytics8.UiActionEvent as TapName
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.base.BaseActivity
import commonui.CountryNames
import locale.LocaleCountry as Country
import events.TrackEvent
import injection.KoinInjector
import java.util.HashSet
import java.util.Locale
import koincontext.KoinContext
import koincore.Koin
import event.SingleUseEvent as Event
import app.logging.util.LogCategories
import app.logging.util.log
import navcommands.NavigateTo
import navigation.Navigator
import buyback2.Form as OptionItem
import org.koin.androidx.scope.activityScope
import screens.TrackedScreen
import trackingparams.TrackingParam
import androidx.lifecycle.Lifecycle

// Its lost supertype UtilityContract (nothing extends FormUtils or uses it as one) lives in the
// kept-out part of this file (outside the build).
abstract class FormUtils {

    companion object {

        @JvmStatic
        fun lazyActivityState(activity: BaseActivity): Lazy<*> =
            // Koin's activity scope, created on first use (the lost ActivityScopeProvider kind 0 was
            // Koin's own lazy { createActivityScope() }).
            activity.activityScope()

        @JvmStatic
        fun countryFromIsoCode(isoCode: String): Country {
            // Falls back to France when the device locales cannot name the code, so callers always
            // receive a country.
            return runCatching { Country(CountryNames.displayName(isoCode), isoCode) }
                .getOrElse {
                    LogCategories.DEFAULT.log("Country with this iso $isoCode was not found in user's device Locales.")
                    val locale = Locale.FRANCE
                    Country(locale.displayCountry, locale.country)
                }
        }

        @JvmStatic
        fun findSelectedOrLast(list: List<OptionItem>): OptionItem {
            // Throws NoSuchElementException on an empty list, because last() has nothing to
            // return.
            return list.find { it.step?.active == true } ?: list.last()
        }

        @JvmStatic
        fun createHashSet(): HashSet<Any?> = HashSet()

        @JvmStatic
        fun hasInputType(text: EditText): Boolean = text.inputType != 0

        @JvmStatic
        fun trackScreenView(screen: TrackedScreen) {
            val screenInfo = screen.screenInfo()
            if (screenInfo != null) {
                val screenName = screenInfo.name()
                val screenCategory = screenInfo.category()
                screen.track(
                    TrackEvent(
                        listOf(
                            TrackingParam(ParamKey.SCREEN_NAME, screenName.value),
                            TrackingParam(ParamKey.SCREEN_CATEGORY, screenCategory.value),
                            TrackingParam(ParamKey.TAP_NAME, TapName.SEE_CART.value)
                        )
                    )
                )
            }
            // Koin must be started before this runs; otherwise this throws before any navigation
            // event is posted.
            val application = KoinContext.application
                ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = (application.koin as Koin).rootScope
            // The navigator is resolved from the root scope at the moment it is used, under a
            // lock.
            val navigator = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjector(rootScope, 15))
            val navigationEvents = screen.navigationEvents() as MutableLiveData<Event<*>>
            navigationEvents.setValue(Event(NavigateTo(navigator.value as Navigator)))
        }

        @JvmStatic
        fun createTagSet(): HashSet<Any?> = HashSet()
    }
}
