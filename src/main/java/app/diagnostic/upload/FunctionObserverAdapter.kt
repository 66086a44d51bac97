/*
 * Adapts many typed callback functions to one LiveData Observer class. Each constructor stores its
 * function together with a fixed kind number, and onChanged uses that kind to cast the function
 * back and invoke it with the observed value. Equality and hashing follow the wrapped function, so
 * two adapters around the same function compare equal.
 */
package app.diagnostic.upload

import androidx.lifecycle.Observer
import app.buyback.identity.SwitchingCallback
import app.diagnosis.callbacks.DiagnosisActivityCallback
import app.dispatch4.LambdaDispatcher
import app.insurance.offer.DispatchLambda
import app.sync2.ViewUpdateLambda
import funnel.questions.actions.FunnelStateBinder
import app.onboarding3.OnBoardingObserver
import app.connectivity3.PermissionCallback
import personalinfo.FormErrorMapper
import app.diagnostic.upload.DiagnosticUploadCallbacks
import app.diagnostic.brightness.BrightnessTestCallback
import diagnostic.onboarding.OnboardingStepHandler
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; kind tells which function type is wrapped.
class FunctionObserverAdapter private constructor(val kind: Int, val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    internal constructor(b: DiagnosticUploadCallbacks): this(0,b)
    constructor(b: DispatchLambda): this(1,b)
    constructor(b: DiagnosisActivityCallback): this(2,b)
    /**
     * The Byte, Char and Int markers only select a distinct kind for the same DispatchLambda or
     * ViewUpdateLambda type; their values are never read.
     */
    constructor(b: DispatchLambda, b1: Byte):this(3,b)
    constructor(b: FunnelStateBinder): this(4,b)
    constructor(b: LambdaDispatcher): this(7,b)
    constructor(b: DispatchLambda, c: Char): this(8,b)
    constructor(b: DispatchLambda, i: Int): this(9,b)
    constructor(b: OnboardingStepHandler): this(10,b)
    constructor(b: PermissionCallback): this(11,b)
    constructor(b: ViewUpdateLambda): this(13,b)
    constructor(b: SwitchingCallback): this(14,b)
    constructor(b: ViewUpdateLambda,b1: Byte): this(15,b)
    internal constructor(b: FormErrorMapper): this(17,b)
    constructor(b: OnBoardingObserver): this(19,b)
    constructor(b: BrightnessTestCallback): this(22,b)

    override fun onChanged(value: Any?) {
        // The kind set by the constructor guarantees that the cast below matches the stored
        // function type.
        when (kind) {
            0 ->  (function as DiagnosticUploadCallbacks).invoke(value)
            1 -> (function as DispatchLambda).invoke(value)
            // A null value fails the cast to Any here, as it does the cast to Boolean for kind 11.
            2 -> (function as DiagnosisActivityCallback).invoke(value as Any)
            3 -> (function as DispatchLambda).invoke(value)
            4 -> (function as FunnelStateBinder)(value)
            7 -> (function as LambdaDispatcher).invoke(value)
            8 -> (function as DispatchLambda).invoke(value)
            9 -> (function as DispatchLambda).invoke(value)
            10 -> (function as OnboardingStepHandler).invoke(value)
            11 -> (function as PermissionCallback)(value as Boolean)
            13 -> (function as ViewUpdateLambda).invoke(value)
            14 -> (function as SwitchingCallback).invoke(value)
            15 -> (function as ViewUpdateLambda).invoke(value)
            17 -> (function as FormErrorMapper).invoke(value)
            19 -> (function as OnBoardingObserver).invoke(value)
            22 -> (function as BrightnessTestCallback).invoke(value)
            // Kinds 5, 12 and 16 (lost observer lambdas nothing builds), 6, 18 and 20 (nothing builds
            // a RecommendationObserver, CustomerRequestHandler or CareSosLambda) and the
            // StartingCallbacks kind 21 with the last branch (nothing builds a StartingCallbacks)
            // were moved out of the build.
            5, 6, 12, 16, 18, 20 -> throw IllegalArgumentException("Unknown observer kind $kind")
            else -> throw IllegalArgumentException("Unknown observer kind $kind")
        }
    }

    /**
     * Returns the wrapped function itself, which equals compares against the other adapter's
     * delegate.
     */
    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    /**
     * Another adapter wrapping an equal function is equal whatever kind either holds, for example
     * kinds 1 and 3 around the same DispatchLambda.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    /**
     * Hashes the same function that equals compares, keeping equal adapters in the same hash
     * bucket.
     */
    override fun hashCode(): Int = function.hashCode()
}
