package app.recommendation

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.format.toRatingText
import app.revolve.button.RevolveButtonState
import com.bumptech.glide.Glide
import product.recommendations.ProductRecommendationItem
import revolvebutton.RevolveButton

/**
 * One recommendation card: image, model, subtitle, rating, price (with its "starting from" label
 * and strike price) and, when [state] is given, the add-to-cart button. Every card of a list gets
 * the same [height] (in dp), computed by ProductRecommendationAdapter from what the list shows, so
 * the prices and buttons line up; tapping the card runs the item's onClick.
 */
@Composable
internal fun ProductRecommendationCard(
    item: ProductRecommendationItem,
    state: RevolveButtonState?,
    height: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .clickable(onClick = item.onClick)
            .padding(8.dp),
    ) {
        AndroidView(
            factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.FIT_CENTER } },
            update = { Glide.with(it).load(item.imageUrl).into(it) },
            modifier = Modifier.fillMaxWidth().height(120.dp),
        )
        Text(text = item.model.toString(), maxLines = 2, overflow = TextOverflow.Ellipsis)
        item.subtitles?.let { Text(text = it, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        // The rating is shown as its average with one decimal, followed by the review count.
        item.reviewRating?.let { Text(text = "${it.average.toDouble().toRatingText()} (${it.count})") }
        Spacer(modifier = Modifier.weight(1f))
        if (item.isStartingPriceLblVisible) {
            Text(text = item.startingFromLabel, maxLines = 2)
        }
        val price = item.price
        Text(
            // The amount is already formatted with its currency symbol (Price2.formatAmount).
            text = price.amount,
            fontWeight = FontWeight.Bold,
        )
        item.strikePrice?.let { Text(text = it, textDecoration = TextDecoration.LineThrough) }
        state?.let { RevolveButton(it, Modifier.fillMaxWidth().padding(top = 8.dp)) }
    }
}
