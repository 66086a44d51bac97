package fileinfo

/**
 * Style of the action shown on a checkout recap item.
 *
 * CheckoutRecapItemActionUiState only holds it; no caller shows members of it, so it declares
 * none.
 */
interface CheckoutRecapActionStyle
