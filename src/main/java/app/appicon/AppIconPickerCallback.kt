package app.appicon

import android.content.Intent
import com.jalnerio.features.appIcon.ui.AppIconCustomizationService
import com.jalnerio.features.appIcon.ui.AppIconPickerActivity

// number 0 handles back navigation; any other value starts the icon customization service.
class AppIconPickerCallback(val activity : AppIconPickerActivity, val number : Int) : (Any?) -> Unit {

    /**
     * The value argument is ignored for both branches.
     */
    override fun invoke(value: Any?) {
        if(number == 0){ activity.currentViewModel().navigateBack() } else {
            // startService reuses a running instance, whose onStartCommand receives this intent.
            val service = Intent(activity, AppIconCustomizationService::class.java)
            activity.startService(service)
        }
    }
}
