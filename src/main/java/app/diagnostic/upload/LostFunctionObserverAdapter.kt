package app.diagnostic.upload

import onboarding.StartingCallbacks
import customerrequest.CustomerRequestHandler
import merchant.rating.CareSosLambda
import androidx.lifecycle.Observer
import app.navigation9.NavigationCallback
import app.timezone.TimeZoneCallback
import app.util.ext.GetUserAddressUseCase
import cart.recommendation.ui.RecommendationObserver

/**
 * Kinds 5, 12 and 16 of the R8-merged observer adapter FunctionObserverAdapter, moved out of it
 * with their bodies unchanged: they wrap observer lambdas whose classes (NavigationCallback,
 * GetUserAddressUseCase, TimeZoneCallback) no file declares and that nothing in the app builds the
 * adapter with. Kept out of the build.
 * + the StartingCallbacks constructor (kind 21) and the group's last branch, first-commit
 * text: nothing constructs a StartingCallbacks (StartingFragment observes with its own lambdas), so
 * no file builds this adapter kind.
 * + kinds 18 (CustomerRequestHandler) and 20 (CareSosLambda), first-commit text: no file
 * builds either lambda group under any name (both read members of other-version screens), so no file
 * builds these adapter kinds.
 * + kind 6 (RecommendationObserver), first-commit text: no file constructs a RecommendationObserver
 * (the cart-option recommendation screen observes through its own callbacks), so no file builds
 * this adapter kind.
 */
class LostFunctionObserverAdapter private constructor(val kind: Int, val function: Function1<*, *>) : Observer<Any?> {
    constructor(b: NavigationCallback): this(5,b)
    constructor(b: GetUserAddressUseCase): this(12,b)
    constructor(b: TimeZoneCallback): this(16,b)
    constructor(b: StartingCallbacks): this(21,b)
    constructor(b: CustomerRequestHandler): this(18,b)
    constructor(b: CareSosLambda): this(20,b)
    constructor(b: RecommendationObserver): this(6,b)

    override fun onChanged(p1: Any?) {
        when (kind) {
            5 -> (function as NavigationCallback)(p1)
            12 -> (function as GetUserAddressUseCase).invoke(p1)
            16 -> (function as TimeZoneCallback).invoke(p1)
            18 -> (function as CustomerRequestHandler).invoke(p1)
            20 -> (function as CareSosLambda).invoke(p1)
            6 -> (function as RecommendationObserver).invoke(p1)
            else -> (function as StartingCallbacks).invoke(p1)
        }
    }
}
