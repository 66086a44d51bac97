/*
 * Packs several unrelated callbacks into one function type: the constructor's kind picks a branch
 * in invoke, which casts first, second and the input to the types that branch expects. Field
 * branches copy a form field with the new value and pass it to the captured updater, while others
 * register lifecycle observers, wire direction handlers, refresh a menu and toolbar from UI state,
 * or animate list padding.
 */
package app.sync2

import app.dispatch5.DispatchingCallable as PairAction
import app.address7.CityField
import app.address7.FirstNameField
import app.address7.PostalCodeField
import app.address7.StateField
import android.animation.ValueAnimator
import android.view.Menu
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import animation.PaddingUpdateListener
import customerrequest.ActivityCustomerRequestBinding
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import app.res.generated.DimenRes as Dimens
import app.res.generated.IdRes as MenuIds
import app.viewmodel3.CustomerRequestUiState
import ui.navigation.DirectionHandler
import ui.navigation.SingletonHolder
import app.auth.flow.AuthActionHandler
import app.lifecycle2.LifecycleCleanupObserver
import eventsink.EventSink
import app.menu.MenuItemClickListener
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import androidx.fragment.app.Fragment

// Shared callback whose behaviour is selected by kind; first and second hold the captured values.
class ViewUpdateLambda(
	private val first: Any?,
	private val kind: Int,
	private val second: Any?
) : (Any?) -> Any? {

	/**
	 * Fixes kind 6, so invoke ignores its input and adds the observer to the owner's lifecycle.
	 */
	constructor(owner: LifecycleOwner, observer: EventSink) : this(owner, 6, observer)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(input: Any?): Any? {
		// A kind outside 0–3, 6, 8, 11, 17 and 18 throws IllegalArgumentException, and a wrong
		// argument type for a kind fails with ClassCastException at the cast.
		when (kind) {
			0 -> {
				// Example: kind 0 with input 5 passes a copy of the StateField whose value is 5 to
				// first; the captured field is not changed.
				val updated = (second as StateField).copy(value = input as Int)
				(first as Function1<Any?, Any?>).invoke(updated)
				return Unit
			}
			1 -> {
				val updated = (second as PostalCodeField).copy(value = input as String)
				(first as Function1<Any?, Any?>).invoke(updated)
				return Unit
			}
			2 -> {
				val updated = (second as CityField).copy(value = input as String)
				(first as Function1<Any?, Any?>).invoke(updated)
				return Unit
			}
			3 -> {
				val updated = (second as FirstNameField).copy(value = input as String)
				(first as Function1<Any?, Any?>).invoke(updated)
				return Unit
			}
			6 -> {
				(first as LifecycleOwner).lifecycle.addObserver(second as LifecycleObserver)
				return Unit
			}
			8 -> {
				val handler = input as DirectionHandler
				val activity = first as FilterActivity
				// Assigns the fragment handler before handleDirection runs; branch 11 does the
				// same for a products-tab fragment with kinds 16 and 21 instead of 15 and 17.
				handler.fragmentHandler = AuthActionHandler(15, activity) as (NavigationRequest, Fragment) -> Unit
				handler.handleDirection(PairAction(activity, 17, second as EventHandler) as () -> Unit)
				return SingletonHolder.INSTANCE
			}
			11 -> {
				val handler = input as DirectionHandler
				val fragment = first as ProductsTabHomeFragment
				handler.fragmentHandler = AuthActionHandler(16, fragment) as (NavigationRequest, Fragment) -> Unit
				handler.handleDirection(PairAction(fragment, 21, second as EventHandler) as () -> Unit)
				return SingletonHolder.INSTANCE
			}
			17 -> {
				val state = input as CustomerRequestUiState
				val menu = first as Menu?
				val activity = second as CustomerRequestActivity
				// A null menu or a missing notification item skips the icon update, but the
				// toolbar title is still set.
				if (menu != null) {
					val item = menu.findItem(MenuIds.notification)
					if (item != null) {
						item.isVisible = state.isNotificationIconVisible
						item.setIcon(state.notificationIcon)
						item.setOnMenuItemClickListener(MenuItemClickListener(4, activity))
					}
				}
				(activity.binding.navBar as AppNavBar).setTitle(state.toolbarTitle)
				return Unit
			}
			18 -> {
				val offset = input as Int
				val activity = first as CustomerRequestActivity
				// Target padding is the dimension resource plus the input, so a 16px resource and
				// offset 40 animate paddingTop from its current value to 56.
				val targetPadding = activity.resources.getDimensionPixelSize(Dimens.customer_request_recycler_view_padding_top) + offset
				val binding = second as ActivityCustomerRequestBinding
				val animator = ValueAnimator.ofInt((binding.recyclerView as RecyclerView).paddingTop, targetPadding)
				val lifecycle = activity.lifecycle
				val updateListener = PaddingUpdateListener(8, binding)
				animator.addUpdateListener(updateListener)
				// Registers a cleanup observer holding the animator, listener and lifecycle before
				// the animation starts.
				lifecycle.addObserver(LifecycleCleanupObserver(animator, updateListener, lifecycle, 6))
				animator.start()
				return Unit
			}
			else -> throw IllegalArgumentException("Unknown kind $kind")
		}
	}
}
