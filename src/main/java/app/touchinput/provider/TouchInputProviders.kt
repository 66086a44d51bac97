package app.touchinput.provider

import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.ui.events.DismissEffect
import app.ui.events.NavigationEffect
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputStarterFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputTestFragment
import launchmode.defaultLaunchMode

/**
 * The touch input test's two steps in the diagnosis (diagnostics.loadServices maps the TOUCH_INPUT
 * test to them, in this order): the starter screen, then the touch grid. Each builds a new fragment.
 * Guess: no body survives; written as their twin, the cracks step's CracksTestProvider (restricted,
 * not a new task, no categories), the starter as the first of the list and the grid as the second.
 */
class TouchInputStarterProvider : NavigationEffect {
    override val isNewTask: Boolean get() = false
    override val isRestricted: Boolean get() = true
    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val categories: HashSet<*> get() = HashSet<Any>()
    override val payload: Any get() = TouchInputStarterFragment()
}

class TouchInputTestProvider : DismissEffect {
    override val isNewTask: Boolean get() = false
    override val isRestricted: Boolean get() = true
    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val categories: HashSet<*> get() = HashSet<Any>()
    override val payload: Any get() = TouchInputTestFragment()
}
