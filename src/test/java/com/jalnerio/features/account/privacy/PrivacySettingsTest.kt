/*
 * Walks from home to the privacy settings, checks the section and vendor labels and one section's
 * order, flips the amplitude switch through its semantics click action, then presses back and
 * reads the consent store from Koin's global context. switchOf and toggleIn find a vendor's switch
 * by starting at its text node and climbing the parents until one holds a node that is both
 * toggleable and clickable. The reopened screen reuses the same intent, so its switches can only
 * take their state from the store.
 */
package com.jalnerio.features.account.privacy

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.recyclerview.widget.RecyclerView
import app.gdpr.consent.GdprConsentStore
import com.jalnerio.R
import com.jalnerio.features.legal.privacy.PrivacySettingsActivity
import consent.ConsentStatus
import consent.Vendor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The account tab's privacy row (account.items.Privacy) opens the privacy settings, which list the
 * vendors under their sections; switching one on and leaving the screen (the back press saves) stores
 * the vendors' choices in the consent store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PrivacySettingsTest {

    @Test
    fun thePrivacyRowListsTheVendorsAndTheBackPressSavesTheirSwitches() {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account privacy" }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(PrivacySettingsActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(PrivacySettingsActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        val list = screen.findViewById<RecyclerView>(R.id.privacySettingsList)!!
        // An 8000-pixel tall layout lets the RecyclerView bind every section and vendor row at
        // once, so the slice between headers below sees all of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        val shown = AppStart.composeTexts(screen)
        println("Privacy settings: $shown")
        // containsAll checks presence only; order is checked just in the slice between the
        // personalization and advertising headers.
        assertTrue(shown.containsAll(listOf("Settings analytics section", "Settings amplitude sdk", "Settings braze sdk")))
        // A category's vendors are listed under it.
        assertEquals(listOf("Settings early birds sdk", "Settings braze sdk"),
            shown.subList(shown.indexOf("Settings personalization section") + 1, shown.indexOf("Settings advertising section")))

        // The amplitude row's switch, as a user taps it.
        val nodes = AppStart.semanticsNodes(screen.window.decorView)
        // The first node whose Text list holds an entry equal to the label; first throws if none
        // matches, which fails the test.
        val label = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Settings amplitude sdk" } }
        // The sequence yields the label, its parent, grandparent and so on; the first ancestor
        // whose subtree holds a switch is the nearest one, so a row's own switch is found before
        // another row's.
        val switch = generateSequence(label) { it.parent }.firstNotNullOf { row -> toggleIn(row) }
        // Invoking OnClick directly stands in for the tap; action is nullable in the semantics
        // API, hence the !!.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)

        screen.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(2)
        val store = GlobalContext.get().get<GdprConsentStore>()
        assertEquals(ConsentStatus.OPT_IN, runBlocking { store.getConsentStatus(Vendor.AMPLITUDE) })
        // Braze was never switched, yet it must be stored as OPT_OUT: leaving the screen writes a
        // status for untouched vendors as well.
        assertEquals(ConsentStatus.OPT_OUT, runBlocking { store.getConsentStatus(Vendor.BRAZE) })

        // Reopened, each switch shows its own stored status.
        val again = Robolectric.buildActivity(PrivacySettingsActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        assertEquals(ToggleableState.On, switchOf(again, "Settings amplitude sdk").config[SemanticsProperties.ToggleableState])
        assertEquals(ToggleableState.Off, switchOf(again, "Settings braze sdk").config[SemanticsProperties.ToggleableState])
    }

    /**
     * Lays out the given screen's list the same 8000-pixel way, then finds the text's switch as
     * the test body does; it throws if the text or a switch is absent.
     */
    private fun switchOf(screen: PrivacySettingsActivity, text: String): SemanticsNode {
        val list = screen.findViewById<RecyclerView>(R.id.privacySettingsList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        val label = AppStart.semanticsNodes(screen.window.decorView)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        return generateSequence(label) { it.parent }.firstNotNullOf { row -> toggleIn(row) }
    }

    /**
     * Depth-first: the node itself if it has both a toggle state and a click action, else the
     * first such node among its children's subtrees in order, else null.
     */
    private fun toggleIn(node: SemanticsNode): SemanticsNode? =
        if (SemanticsProperties.ToggleableState in node.config && SemanticsActions.OnClick in node.config) node
        else node.children.firstNotNullOfOrNull { toggleIn(it) }
}
