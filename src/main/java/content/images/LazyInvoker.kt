/*
 * Packs many small function bodies into one function type. Each instance stores a case number and
 * one untyped payload. invoke picks the branch by number, casts the payload to the type that
 * branch expects and returns that branch's result. A payload of the wrong type fails with a cast
 * error only when invoke runs, not at construction. Any case number not handled explicitly goes to
 * the last branch, which expects a StateHolder.
 */
package content.images

import android.app.ActivityManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import bo.app.a6_2
import bo.app.de_2
import bo.app.f4_2
import bo.app.fe_2
import bo.app.gb_2
import bo.app.h4_2
import bo.app.hd_2
import bo.app.he_2
import bo.app.i7_2
import bo.app.j7_2
import bo.app.je_2
import bo.app.nb_2
import bo.app.p1_2
import bo.app.rd_2
import bo.app.s5_2
import bo.app.s7_2
import bo.app.v5_2
import bo.app.w1_2
import bo.app.w6_2
import bo.app.wc_2
import bo.app.x4_2
import bo.app.x8_2
import bo.app.z0_2
import bo.app.z5_2
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView
import com.braze.IBrazeDeeplinkHandler
import com.braze.enums.DeviceKey
import com.braze.ui.BrazeDeeplinkHandler
import org.koin.core.parameter.parametersOf
import com.google.android.gms.tasks.Task
import components.ScrollableListView
import consent.ConsentStatus
import device.DeviceInfoProvider
import events.ReloadTrigger
import gdpr.GlobalConsent
import kotlinx.coroutines.launch
import listing.ListingViewModel
import mappers.ConsentMappers
import memory.MemoryLevels
import messages.MessagePreferences
import org.json.JSONArray
import org.koin.core.parameter.ParametersHolder
import session.SessionHolder
import state.StateHolder
import tracking.ScreenTracker
import units.ByteSizes
import java.io.File

/**
 * Runs one of several small function bodies, selected by [caseId], on [payload].
 */
class LazyInvoker(private val caseId: Int, private val payload: Any?) : () -> Any? {
    /**
     * The declared result is Any?, so every caller must cast the value it gets back. Branches that
     * only cause side effects return Unit.
     */
    override fun invoke(): Any? =
        when (caseId) {
            // Sets the delegated welcome-message flag, so later reads of the property return true.
            0 -> {
                (payload as WelcomeMessagePreferences).isCustomMessageDisplayed = true
                Unit
            }
            // Returns a one-entry map keyed "ConsentStatus".
            1 -> mapOf("ConsentStatus" to (payload as ConsentStatus))
            2 -> (payload as ProductRecommendationsView).binding.recommendations
            // Returns a two-entry map whose consent value is converted by
            // ConsentMappers.toLogValue.
            3 -> mapOf(
                "logCode" to "gdpr_global_consent",
                "gdpr.globalConsent" to ConsentMappers.toLogValue(payload as GlobalConsent),
            )
            4 -> {
                (payload as MessagePreferences).isMessageDisplayed = true
                Unit
            }
            // Reads one value from the holder and wraps it in new Koin parameters.
            5 -> parametersOf((payload as ParametersHolder).get<Any>())
            6 -> BrazeDeeplinkHandler.Companion.a(payload as IBrazeDeeplinkHandler)
            7 -> parametersOf((payload as SessionHolder).current())
            8 -> {
                MemoryLevels.levels
                val deviceInfoProvider = payload as DeviceInfoProvider
                // getMemoryInfo fills this empty object in place. Its totalMem field holds total
                // device memory in bytes.
                val memoryInfo = ActivityManager.MemoryInfo()
                (deviceInfoProvider.context.getSystemService(ActivityManager::class.java) as ActivityManager)
                    .getMemoryInfo(memoryInfo)
                ByteSizes.fromBytes(memoryInfo.totalMem)
            }
            // The retry is tracked before loading starts. The load runs in viewModelScope, so it
            // is cancelled when the view model is cleared, and invoke returns before loading
            // finishes.
            9 -> {
                val viewModel = payload as ListingViewModel
                ScreenTracker.track(viewModel, ReloadTrigger.RETRY)
                viewModel.viewModelScope.launch { viewModel.load(true) }
                Unit
            }
            10 -> a6_2.a(payload as s7_2)
            11 -> de_2.a(payload as he_2)
            12 -> de_2.e(payload as je_2)
            13 -> f4_2.a(payload as i7_2)
            14 -> fe_2.b(payload as JSONArray)
            15 -> h4_2.a(payload as DeviceKey)
            16 -> hd_2.a(payload as ArrayList<*>)
            17 -> p1_2.c(payload as p1_2)
            18 -> rd_2.a(payload as Array<File>)
            19 -> s5_2.a(payload as j7_2)
            20 -> v5_2.a(payload as gb_2)
            21 -> w1_2.a(payload as w1_2)
            22 -> w6_2.a(payload as Task<*>)
            23 -> x4_2.a(payload as nb_2)
            24 -> x8_2.a(payload as x8_2)
            25 -> z0_2.b(payload as wc_2)
            26 -> z5_2.a(payload as Map.Entry<*, *>)
            // The cast fails if the list's layout manager is missing or is not a
            // LinearLayoutManager.
            27 -> (payload as ScrollableListView).internalRecyclerView.layoutManager as LinearLayoutManager
            else -> parametersOf((payload as StateHolder).value)
        }
}
