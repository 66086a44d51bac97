package com.jalnerio.features.funnel.questions.pages.prineLio.ui

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.ui.base.BaseHostFragment
import com.jalnerio.features.base.BaseActivity

/**
 * Follows the view model's state for this screen's lifecycle: the first offer state that arrives
 * (an offer or no offer, OfferState2) is given back as the screen's result and the screen closes.
 */
fun AppCompatActivity.observeViewModel(viewModel: BaseHostFragment) {
    viewModel.getStateLiveData().observe(this) { state ->
        if (state is Parcelable && !isFinishing) {
            // Under the key the funnel reads a started screen's result back (PresenterSupport.applyTransition).
            BaseActivity.finishWithResult(this, state)
        }
    }
}
