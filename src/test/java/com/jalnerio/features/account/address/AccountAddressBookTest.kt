package com.jalnerio.features.account.address

import address4.AddressRepository
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.account.AccountStart
import com.jalnerio.features.address.finder.ui.BrimeTixActivity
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
import org.robolectric.shadows.ShadowToast
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * With the revamped address form off (the remote flag's default), the profile's shipping address row
 * opens the address book screen filled with the user's stored shipping address, and saving an edited
 * city sends the address to the server and tells the user it was saved; typing in its street line opens the
 * address finder, whose picked suggestion fills the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AccountAddressBookTest {

    @After
    fun reset() = AppStart.reset()

    @Test
    fun theProfilesShippingRowOpensTheAddressBookAndSendsTheEditedAddress() {
        AppStart.signIn()
        // The user's shipping address, fetched (the flag off: the first endpoint) and stored on the device.
        AppStart.answer("mobile-ws/client/addresses/shipping", SHIPPING, method = "GET")
        runBlocking { GlobalContext.get().get<AddressRepository>().saveShippingAddress(false).getOrThrow() }
        AppStart.answer("mobile-ws/client/addresses/shipping", SHIPPING.replace("Paris", "Lyon"), method = "POST")

        val profile = AccountStart.openProfile()
        AppStart.clickText(profile) { it == "Account shipping address" }
        val intent = AppStart.nextStarted(profile)!!
        assertEquals(AccountAddressActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(AccountAddressActivity::class.java, intent).setup().get()
        AppStart.idle(2)

        fun text(id: Int) = screen.findViewById<EditText>(id)!!.text.toString()
        assertEquals(
            listOf("Ada", "Lovelace", "12 rue de la Paix", "Paris", "75002"),
            listOf(text(R.id.firstNameTxt), text(R.id.lastNameTxt), text(R.id.addressTxt), text(R.id.cityTxt), text(R.id.postalCodeTxt)),
        )

        // The user moves to another city and saves.
        screen.findViewById<EditText>(R.id.cityTxt)!!.setText("Lyon")
        AppStart.idle(1)
        val save = screen.findViewById<View>(R.id.saveAddressBtn)!!
        assertTrue(save.isEnabled)
        save.performClick()
        AppStart.idle(2)

        val post = AppStart.requests.last { it.method == "POST" && it.path.orEmpty().endsWith("mobile-ws/client/addresses/shipping") }
        val body = post.body.readUtf8()
        assertTrue(body, "\"city\":\"Lyon\"" in body && "\"street\":\"12 rue de la Paix\"" in body && "\"lastName\":\"Lovelace\"" in body)
        // The server took it: the screen says so.
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().startsWith("Account address update success"))

        // Typing in the street line opens the address finder, whose picked suggestion fills the form.
        screen.findViewById<EditText>(R.id.addressTxt)!!.setText("12 rue de la Pai")
        AppStart.idle(1)
        val finderIntent = AppStart.nextStarted(screen)!!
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
        shadowOf(screen).receiveResult(finderIntent, shadowOf(finder).resultCode, shadowOf(finder).resultIntent)
        AppStart.idle(1)
        assertEquals("69002", text(R.id.postalCodeTxt))
    }

    private companion object {
        val SHIPPING = """{"city":"Paris","country":"FR","firstName":"Ada","lastName":"Lovelace","postalCode":"75002",
            "street":"12 rue de la Paix","street2":null,"company":null,"stateOrProvince":null,
            "countryDialInCode":"33","phone":"612345678"}"""
    }
}
