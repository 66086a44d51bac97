/*
 * Declares the shared shape of a profile address: nine nullable strings that subclasses supply,
 * each bound by a Moshi name annotation to a JSON key.
 */
package com.jalnerio.data.api.user.model.common.profile.base

import com.squareup.moshi.Json as JsonName

abstract class BaseProfileAddress {
    /**
     * Each annotation name equals its property name, so these keys stay camelCase, unlike the
     * snake_case keys in the params models.
     */
    @JsonName(name = "city")
    abstract val city: String?

    @JsonName(name = "company")
    abstract val company: String?

    @JsonName(name = "country")
    abstract val country: String?

    @JsonName(name = "firstName")
    abstract val firstName: String?

    @JsonName(name = "lastName")
    abstract val lastName: String?

    @JsonName(name = "postalCode")
    abstract val postalCode: String?

    @JsonName(name = "stateOrProvince")
    abstract val stateOrProvince: String?

    @JsonName(name = "street")
    abstract val street: String?

    @JsonName(name = "street2")
    abstract val street2: String?
}
