package app.support2

// The lost analytics.ParamKey, trackingparams.TrackingParam and events.TrackEvent are the analytics
// property, parameter and tap event the other screens send.
import app.analytics8.AnalyticsProperty as ParamKey
import app.analytics8.UiActionEvent as TapName
import android.webkit.WebView
import android.widget.EditText
import com.jalnerio.features.base.BaseActivity
import commonui.CountryNames
import locale.LocaleCountry as Country
import app.analytics.events3.TapEventParams as TrackEvent
import java.util.HashSet
import java.util.Locale
// Guess: the lost Koin holder koincontext.KoinContext is read only for its application: Koin's GlobalContext.
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import event.SingleUseEvent as Event
import app.logging.util.LogCategories
import app.logging.util.log
import navcommands.NavigateTo
import navigation.Navigator
import buyback2.Form as OptionItem
import org.koin.androidx.scope.activityScope
// Guess: the lost screens.TrackedScreen is the screen view models' base beside it, which sends its
// screen event (getScreenEvent), tracks (track) and posts navigation on its state handle
// (flow6.HomeViewModel is one; app.base.BaseActivity2, of another version, is not).
import screens.BaseDestinationViewModel as TrackedScreen
import app.params.AnalyticsParameter as TrackingParam
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import finder.AddressFinderViewModel
import kotlinx.coroutines.launch
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.pricefilter.BaseViewModel as PriceViewModel
import app.serialization.LiveDataUtils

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
            val screenInfo = screen.getScreenEvent()
            if (screenInfo != null) {
                val screenName = screenInfo.findScreenName()
                val screenCategory = screenInfo.findScreenCategory()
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
            val application = GlobalContext.getKoinApplicationOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            val koin = application.koin as Koin
            // The navigator is resolved from the root scope at the moment it is used, under a
            // lock (the lost KoinInjector(rootScope, 15) is Koin's own lazy inject).
            val navigator = koin.inject<Navigator>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
            val navigationEvents = screen.getStateHandle()
            navigationEvents.setValue(Event(NavigateTo(navigator.value)))
        }

        @JvmStatic
        fun createTagSet(): HashSet<Any?> = HashSet()

        /**
         * Keeps [field] showing the address finder's search text while [owner] lives; the text is
         * only set when it differs, so the field's own edits are not written back over.
         */
        @JvmStatic
        fun bindTextWithStateFlow(owner: LifecycleOwner, viewModel: AddressFinderViewModel, field: EditText) {
            owner.lifecycleScope.launch {
                viewModel.searchText.collect { text ->
                    if (field.text?.toString() != text) field.setText(text)
                }
            }
        }

        /**
         * Ties the price screen's view to its view model's single events: an entry confirmed from
         * the keyboard (PriceRangeViewModel.events) closes the keyboard and leaves the field.
         * Guess: only its call in FilterEditPriceFragment survives; this is the plain form.
         */
        @JvmStatic
        fun attach(fragment: Fragment, viewModel: PriceViewModel, view: View) {
            LiveDataUtils.observeEvent(viewModel.events, fragment.viewLifecycleOwner, { _: Any? ->
                val focused = view.findFocus()
                val input = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                input.hideSoftInputFromWindow(view.windowToken, 0)
                focused?.clearFocus()
            })
        }
    }
}
