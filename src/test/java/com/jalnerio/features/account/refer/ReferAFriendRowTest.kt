package com.jalnerio.features.account.refer

import android.view.View
import androidx.core.content.IntentCompat
import com.jalnerio.R
import com.jalnerio.features.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst
import webview.Params

/**
 * The account tab's refer-a-friend row opens the market's refer-a-friend page (its web URLs, with the
 * refer_a_friend campaign) in the app's web view. ReferAFriendActivity is started by nothing in this version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ReferAFriendRowTest {

    @Test
    fun theReferAFriendRowOpensItsWebPage() {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account refer a friend" }
        AppStart.idle(1)
        val intent = AppStart.nextStarted(home)!!
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        // The placeholder market has no refer-a-friend path: its site's address, with the campaign.
        val params = IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", Params::class.java)!!
        assertEquals("https://www.marketplace.example/?utm_source=exampleshop&utm_medium=app&utm_campaign=refer_a_friend", params.url)
    }
}
