package splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import views.ActivityLauncherBinding

/**
 * The launcher's splash: installs the system splash screen on [activity] when created, so it must
 * be created before the activity's super.onCreate. The launcher sets [binding] once its content is
 * inflated.
 */
class Splash(val activity: Activity) {

    val splashScreen: SplashScreen? = activity.installSplashScreen()

    lateinit var binding: ActivityLauncherBinding
}
