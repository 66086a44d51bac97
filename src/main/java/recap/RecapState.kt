package recap

/**
 * What the checkout recap screen's data holder (CheckoutRecapViewModel.data) carries. Written from
 * its only user: the recap view model declares the type but fills and reads no member of it (the
 * recap content goes through recapContent), so the type has none.
 */
class RecapState
