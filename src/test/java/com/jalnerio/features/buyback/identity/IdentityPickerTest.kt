package com.jalnerio.features.buyback.identity

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.jalnerio.features.account.identity.IdentityRowTest
import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.PickedFiles
import testsupport.ProvidersFirst

/**
 * A user whose identity is not fulfilled: the profile's identity row opens the identity documents screen, which
 * shows the picker of the document types that the market's country takes; a picked type opens its upload step, where
 * a file from the device's picker is added and saved to the server, which ends the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class IdentityPickerTest {

    @Test
    fun anUnfulfilledIdentityPicksATypeAndUploadsItsDocument() {
        val intent = IdentityRowTest.tapIdentityRow("""{"documents":{},"identityFulfilled":false}""")
        val screen = Robolectric.buildActivity(BelvoZaActivity::class.java, intent).setup().get()
        AppStart.idle()
        AppStart.layOut(screen.window.decorView)
        AppStart.idle(1)
        // No documents yet: the picker offers the two types of the market's country, and Next.
        assertEquals(listOf("Identity documents type picker id card", "Identity documents type picker passport", "Next"),
            AppStart.composeTexts(screen))

        // Picking the passport and going on opens the upload step for it: one input (a passport has no back).
        AppStart.clickText(screen) { it == "Identity documents type picker passport" }
        AppStart.clickText(screen) { it == "Next" }
        AppStart.layOut(screen.window.decorView)
        AppStart.idle(1)
        assertTrue(screen.supportFragmentManager.fragments.single() is BelvoZaUploadFragment)
        assertEquals(listOf("Upload documents input", "Identity documents upload rule", "Save"), AppStart.composeTexts(screen))
        // Back from the upload step shows the picker again (it reopened the upload step), whose Next goes on.
        screen.onBackPressedDispatcher.onBackPressed()
        AppStart.layOut(screen.window.decorView)
        AppStart.idle(1)
        assertTrue(screen.supportFragmentManager.fragments.single() is BelvoZaPickerFragment)
        AppStart.clickText(screen) { it == "Next" }
        AppStart.layOut(screen.window.decorView)
        AppStart.idle(1)
        assertTrue(screen.supportFragmentManager.fragments.single() is BelvoZaUploadFragment)

        // Adding a file opens the device's picker; it answers with a photo of the passport (a content uri).
        val photo = PickedFiles.install("passport.jpg")
        // (The camera, which the picker offers too, was allowed before.)
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        // (The profile started this screen for a result: that start is the first in the queue.)
        while (shadowOf(screen).nextStartedActivityForResult != null) Unit
        AppStart.clickText(screen) { it == "Upload documents input" }
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        AppStart.idle(1)
        assertEquals(listOf("Upload documents input", "passport.jpg", "Identity documents upload rule", "Save"), AppStart.composeTexts(screen))

        // Saving sends the document to the server, as the passport's part.
        AppStart.clickText(screen) { it == "Save" }
        AppStart.idle(2)
        val sent = AppStart.requests.last { it.method == "POST" && it.path.orEmpty().endsWith("mobile-ws/client/identity_documents") }
        assertTrue(sent.body.readUtf8().contains("name=\"PASSPORT\"; filename=\"passport.jpg\""))
        // The saved documents end the screen (they were dropped, and the upload step stayed).
        repeat(10) { if (!screen.isFinishing) AppStart.idle(1) }
        assertTrue(screen.isFinishing)
    }
}
