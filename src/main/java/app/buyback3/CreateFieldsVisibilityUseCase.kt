package app.buyback3

/**
 * The field-visibility use case that CustomerAddressRepository is built with (LostStyle kind 24
 * builds it with no arguments). The repository reads no member of it: it tells the states field's
 * visibility from AddressFieldsByCountry itself. Written from that constructor (the class is lost).
 */
class CreateFieldsVisibilityUseCase
