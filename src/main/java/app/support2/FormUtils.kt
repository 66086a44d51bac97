package app.support2

import analytics.ParamKey
import app.analytics8.UiActionEvent as TapName
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import cardmodels.CardModel
import clicks.MethodClick
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.O1_2
import commonui.CountryNames
import config.LogSink
import locale.LocaleCountry as Country
import defaults.Defaults
import delivery.DeliveryMethod
import deliveryscope.DeliveryRestart
import events.TrackEvent
import immutable.ItemCollection
import injection.KoinInjector
import java.util.HashSet
import java.util.Locale
// Guess: the lost Koin holder koincontext.KoinContext is read only for its application: Koin's GlobalContext.
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import labelscope.LabelRestart
import event.SingleUseEvent as Event
import app.logging.util.LogCategories
import app.logging.util.log
import navcommands.NavigateTo
import navigation.Navigator
import buyback2.Form as OptionItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import org.koin.androidx.scope.activityScope
import screens.TrackedScreen
import shared.Toolkit
import shortcuts.LayoutShortcuts
import app.providers2.ThemeDimens as Spacing
import tokens.TypographyLocals
import trackingparams.TrackingParam
import typography.TextStyles
import ui.EmptyModifier
import androidx.compose.ui.Modifier as Modifier2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import finder.AddressFinderViewModel
import kotlinx.coroutines.launch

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
        fun provideLogger(): LogSink = Defaults.logSink()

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
            val application = GlobalContext.getKoinApplicationOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = (application.koin as Koin).rootScope
            // The navigator is resolved from the root scope at the moment it is used, under a
            // lock.
            val navigator = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjector(rootScope, 15))
            val navigationEvents = screen.navigationEvents() as MutableLiveData<Event<*>>
            navigationEvents.setValue(Event(NavigateTo(navigator.value as Navigator)))
        }

        @JvmStatic
        fun lazyItemsList(
            scope: androidx.compose.foundation.lazy.a_2,
            selectedId: Long,
            items: ItemCollection,
            onSelect: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(485834659)
            var flags = if ((changed and 0x30) == 0) (if (p.changed(selectedId)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) flags = flags or (if (p.changed(items)) 256 else 128)
            val dirty = if ((changed and 0xc00) == 0) flags or (if (p.changedInstance(onSelect)) 2048 else 1024) else flags
            if ((dirty and 0x491) == 1168 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                // A small spacer comes before every method card, including the first.
                for (item in items as Iterable<DeliveryMethod>) {
                    LayoutShortcuts.spacer(p, androidx.compose.foundation.layout.d_2.e(EmptyModifier.instance, Spacing.small))
                    deliveryMethodItem(item, selectedId, onSelect, null, p, (dirty and 0x70) or ((dirty shr 3) and 0x380))
                }
            }
            p.endRestartGroup()?.updateScope(DeliveryRestart(scope, selectedId, items, onSelect, changed, 2))
        }

        @JvmStatic
        fun labelText(text: String, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(114381458)
            val dirty = if ((changed and 6) == 0) (if (p.changed(text)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val root = EmptyModifier.instance
                O1_2.d(
                    text,
                    androidx.compose.foundation.layout.c_2.h(0.0f, Spacing.large, 1, root),
                    false,
                    null,
                    0,
                    null,
                    (p.consume(TypographyLocals.local) as TextStyles).body,
                    null,
                    p,
                    dirty and 0xe,
                    188
                )
            }
            p.endRestartGroup()?.updateScope(LabelRestart(text, changed, 7))
        }

        @JvmStatic
        fun deliveryMethodItem(
            method: DeliveryMethod,
            selectedId: Long,
            onSelect: Function1<*, *>,
            modifier: Modifier2?,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(679355752)
            var flags = if ((changed and 6) == 0) (if (p.changed(method)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) flags = flags or (if (p.changed(selectedId)) 32 else 16)
            val dirty = (if ((changed and 0x180) == 0) flags or (if (p.changedInstance(onSelect)) 256 else 128) else flags) or 0xc00
            val outModifier: Modifier2?
            if ((dirty and 0x493) == 1170 && p.skipping) {
                p.skipToGroupEnd()
                outModifier = modifier
            } else {
                val root = EmptyModifier.instance
                val taggedModifier = androidx.compose.ui.platform.a_2.a(root, "DELIVERY_METHODS_SCREEN_METHOD_TEST_TAG")
                val title = method.title
                p.startReplaceGroup(1631495039)
                // The click callback captures the method, the selected id and the handler, and is
                // rebuilt when any of them changes.
                val invalid = (dirty and 0x380) == 256 || (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    val click = MethodClick(onSelect, selectedId, method, 5)
                    p.updateRememberedValue(click)
                    remembered = click
                }
                val onClick = remembered as Function0<*>
                p.endReplaceGroup()
                Toolkit.methodCard(
                    CardModel(240, title, method.description, null, onClick, method.badge, true),
                    taggedModifier,
                    p,
                    8,
                    0
                )
                outModifier = root
            }
            p.endRestartGroup()?.updateScope(DeliveryRestart(method, selectedId, onSelect, outModifier, changed, 3))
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
    }
}
