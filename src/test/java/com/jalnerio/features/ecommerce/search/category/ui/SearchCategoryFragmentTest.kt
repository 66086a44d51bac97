/*
 * The test opens home's search tab against a navigation answer that holds one category with two
 * children and one category with none. It taps the first category's row and waits for the category
 * fragment to fill home's container with the label, the tagline and the children. It then taps a
 * child, checks that the started intent targets the direct search and that recreating home starts
 * nothing again. Finally it builds that search to see the child's landing list its hits. waitFor
 * reads the home field for its error text, so the field is set before the first wait.
 */
package com.jalnerio.features.ecommerce.search.category.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.jalnerio.R
import com.jalnerio.features.ecommerce.search.SearchStart
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivityTest
import io.ktor.client.engine.okhttp.OkHttp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import searchdata.SearchClientProvider
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A search category, opened as the program opens it: a category row of the search tab posts its SearchCategoryRoute,
 * and the category screen shows the category (its tagline) and the subcategories that the navigation API answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SearchCategoryFragmentTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aCategoryRowOfTheSearchTabShowsItsSubcategories() {
        AppStart.answer(
            "mobile-ws/navigation/v2",
            """[{"id":1,"tagline":"Refurbished phones","label":"Smartphones","landing_id":"2","thumbnail":null,"type":"CATEGORY",
                 "children":[{"id":11,"children":[],"tagline":null,"label":"Phone 13","landing_id":"21","thumbnail":null,"type":"CATEGORY"},
                             {"id":12,"children":[],"tagline":null,"label":"Phone 12","landing_id":"22","thumbnail":null,"type":"CATEGORY"}]},
                {"id":3,"children":[],"tagline":null,"label":"Laptops","landing_id":"4","thumbnail":null,"type":"CATEGORY"}]""",
        )
        // The search client on the test server, as SearchStart.openSearch builds it.
        val server = AppStart.server
        // Rewrites each request's scheme, host and port to the test server's and keeps the path
        // and query, so the search client's calls reach the recorded answers.
        val engine = OkHttp.create {
            addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()).build())
            }
        }
        // The provider is loaded before home opens, so the search built later gets it.
        loadKoinModules(module { single { SearchClientProvider(ApplicationID("test-app"), mapOf(null to APIKey("test-key")), engine) } })
        val home = AppStart.openHome()
        this.home = home
        home.findViewById<View>(R.id.navigation_search)!!.performClick()
        // Waits until the fragment in home's container shows a "Smartphones" TextView. content is
        // null while no fragment is there.
        val row = waitFor { content(home)?.let { textView(it, "Smartphones") } }

        row.performClick()

        // The cast yields null until the category fragment has replaced the search tab.
        val category = waitFor {
            home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) as? SearchCategoryFragment
        }
        // "Phone 12" is the last child, so once it shows, the earlier children have been drawn
        // too.
        val texts = waitFor { AppStart.texts(category.requireView()).takeIf { "Phone 12" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Smartphones", "Refurbished phones", "Phone 13", "Phone 12")))
        assertTrue(AppStart.requests.any { it.path!!.endsWith("mobile-ws/navigation/v2") })

        // A subcategory opens the direct search on its landing (the screens home started before are passed over).
        while (AppStart.nextStarted(home) != null) Unit
        (textView(category.requireView(), "Phone 12")!!.parent as View).performClick()
        val search = waitFor { AppStart.nextStarted(home) }
        assertEquals(DirectSearchActivity::class.java.name, search.component?.className)
        // Rotated once the search is closed, home does not open it again.
        home.recreate()
        AppStart.idle(2)
        // A null result means that recreating home started no new screen.
        assertNull(AppStart.nextStarted(home))
        // The subcategory's landing lists its products with no term typed.
        AppStart.answer("search/v2/configuration/PRODUCT_LANDING/22", DirectSearchActivityTest.SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        val landing = Robolectric.buildActivity(DirectSearchActivity::class.java, search).setup().get()
        val hits = SearchStart.waitForText(landing, "Phone 13 mini")
        assertTrue(hits.toString(), "Phone 13 mini" in hits)
    }

    private fun content(home: android.app.Activity): View? =
        (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.homeFragmentContainer)?.view

    /**
     * Searches depth first in child order and returns the first TextView whose text equals text,
     * or null when none does.
     */
    private fun textView(view: View, text: String): TextView? =
        (view as? TextView)?.takeIf { it.text.toString() == text }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    private lateinit var home: android.app.Activity

    /**
     * Checks up to 50 times with an idle step between checks, then makes one final check, so find
     * runs at most 51 times before the test fails.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(50) { find()?.let { return it }; AppStart.idle(1) }
        return find() ?: error("Not shown in time: " + AppStart.describe(home.window.decorView))
    }
}
