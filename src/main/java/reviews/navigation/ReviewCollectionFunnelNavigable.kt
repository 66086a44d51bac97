/*
 * Effect that opens ReviewCollectionFunnelActivity, with the Intent as payload and the
 * OrderLineStepParams as parcelable.
 */
package reviews.navigation

import android.content.Context
import android.content.Intent
import app.review.params.Effect
import app.review.params.OrderLineStepParams
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionFunnelActivity

class ReviewCollectionFunnelNavigable(
    private val context: Context,
    private val navParam: OrderLineStepParams
) : Effect {

    /**
     * Each read builds a new Intent, so no two callers share one instance.
     */
    override val payload: Any
        get() = Intent(context, ReviewCollectionFunnelActivity::class.java)

    override val parcelable: OrderLineStepParams
        get() = navParam
}
