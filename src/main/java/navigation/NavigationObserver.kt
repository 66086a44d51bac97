package navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.ComponentActivity
import com.jalnerio.features.base.BaseActivity
import delivery.options.BaseScreenViewModel
import delivery.options.DeliveryMethodViewModel

/**
 * Ends a funnel screen as its view model says (DeliveryMethodActivity binds it in onCreate): the view model's
 * result (DeliveryMethodViewModel.savedStateHandle: PaymentSuccess once the methods are saved, null on back)
 * ends the screen, with the result under BaseActivity.SCREEN_RESULT when there is one.
 * Guess: the helper is lost; written from its caller and the view model's result holder.
 */
object NavigationObserver {
    fun observe(activity: ComponentActivity, viewModel: BaseScreenViewModel) {
        val results = (viewModel as? DeliveryMethodViewModel)?.savedStateHandle ?: return
        results.observe(activity) { result ->
            if (result is Parcelable) activity.setResult(Activity.RESULT_OK, Intent().putExtra(BaseActivity.SCREEN_RESULT, result))
            activity.finish()
        }
    }
}
