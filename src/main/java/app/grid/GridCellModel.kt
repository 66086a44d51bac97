package app.grid

/**
 * The checkout recap footer's title links (fileinfo.CheckoutRecapSuccessState.footerTitleLinks).
 * No caller shows members.
 */
class GridCellModel
