package coverage

/**
 * The insurance packs.
 */
enum class DomainInsuranceType {
    CHILLPACK,
    TRUSTPACK,
}
