package recycling

/**
 * The recycling funnel's host view model under the name FunnelUtils/AddressFormErrorMapper import:
 * ComposableInvoker (case 27) passes a buyback.recycling.ActionViewModel for it.
 */
typealias RecyclingFunnelViewModel = buyback.recycling.ActionViewModel
