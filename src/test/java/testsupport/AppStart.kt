package testsupport

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.flow.AuthManager
import app.navigation6.NavDestinationDelegate
import app.user3.UserRepository
import com.jalnerio.features.home.ui.activity.HomeActivity
import com.jalnerio.features.launcher.LauncherActivity
import io.rollout.flags.FlagOverrides
import io.rollout.flags.FlagValueConverter
import io.rollout.flags.Overridable
import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxStringBase
import java.time.Duration
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The start that the screen tests share: the application is BMApplication (the manifest's), its API base URL (the
 * stored new.api.baseurl setting) points at [AppStart.server], a MockWebServer on this machine that answers what a
 * test gives it with [AppStart.answer] and 404 for the rest. Tests name [ProvidersFirst] in their @Config shadows.
 */
object AppStart {

    private val answers = mutableListOf<Pair<(RecordedRequest) -> Boolean, () -> MockResponse>>()

    /** Every request the server received, in order. */
    val requests = mutableListOf<RecordedRequest>()

    val server: MockWebServer by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    synchronized(requests) { requests += request }
                    val answer = synchronized(answers) { answers.lastOrNull { it.first(request) } }
                    return answer?.second?.invoke() ?: MockResponse().setResponseCode(404)
                }
            }
            start()
        }
    }

    /** Answers the requests whose path (without the query) ends with [pathEnd] with [json] and [code]. */
    fun answer(pathEnd: String, json: String, code: Int = 200, method: String? = null) {
        synchronized(answers) {
            answers += { r: RecordedRequest ->
                r.requestUrl?.encodedPath?.endsWith(pathEnd) == true && (method == null || r.method == method)
            } to { MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json) }
        }
    }

    fun reset() {
        synchronized(answers) { answers.clear() }
        synchronized(requests) { requests.clear() }
    }

    /** Runs the main looper (and what it posts) for [seconds], letting the background work that it waits on end. */
    fun idle(seconds: Long = 2) {
        repeat((seconds * 10).toInt()) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The activity intent that [activity] started last, or null. */
    fun nextStarted(activity: android.app.Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** The texts a view tree shows, one a line, with ids; for asserting and for printing a screen. */
    fun describe(view: View, indent: String = ""): String {
        if (!view.isShown && view.parent != null) return ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" }.orEmpty()
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { describe(group.getChildAt(it), "$indent  ") } }.orEmpty()
        return "$indent${view.javaClass.simpleName}$id$text\n$children"
    }

    /**
     * For tests whose jobs run in workers, what a device gives WorkManager and Robolectric does not: the app's
     * process named as the manifest's default (else WorkManager takes it for a secondary process and schedules
     * nothing), and an active network that is connected and validated (the CONNECTED constraint's test from
     * API 26 on).
     */
    fun runWorkersAsADeviceWould() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(connectivityManager)
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED,
            ),
        )
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        connectivity.setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    /** The profile the API gives a signed-in user in the tests. */
    val PROFILE = """{"encryptedUserId":"e7","countryDialInCode":null,"phone":null,
        "user":{"firstName":"Ada","lastName":"Lovelace","username":"ada@example.com","usablePassword":true,
        "id":7,"accountCreationDate":"2024-01-01"}}"""

    /**
     * A signed-in user, as the sign-in leaves it: its session's token (which the client's token interceptor sends) and
     * the [profile] it fetched, stored as the local user.
     */
    fun signIn(profile: String = PROFILE) {
        val config = AuthorizationServiceConfiguration(Uri.parse(server.url("/oauth2/auth").toString()), Uri.parse(server.url("/oauth2/token").toString()))
        val tokenRequest = TokenRequest.Builder(config, "app-client").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("refresh-0").build()
        val token = TokenResponse.Builder(tokenRequest).setAccessToken("access-0").setTokenType("Bearer")
            .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).setRefreshToken("refresh-0").build()
        AuthManager.getStore().saveState(AuthState(config).apply { update(token, null) })
        answer("mobile-ws/client/profile", profile)
        runBlocking { GlobalContext.get().get<UserRepository>().syncUserProfile().getOrThrow() }
        idle(1)
    }

    /** Home as the start opens it: the launcher shows the home direction that its view model posts. */
    fun openHome(): HomeActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.showContent(NavDestinationDelegate.instance)
        val home = Robolectric.buildActivity(HomeActivity::class.java, nextStarted(launcher)!!).setup().get()
        idle()
        return home
    }

    /** The texts of the Compose content in [activity], laid out first (nothing draws a frame here to do it). */
    fun composeTexts(activity: Activity): List<String> =
        semanticsNodes(activity.window.decorView)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Every Compose semantics node under [view] (a window's decor view, a dialog's, a row), its Compose roots laid
     * out first.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun semanticsNodes(view: View): List<SemanticsNode> =
        composeRoots(view).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Taps the Compose node of [activity] that shows a text [text] accepts (or its clickable parent), scrolling a
     * list down to it as a user would, and waiting for it up to thirty seconds (a slow machine loads later).
     */
    fun clickText(activity: Activity, text: (String) -> Boolean) {
        repeat(30) {
            val nodes = semanticsNodes(activity.window.decorView)
            val shown = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text(it.text) } }
            val target = shown?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> SemanticsActions.OnClick in n.config } }
            if (target != null) {
                target.config[SemanticsActions.OnClick].action!!.invoke()
                idle(1)
                return
            }
            // Not shown yet: scroll a list down to it, or give a screen still loading another second.
            nodes.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
            idle(1)
        }
        error("No such text on the screen")
    }

    /** Turns each of [flags] on, as the server's remote flags would. */
    fun turnOn(vararg flags: RoxStringBase) {
        val on = object : FlagOverrides {
            override fun <T> getValue(flagName: String?, converter: FlagValueConverter<T>, defaultEvaluator: Callable<T>?): T =
                converter.fromStringValue("true")
        }
        flags.forEach { flag ->
            when (flag) {
                is RoxFlag -> flag.setOverrides(on)
                is Overridable -> flag.setOverrides(on)
            }
        }
    }

    /**
     * Turns animations off, as on a test device: Compose then snaps an endless animation (a loading
     * spinner) instead of asking for frames forever, so the main looper can settle.
     */
    fun animationsOff() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** Measures and lays [view] out on a 1080 by 1920 screen, so that a list binds its rows. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Taps each TextView under [view] that shows [text], as a user taps it. */
    fun clickTextView(view: View, text: String) {
        if (view is TextView && view.text.toString() == text) {
            view.performClick()
            idle(1)
            return
        }
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { clickTextView(group.getChildAt(it), text) } }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** All the texts shown under [view]. */
    fun texts(view: View): List<String> =
        if (!view.isShown) emptyList()
        else ((view as? TextView)?.text?.toString()?.let { listOf(it) } ?: emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}

/** On a device the manifest's providers (Firebase, androidx.startup, the app's startup) start before Application.onCreate; Robolectric creates them on first use. */
@Implements(Application::class)
class ProvidersFirst : ShadowApplication() {
    @Implementation
    protected fun onCreate() {
        // Test classes that share a sandbox share Koin's global context: each application starts it anew.
        stopKoin()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putString("new.api.baseurl", AppStart.server.url("/").toString()).commit()
        listOf("com.jalnerio.firebaseinitprovider", "com.jalnerio.androidx-startup", "com.jalnerio.startup").forEach { app.contentResolver.acquireContentProviderClient(it)?.close() }
    }
}
