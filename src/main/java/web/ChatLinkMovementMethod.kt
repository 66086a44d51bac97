/*
 * Intercepts taps on links in a chat TextView. When a finger lifts over a URLSpan, the link's URL
 * is wrapped in Web and passed to the chat activity's showContent instead of the default link
 * handling. Other touches, and lifts away from any link, go to LinkMovementMethod. The presenter
 * members below return fixed values or throw.
 */
package web

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import app.callbacks.PresenterView
import app.callbacks.PresenterCallbacks
import app.util.ext.ViewConfig
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity

/** Movement method that opens links tapped in the chat inside the app's web screen. */
class ChatLinkMovementMethod(val context: BuybackChatActivity) : LinkMovementMethod(), PresenterView, PresenterCallbacks {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Map the touch position to a character offset in the text
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Padding is removed and scroll is added so the point is in layout coordinates. For
            // example, touch x 50 with left padding 10 and scrollX 30 gives x 70.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // Masking with 1 keeps only the web-URL bit. Without that bit set, a warning is logged
            // but handling still continues.
            if ((widget.autoLinkMask and 1) != Linkify.WEB_URLS) {
                android.util.Log.e("ChatLinkMovementMethod", "You may need to set android:autoLink='web' for a TextView that using InternalLinkMovementMethod")
            }

            // Only spans covering the exact tapped offset count. If several overlap, the first one
            // returned is opened and the event is consumed.
            val links = buffer.getSpans(off, off, URLSpan::class.java)
            if (links.isNotEmpty()) {
                val link = links[0].url
                context.showContent(Web(link))
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    override fun getItemCount(): Int
        = android.R.id.content

    override fun getConfig(): ViewConfig
        = throw UnsupportedOperationException()

    /**
     * Like getConfig, this always throws, so this object cannot register activity results.
     */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> = throw UnsupportedOperationException()
}
