package app.appicon

import com.jalnerio.features.appIcon.ui.AppIconPickerActivity

/**
 * Kept out of the build: the first commit's number-0 branch of AppIconPickerCallback, which targets
 * another version's view-model base (navigateBack; app.navigation11.BaseNavigationViewModel has none).
 */
class LostAppIconPickerCallback(val activity : AppIconPickerActivity, val number : Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if(number == 0){ activity.currentViewModel().navigateBack() }
    }
}
