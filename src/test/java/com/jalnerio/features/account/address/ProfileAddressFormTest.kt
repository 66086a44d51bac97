package com.jalnerio.features.account.address

import address4.AddressRepository
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.features.account.AccountStart
import com.jalnerio.features.address.finder.ui.BrimeTixActivity
import com.jalnerio.features.address.presentation.ui.AddressActivity
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * With the revamped address form switched on (remote flag), the profile's shipping address row opens
 * the address form filled with the user's shipping address (as the sign-in fetched and stored it),
 * and the edited address is sent to the server when the user saves it; typing in its street line opens the
 * address finder, whose picked suggestion fills the form; the form's back button closes it. A city that the server
 * refuses shows its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProfileAddressFormTest {

    @After
    fun reset() = AppStart.reset()

    @Test
    fun theProfilesShippingRowOpensTheAddressFormAndSendsTheEditedAddress() {
        AppStart.signIn()
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isRevampedAddressFormEnabled)
        // The sign-in's eligibility check fetches the shipping address and stores it on the device.
        AppStart.answer("mobile-ws/client/addresses/v2/shipping", SHIPPING, method = "GET")
        runBlocking { GlobalContext.get().get<AddressRepository>().saveShippingAddress(false).getOrThrow() }
        AppStart.answer("mobile-ws/client/addresses/v2/shipping", SHIPPING.replace("Paris", "Lyon"), method = "POST")

        val profile = AccountStart.openProfile()
        AppStart.clickText(profile) { it == "Account shipping address" }
        val intent = AppStart.nextStarted(profile)!!
        assertEquals(AddressActivity::class.java.name, intent.component?.className)
        val form = Robolectric.buildActivity(AddressActivity::class.java, intent).setup().get()
        AppStart.idle(2)

        val fields = editableTexts(form)
        assertTrue(fields.toString(), fields.containsAll(listOf("Ada", "Lovelace", "12 rue de la Paix", "Paris", "75002", "612345678")))

        // The user moves to another city and saves.
        val city = AppStart.semanticsNodes(form.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Paris" }
        city.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lyon"))
        AppStart.idle(1)
        AppStart.clickText(form) { it == "Account address" }
        AppStart.idle(2)

        val post = AppStart.requests.last { it.method == "POST" && it.path.orEmpty().endsWith("mobile-ws/client/addresses/v2/shipping") }
        val body = post.body.readUtf8()
        assertTrue(body, "\"city\":\"Lyon\"" in body && "\"street\":\"12 rue de la Paix\"" in body && "\"lastName\":\"Lovelace\"" in body)

        // The server refuses the city on the next save: the form shows its error.
        AppStart.answer("mobile-ws/client/addresses/v2/shipping", """{"type":"/errors/validation-error","title":"Bad Request",
            "status":400,"detail":"","errors":[{"title":"Unknown city","target":"city"}]}""", code = 400, method = "POST")
        AppStart.clickText(form) { it == "Account address" }
        AppStart.idle(2)
        assertTrue(AppStart.composeTexts(form).toString(), "Unknown city" in AppStart.composeTexts(form))

        // Typing in the street line opens the address finder.
        AppStart.semanticsNodes(form.window.decorView).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "12 rue de la Paix" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12 rue de la Pai"))
        AppStart.idle(1)
        val finderIntent = AppStart.nextStarted(form)!!
        assertEquals(BrimeTixActivity::class.java.name, finderIntent.component?.className)

        // The user picks the finder's suggestion: the form takes its address.
        AppStart.answer("mobile-ws/shipping/v1/address-autocomplete",
            """{"results":[{"highlights":[],"label":"12 rue de la Paix, Lyon","placeId":"p1"}],"sessionToken":"s1"}""")
        AppStart.answer("mobile-ws/shipping/v1/address-details",
            """{"city":"Lyon","country":"FR","postalCode":"69002","street":"12 rue de la Paix"}""")
        // Its rows' spinner (a Compose endless animation) would ask for frames forever.
        AppStart.animationsOff()
        val finder = Robolectric.buildActivity(BrimeTixActivity::class.java, finderIntent).setup().get()
        AppStart.idle(1)
        (finder.binding.imageView as RecyclerView).getChildAt(0).performClick()
        AppStart.idle(1)
        shadowOf(form).receiveResult(finderIntent, shadowOf(finder).resultCode, shadowOf(finder).resultIntent)
        AppStart.idle(1)
        assertTrue(editableTexts(form).toString(), "69002" in editableTexts(form))
        // The details lookup goes in the places session that the search's answer opened.
        val details = AppStart.requests.last { it.path.orEmpty().contains("address-details") }
        assertEquals("s1", details.requestUrl!!.queryParameter("sessionToken"))

        AppStart.clickText(form) { it == "<" }
        assertTrue(form.isFinishing)
    }

    private fun editableTexts(activity: AddressActivity): List<String> =
        AppStart.semanticsNodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private companion object {
        val SHIPPING = """{"city":"Paris","country":"FR","firstName":"Ada","lastName":"Lovelace","postalCode":"75002",
            "street":"12 rue de la Paix","street2":null,"company":null,"stateOrProvince":null,
            "countryDialInCode":"33","phone":"612345678"}"""
    }
}
