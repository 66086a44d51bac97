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
        // Guess: back closes the picker; the base's navigateBack and the content that observed it
        // (ComposeContentLambda 26) are lost (the first-commit call is in LostAppIconPickerCallback).
        if(number == 0){ activity.finish() } else {
            // startService reuses a running instance, whose onStartCommand receives this intent.
            val service = Intent(activity, AppIconCustomizationService::class.java)
            activity.startService(service)
        }
    }
}
