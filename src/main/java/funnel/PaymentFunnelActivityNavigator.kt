package funnel

import androidx.fragment.app.FragmentActivity

/**
 * The payment funnel's navigator: it holds the funnel's activity from the time the screen is bound
 * until it is destroyed (PaymentFunnelActivity attaches it last in onCreate and clears [activity] in
 * onDestroy). Its body is lost. Guess: no caller shows what it opens through the activity.
 */
class PaymentFunnelActivityNavigator {

    var activity: FragmentActivity? = null

    fun attach(activity: FragmentActivity) {
        this.activity = activity
    }
}
