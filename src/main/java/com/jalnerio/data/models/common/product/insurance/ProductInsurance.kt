/*
 * Class whose only member is the coverage kind enum.
 */
package com.jalnerio.data.models.common.product.insurance

import androidx.annotation.Keep

class ProductInsurance {
    @Keep
    enum class CoverageKind {
        DAMAGE,
        THEFT,
        WARRANTY_EXTENSION,
        UNKNOWN,
    }
}
