/*
 * Holds the fingerprint-enrollment check and the product-grade testability check as read-only
 * properties, each taken unchanged from its constructor argument.
 */
package app.diagnostic2

import app.context2.AndroidContextProvider
import order.ProductGradeTestableChecker

class TestsSuitesDependencies(
    checkFingerprintEnrolled: AndroidContextProvider,
    isProductGradeTestable: ProductGradeTestableChecker,
) : BaseViewModel {
    val fingerprintEnrolledCheck: AndroidContextProvider = checkFingerprintEnrolled
    val productGradeTestableCheck: ProductGradeTestableChecker = isProductGradeTestable
}
