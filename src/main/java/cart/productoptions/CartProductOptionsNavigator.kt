/*
 * Describes navigation to the cart product options activity. The listing parameters are the
 * parcelable payload, and an explicit Intent targets the activity. The route uses the default
 * launch mode and context, no new task, no categories and no restriction. Each getter builds its
 * value when read rather than storing it.
 */
package cart.productoptions

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.catalog.sources.ItemSink
import app.catalog.sources.ListingParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.auth.AuthIntentReader
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import launchmode.defaultLaunchMode

public class CartProductOptionsNavigator(val navParam: ListingParams, val context: Context) : ItemSink {

    /**
     * Returns the same params object given at construction.
     */
    override val parcelable: Parcelable get() {
        return this.navParam
    }


    override val launchMode: LaunchMode get() = defaultLaunchMode();

    override val isNewTask: Boolean get() = false;

    override val routeType: NavDirectionContext get() {
        return AuthIntentReader.defaultContext;
    }

    /**
     * A new empty set is created on every read.
     */
    override val categories: HashSet<Any> get() = HashSet()
    override val isRestricted: Boolean get() = false

    /**
     * A new explicit Intent is built on every read, using the context held by this navigator.
     */
    override val payload: Any get() = Intent(this.context, CartProductOptionsActivity::class.java)
}
