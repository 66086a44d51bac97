package diagnostic.rating

import diagnostic.model.DiagnosticTest
import diagnostic.model.Rating

/**
 * Stores the rating the user declared on the test's extras under "deviceCondition" (the key the
 * second decompile of the declarative body- and screen-state steps writes the chosen condition to).
 */
fun applyRating(test: DiagnosticTest, rating: Rating) {
    test.extras.putSerializable("deviceCondition", rating)
}
