/*
 * Inflates activity_checkout_result and collects the result screen's views. The companion's
 * inflate finds every view at once, so a missing id fails at inflation, not at first use.
 * ErrorFooter groups the failed-payment views that live in the same layout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalnerio.R

/** The result screen's views (activity_checkout_result), as CheckoutResultActivity looks them up. */
class CheckoutResultBinding(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val scrollView: NestedScrollView,
    val headerContent: TextView,
    val errorFooter: ErrorFooter,
    val infoFooterList: RecyclerView,
) : ViewBinding {

    /** The failed payment's block: its reason and the payment methods to try again with. */
    class ErrorFooter(val root: View, val paymentErrorReason: TextView, val paymentMethods: RecyclerView)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): CheckoutResultBinding {
            // No parent is passed, so the caller must attach the root itself. The cast fails if
            // the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.activity_checkout_result, null, false) as LinearLayout
            // paymentErrorReason and paymentMethods are found from the screen root, not from
            // errorFooter, so their ids must be unique across the whole layout.
            return CheckoutResultBinding(
                root,
                ViewCompat.requireViewById<Toolbar>(root, R.id.toolbar),
                ViewCompat.requireViewById<NestedScrollView>(root, R.id.scrollView),
                ViewCompat.requireViewById<TextView>(root, R.id.headerContent),
                ErrorFooter(
                    ViewCompat.requireViewById<View>(root, R.id.errorFooter),
                    ViewCompat.requireViewById<TextView>(root, R.id.paymentErrorReason),
                    ViewCompat.requireViewById<RecyclerView>(root, R.id.paymentMethods),
                ),
                ViewCompat.requireViewById<RecyclerView>(root, R.id.infoFooterList),
            )
        }
    }
}
