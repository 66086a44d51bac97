package com.jalnerio.features.home.ui.tabs.products

import android.view.View
import com.jalnerio.R
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The search tab as the program opens it: home (started by the launcher's home direction) shows it when its menu item
 * is clicked, and the tab lists the navigation categories that the API answers; a tap on its search field opens the
 * direct search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductsTabHomeFragmentTest {

    @Test
    fun theSearchTabListsTheCategoriesFromTheServer() {
        AppStart.answer(
            "mobile-ws/navigation/v2",
            """[{"id":1,"children":[],"tagline":null,"label":"Smartphones","landing_id":"2","thumbnail":null,"type":"CATEGORY"},
               {"id":3,"children":[],"tagline":null,"label":"Laptops","landing_id":"4","thumbnail":null,"type":"CATEGORY"}]""",
        )
        val home = AppStart.openHome()

        home.findViewById<View>(R.id.navigation_search)!!.performClick()
        var tab: View? = null
        for (i in 0 until 50) {
            tab = home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer)?.view
            if (tab != null && AppStart.texts(tab).contains("Laptops")) break
            AppStart.idle(1)
        }
        assertEquals(R.id.navigation_search, home.binding.view.selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) is ProductsTabHomeFragment)
        assertTrue(AppStart.texts(tab!!).containsAll(listOf("Smartphones", "Laptops")))

        shadowOf(home).clearNextStartedActivities()
        tab.findViewById<View>(R.id.mainSearchEditTextLayout)!!.performClick()
        AppStart.idle(1)
        assertEquals(DirectSearchActivity::class.java.name, AppStart.nextStarted(home)?.component?.className)
    }
}
