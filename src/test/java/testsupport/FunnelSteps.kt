package testsupport

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the payment funnel's tests share: waiting on the looper, the screens a screen started, an accordion's tap. */
object FunnelSteps {

    /** Web payments in a Custom Tab: the flag on, and a browser with a Custom Tabs service installed. */
    fun useCustomTabs() {
        AppStart.turnOn(GlobalContext.get().get<RolloutFlagsContainer>().paymentChromeCustomTabsEnabled)
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addResolveInfoForIntent(
            Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } },
        )
        packages.addResolveInfoForIntent(
            Intent("android.support.customtabs.action.CustomTabsService").setPackage("org.example.browser"),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "org.example.browser"; name = "Tabs" } },
        )
    }

    /** Runs the main looper a second at a time until [done], at most 100 times. */
    fun waitUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; AppStart.idle(1) }
        assertTrue(done())
    }

    /** The first intent [from] started that is [wanted], waiting for it. */
    fun started(from: Activity, wanted: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil {
            found = generateSequence { AppStart.nextStarted(from) }.firstOrNull(wanted)
            found != null
        }
        return found!!
    }

    /** Taps a payment method's accordion (a Compose row) as a user does. */
    fun tap(accordion: RadioAccordionView) {
        AppStart.semanticsNodes(accordion).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
