package com.jalnerio.features.ecommerce.search

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.jalnerio.R
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import searchdata.SearchClientProvider
import testsupport.AppStart

/**
 * The start that the search tests share: the search as home's search input opens it, with the Algolia client built
 * where the program's Koin definition builds it, from the test's own application id and key; the client always calls
 * its hosts over HTTPS on port 443, so its OkHttp engine sends each call to the test server instead.
 */
object SearchStart {

    fun openSearch(): DirectSearchActivity {
        val server = AppStart.server
        val engine = OkHttp.create {
            addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()).build())
            }
        }
        loadKoinModules(module { single { SearchClientProvider(ApplicationID("test-app"), mapOf(null to APIKey("test-key")), engine) } })
        val home = AppStart.openHome()
        AppStart.idle(2)
        val page = home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) as HomePageFragment
        page.binding.actionButton.performClick()
        AppStart.idle(1)
        val search = Robolectric.buildActivity(DirectSearchActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        AppStart.idle(2)
        return search
    }

    /** Types [text] into the screen's search field, as the keyboard would. */
    fun type(activity: Activity, text: String) {
        val field = AppStart.semanticsNodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }
        field.config.getOrNull(SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString(text))
    }

    /** The screen's texts once [text] shows (the search runs on background threads), or after 30 s. */
    fun waitForText(activity: Activity, text: String): List<String> {
        repeat(30) {
            val texts = AppStart.composeTexts(activity)
            if (text in texts) return texts
            AppStart.idle(1)
        }
        return AppStart.composeTexts(activity)
    }
}
