package app.diagnostic.micro

import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.MicroTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment

/**
 * Navigation callback of the micro test suite: action 0 opens the permission screen,
 * any other value opens the micro test screen.
 */
class MicroTestNavigationAction(
    val testFragment: MicroTestSuiteFragment,
    val action: Int,
) : (Unit) -> Unit {

    /**
     * A new fragment instance is built on every call, so invoking twice navigates to two separate
     * screens rather than reusing one.
     */
    override fun invoke(unit: Unit) {
        // Any action other than 0, including negative values, falls through to the micro test
        // screen.
        when (action) {
            0 -> testFragment.showChildTest(MicroPermissionFragment())
            else -> testFragment.showChildTest(MicroTestFragment())
        }
    }
}
