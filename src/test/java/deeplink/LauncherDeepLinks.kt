package deeplink

import android.content.Intent
import android.net.Uri
import com.jalnerio.features.launcher.LauncherActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart

/**
 * The system's way in for a deep link: a VIEW intent with the link, for the launcher (its manifest entry's filter).
 * The launcher's handler passes the link on, the launcher shows it, and the deep link router starts the screens that
 * DeepLinkResolver2 finds for its host.
 */
object LauncherDeepLinks {

    /** Opens the launcher on [link] and returns the screens it went on to start, in order. */
    fun launch(link: String): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), LauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        AppStart.idle(5)
        return generateSequence { AppStart.nextStarted(launcher) }.toList()
    }

    /** The last of these screens that is [screen]. */
    fun List<Intent>.of(screen: Class<*>): Intent? = lastOrNull { it.component?.className == screen.name }
}
