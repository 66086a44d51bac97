package cart.productoptions

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.catalog.sources.ItemSink
import app.catalog.sources.ListingParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import auth.AuthIntentReader
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity

public class CartProductOptionsNavigator(val navParam: ListingParams, val context: Context) : ItemSink {

    /**
     * The listing params are passed to the target screen as its parcelable argument.
     */
    override fun getParcelable(): Parcelable? {
        return this.navParam
    }


    override fun getLaunchMode(): LaunchMode = SN.b_2.x();

    override fun isNewTask(): Boolean = false;

    override fun getRouteType(): NavDirectionContext {
        return AuthIntentReader;
    }

    /**
     * Returns an empty mutable set, not null, so callers can iterate it without a null check.
     */
    override fun getCategories(): HashSet<Any>? = HashSet()
    override fun isRestricted(): Boolean = false

    /**
     * A new explicit Intent is built on each call, using the stored context.
     */
    override fun getPayload(): Any? = Intent(this.context, CartProductOptionsActivity::class.java)
}
