package app.insurance

import android.os.Parcelable
import app.attach.Attachable

/*
 * The authentication screen's result events (R8 put them in the BannerRenderer facade): a null
 * event ends the flow, an AuthEvent ends it with the signed-in banner.
 */

/** Ends the screen's flow without a result. */
fun dismiss(viewModel: Attachable) {
    viewModel.getEvents().postValue(null)
}

/** Ends the screen's flow with [event], which the screen shows as its banner. */
fun <T : Parcelable?> show(viewModel: Attachable, event: T) {
    viewModel.getEvents().postValue(event)
}
