package com.jalnerio.features.buyback.identity

import com.jalnerio.features.account.identity.IdentityRowTest
import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The identity documents screen on its upload step (a passport picked) is re-created, as on a rotation: it still
 * shows the upload step, which the fragment manager restores, not the picker that the screen opened on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class IdentityRecreateTest {

    @Test
    fun theUploadStepStaysAfterARotation() {
        val intent = IdentityRowTest.tapIdentityRow("""{"documents":{},"identityFulfilled":false}""")
        val controller = Robolectric.buildActivity(BelvoZaActivity::class.java, intent).setup()
        AppStart.idle()
        AppStart.layOut(controller.get().window.decorView)
        AppStart.clickText(controller.get()) { it == "Identity documents type picker passport" }
        AppStart.clickText(controller.get()) { it == "Next" }

        controller.recreate()
        AppStart.idle(1)

        val screen = controller.get()
        AppStart.layOut(screen.window.decorView)
        assertTrue(screen.supportFragmentManager.fragments.single() is BelvoZaUploadFragment)
        assertEquals(listOf("Upload documents input", "Identity documents upload rule", "Save"), AppStart.composeTexts(screen))
    }
}
