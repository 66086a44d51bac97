package app.appicon

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util5.MultiDelegate
import com.jalnerio.BMApplication
import com.jalnerio.features.appIcon.ui.AppIconCustomizationService

class AppIconServiceStopObserver(val holder : MultiDelegate) : DefaultLifecycleObserver {
    /**
     * Stops the icon customization service whenever the observed owner reaches onStop;
     * holder.value must be a BMApplication.
     */
    override fun onStop(owner: LifecycleOwner) {
        val app = holder.value as BMApplication
        val service = Intent(app.applicationContext, AppIconCustomizationService::class.java)
        val app2 = holder.value as BMApplication
        app2.stopService(service)
    }
}
