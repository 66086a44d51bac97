package app.navigation

import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import app.callbacks.PresenterCallbacks
import app.callbacks.PresenterView
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import com.jalnerio.features.base.BaseActivity
import app.rum.okhttp.finishWithResult

/**
 * Observes a view model's navigation events for a screen (BeanBinding.observeNavigation builds it
 * with the parent screen, the screen, its child screen and the view model): the screen shows each
 * direction that comes (PresenterView.showContent, which screens such as SearchCategoryFragment
 * override), as the activities do for theirs (bindScreen). A result (a Parcelable that is no
 * direction: the KYC summary's setResult after the sale, LiveDataUtils.finishWithResult) ends the
 * screen with it (BeanBinding's Navigable.finishWithResult). An activity that an awaited direction opens
 * (my sales' counter-offer, counterofferToastEffect) is started through [results] for its result,
 * which goes back to the wait on [events], as PresenterSupport opens its screens' awaited directions.
 *
 * Guess: any other value is left alone (a null clears the holder; an awaited activity's answer,
 * Success or NoopAction, goes to the wait); no caller shows what the parent and child do.
 */
class NavigationEventObserver(
    val parent: PresenterView?,
    val navigable: PresenterView,
    val child: PresenterView?,
    val viewModel: PresenterCallbacks,
    val results: ActivityResultLauncher<Intent>? = null,
    val events: Any? = null,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (value) {
            is EventHandler ->
                BaseActivity.openForResult(value, results?.takeIf { LiveDataUtils.isAwaited(events) }) { navigable.showContent(value) }
            is Parcelable -> navigable.finishWithResult(value, false)
        }
    }
}
