package com.jalnerio.features.diagnostic

import android.view.View
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingActivity
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.home.ui.activity.WelcomeActivity
import diagnostic.model.DiagnosticContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The diagnostic's onboarding as the welcome screen's continue opens it (the screen the account tab's
 * diagnostic row opens, see AccountTabTest): its order check lists the order lines the server gives,
 * each with its product's name, and the one picked and validated is the order the diagnostic runs for; with none, it
 * shows its failure page (start the tests without an order).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticOnboardingTest {

    @Test
    fun theOrderCheckListsTheOrdersTheServerGives() {
        AppStart.answer(
            "mobile-ws/diagnosis/orderlines",
            """{"results": [{"id": 41, "orderId": 7, "creationDate": "2026-11-02T10:00:00Z",
               "backboxGrade": {"name": "Excellent", "value": 1},
               "product": {"displayName": "Phone Twelve 128 GB", "brandName": "Zentro", "modelName": "Twelve"}}]}""",
        )
        val root = openOnboarding()
        println("Diagnostic onboarding:\n" + AppStart.describe(root))
        assertTrue(AppStart.requests.any { it.path!!.endsWith("mobile-ws/diagnosis/orderlines") })
        assertTrue(AppStart.texts(root).contains("Phone Twelve 128 GB"))
        // Re-created (a rotation), it still shows its one step: back from it leaves the onboarding.
        onboarding.recreate()
        AppStart.idle(1)
        onboarding.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(onboarding.get().isFinishing)
        // The order picked in the list and validated is the one the diagnostic runs for.
        val again = openOnboarding()
        again.findViewById<RecyclerView>(R.id.ordersListView)!!.getChildAt(0).performClick()
        again.findViewById<View>(R.id.positiveBtn)!!.performClick()
        AppStart.idle(1)
        val next = AppStart.nextStarted(onboarding.get())!!
        assertEquals(DiagnosticActivity::class.java.name, next.component?.className)
        assertEquals(41L, IntentCompat.getParcelableExtra(next, "PARAM_SCREEN_DIRECTION", DiagnosticContext::class.java)?.booking?.id)
    }

    @Test
    fun withNoOrdersTheOrderCheckShowsItsFailurePage() {
        AppStart.answer("mobile-ws/diagnosis/orderlines", """{"results": []}""")
        val root = openOnboarding()
        assertTrue(root.findViewById<View>(R.id.ordersFailStartTestsBtn)!!.isShown)
        assertTrue(!root.findViewById<View>(R.id.ordersListView)!!.isShown)
    }

    private lateinit var onboarding: ActivityController<DiagnosticOnboardingActivity>

    /** The welcome screen's continue, then the onboarding it starts, laid out. */
    private fun openOnboarding(): View {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.welcome_continue)!!.performClick()
        AppStart.idle(1)
        val next = AppStart.nextStarted(welcome)!!
        assertEquals(DiagnosticOnboardingActivity::class.java.name, next.component?.className)
        onboarding = Robolectric.buildActivity(DiagnosticOnboardingActivity::class.java, next).setup()
        AppStart.idle(3)
        val root = onboarding.get().window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return root
    }
}
