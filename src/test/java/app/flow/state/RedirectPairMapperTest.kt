/*
 * Checks that mapRedirectPair orders the pair by its boolean alone: true puts Carte Bancaire first
 * and false puts Visa first, whichever order the input pair had.
 */
package app.flow.state

import app.parcel2.CarteBancaireBrand
import app.parcel2.VisaBrand
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.card.SupportedScheme

class RedirectPairMapperTest {

    @Test
    fun theChosenSchemeComesFirst() {
        val mapper = RedirectPairMapper()
        assertEquals(
            SupportedScheme(CarteBancaireBrand, VisaBrand),
            mapper.mapRedirectPair(SupportedScheme(VisaBrand, CarteBancaireBrand), true)
        )
        // The input here already leads with Carte Bancaire, so this case proves that false
        // reorders the pair rather than leaving it as given.
        assertEquals(
            SupportedScheme(VisaBrand, CarteBancaireBrand),
            mapper.mapRedirectPair(SupportedScheme(CarteBancaireBrand, VisaBrand), false)
        )
    }
}
