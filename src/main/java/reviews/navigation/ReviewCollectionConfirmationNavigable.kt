/*
 * Action that opens ReviewCollectionConfirmationActivity and hands over its AverageRatingParams
 * unchanged as the parcelable.
 */
package reviews.navigation

import android.content.Context
import android.content.Intent
import app.review.params.Action
import app.review.params.AverageRatingParams
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionConfirmationActivity

class ReviewCollectionConfirmationNavigable(
    private val context: Context,
    private val navParam: AverageRatingParams
) : Action {

    /**
     * Each read builds a new explicit Intent for the activity. The params are not put into it
     * here.
     */
    override val payload: Any
        get() = Intent(context, ReviewCollectionConfirmationActivity::class.java)

    override val parcelable: AverageRatingParams
        get() = navParam
}
