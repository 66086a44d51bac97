/*
 * Sends the offer view model's navigation to the DorveTiaRoute destination.
 */
package insurance.offer

import cart.options.DorveTiaRoute

suspend fun backNavigation(viewModel: InsuranceOfferViewModel) {
    viewModel.navigation.navigate(DorveTiaRoute)
}
