/*
 * Turns the app icon flag on, opens the picker from the account tab and taps the SONIC label. The
 * saved name is then read by casting from the picker's view model through its use case and
 * repository to the local data source. A second picker built from the same intent must show SONIC
 * as its only selected item.
 */
package com.jalnerio.features.appIcon

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.R
import com.jalnerio.features.appIcon.ui.AppIconPickerActivity
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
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
 * With the app icon customization switched on, the account tab's app icon row opens the icon picker,
 * which lists the icons; picking one stores it as the chosen icon.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AppIconPickerTest {

    @Test
    fun theAppIconRowOpensThePickerWherePickingAnIconKeepsIt() {
        // Set before openHome, so the flag is already on when the account tab shows its rows.
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isAppIconCustomizationEnabled)
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account app icon customization" }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(AppIconPickerActivity::class.java.name, intent.component?.className)

        val picker = Robolectric.buildActivity(AppIconPickerActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        val texts = AppStart.composeTexts(picker)
        println("App icon picker: $texts")
        assertTrue(texts.contains("SONIC"))
        AppStart.clickText(picker) { it == "SONIC" }
        AppStart.idle(2)
        // Each cast fails with ClassCastException if Koin provides other implementations, failing
        // the test.
        assertEquals("SONIC", picker.currentViewModel().let { (it as app.navigation11.AppIconViewModel) }
            .setCustomizedAppIconUseCase.let { (it as app.data.loader.PersistAppIconUseCaseImpl).repository.appIconLocalDataSource.currentNewIconName })

        // Reopened, the picker shows the stored icon as the chosen one.
        val again = Robolectric.buildActivity(AppIconPickerActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        // A selected node's label comes from its parent's children's Text entries, joined; so the
        // marker and the label must share a parent, and exactly one item may be selected.
        val selected = AppStart.semanticsNodes(again.window.decorView)
            .filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .map { n -> n.parent!!.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text } }
        assertEquals(listOf("SONIC"), selected)
    }
}
