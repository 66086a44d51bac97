package com.jalnerio.features.account

import android.view.View
import com.jalnerio.R
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import org.robolectric.Robolectric
import testsupport.AppStart

/** The way the account tests go to the profile: home, the account tab, its "my profile" row. */
object AccountStart {

    fun openProfile(): ProfileActivity {
        val home = AppStart.openHome()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account my profile" }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        AppStart.idle(2)
        while (AppStart.nextStarted(profile) != null) Unit
        return profile
    }
}
