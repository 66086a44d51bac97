package productpage.pickers.banner

/**
 * Style of an [InfoBanner].
 */
enum class InfoBannerType {
    INFO,
}
