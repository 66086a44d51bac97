package com.jalnerio.features.ecommerce.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.jalnerio.R
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    /** The search, the intent its filter button started and the filter sheet that intent opened. */
    data class FilterSheet(val search: DirectSearchActivity, val intent: Intent, val sheet: FilterActivity)

    /**
     * The filter sheet as a user opens it after a search: home's search input opens the search, the user types
     * "phone", waits for its results and taps the search bar's filter button (an icon alone, after the close
     * button); the sheet opens from the intent the search started.
     */
    fun openFilterSheet(): FilterSheet {
        val search = openSearch()
        type(search, "phone")
        waitForText(search, "Phone 13 mini")
        return filterSheetOf(search)
    }

    /** The sheet that the search bar's filter button (an icon alone, after the close button) of [search] opens. */
    fun filterSheetOf(search: DirectSearchActivity): FilterSheet {
        barButtons(search)[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        val intent = AppStart.nextStarted(search)!!
        // The sheet's hidden loading spinner would ask for frames forever: it snaps, so the main looper settles.
        AppStart.animationsOff()
        val sheet = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        settle()
        return FilterSheet(search, intent, sheet)
    }

    /** The search bar's buttons, its clickable nodes that are neither a text nor the input: close, then filter. */
    fun barButtons(search: DirectSearchActivity): List<SemanticsNode> =
        AppStart.semanticsNodes(search.window.decorView).filter {
            SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null &&
                SemanticsActions.SetText !in it.config
        }

    /**
     * Hands the closed sheet's result back to the search that started it for its result, as the system does, and
     * waits (bounded: the search runs again on background threads) for the requests that follow.
     */
    fun handBackResult(filter: FilterSheet): List<RecordedRequest> {
        val sent = synchronized(AppStart.requests) { AppStart.requests.size }
        shadowOf(filter.search).receiveResult(filter.intent, Activity.RESULT_OK, shadowOf(filter.sheet).resultIntent)
        repeat(20) { if (synchronized(AppStart.requests) { AppStart.requests.size } == sent) settle() }
        return synchronized(AppStart.requests) { AppStart.requests.drop(sent) }
    }

    /** [view] and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper task by task for a bounded time (the sheet's spinners animate while they load). */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(300) { Thread.sleep(5); looper.runOneTask() }
    }

    /** Taps the row that shows [text]: its clickable Compose node, else the clickable view that holds it. */
    fun click(activity: Activity, text: String) {
        val holder = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().firstOrNull { root ->
            AppStart.semanticsNodes(root as View).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        } ?: error("no $text in " + AppStart.composeTexts(activity))
        val shown = AppStart.semanticsNodes(holder as View).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val node = generateSequence(shown) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else generateSequence(holder as View) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }
}
