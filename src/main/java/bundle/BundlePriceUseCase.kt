package bundle

import app.model7.Price2
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Gives the price shown for a bundle (main product plus its recommendation): the summed amount
 * rounded to cents, so adding two prices never shows floating-point noise.
 */
class BundlePriceUseCase {
    operator fun invoke(price: Price2): Price2 =
        price.copy(amount = BigDecimal.valueOf(price.amount).setScale(2, RoundingMode.HALF_UP).toDouble())
}
