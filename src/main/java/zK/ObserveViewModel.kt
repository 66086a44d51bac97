package zK

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.ui.base.BaseHostFragment

// Guess: the key the funnel reads the offer state back under is lost; this is a plain one.
const val EXTRA_PRINE_LIO_RESULT = "PRINE_LIO_RESULT"

/**
 * Follows the view model's state for this screen's lifecycle: the first offer state that arrives
 * (an offer or no offer, OfferState2) is given back as the screen's result and the screen closes.
 */
fun AppCompatActivity.observeViewModel(viewModel: BaseHostFragment) {
    viewModel.getStateLiveData().observe(this) { state ->
        if (state is Parcelable && !isFinishing) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PRINE_LIO_RESULT, state))
            finish()
        }
    }
}
