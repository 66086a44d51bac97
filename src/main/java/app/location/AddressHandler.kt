/*
 * Turns one result value into LiveData updates on the given LocationViewModel, choosing what to
 * show by the AddressType fixed at construction. Because it implements (Any) -> Unit, an instance
 * can be passed around as a plain callback: GeoObserver calls it with a found address, and
 * requestLocationPermission hands it over as the permission-asked callback, which receives a
 * Boolean.
 */
package app.location

import app.resources10.R

class AddressHandler(
    private val viewModel: LocationViewModel,
    private val type: AddressType,
) : (Any) -> Unit {

    /**
     * The value's type must match the mode: a String for both address modes and a Boolean for
     * permissionAsked, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any) {
        when (type) {
            AddressType.movedLocation -> {
                val address = value as String
                viewModel.progressText.setValue(
                    viewModel.resources.getString(R.string.diagnostic_test_geoloc_editAddress_title)
                )
                // The address is joined straight onto the localized title, so any separator must
                // come from the string resource.
                viewModel.addressText.setValue(
                    viewModel.resources.getString(R.string.diagnostic_test_geoloc_location_custom_title) + address
                )
            }

            AddressType.isLastLocation -> {
                val address = value as String
                viewModel.isLastLocationVisible.setValue(true)
                viewModel.isLastLocationLoading.setValue(true)
                viewModel.progressText.setValue(
                    viewModel.resources.getString(R.string.diagnostic_test_geoloc_current_address_title)
                )
                viewModel.addressText.setValue(
                    viewModel.resources.getString(R.string.diagnostic_test_geoloc_lastlocation_title) + address
                )
            }

            AddressType.permissionAsked -> {
                val granted = value as Boolean
                if (granted) {
                    viewModel.permissionDenied.setValue(false)
                    viewModel.permissionGranted.setValue(true)
                }
                else {
                    viewModel.progressText.setValue(
                        viewModel.resources.getString(R.string.diagnostic_permission_geolocation_description)
                    )
                    viewModel.addressText.setValue(
                        viewModel.resources.getString(R.string.permission_button_accept)
                    )
                    viewModel.permissionDenied.setValue(true)
                    // Stores a retry, so the next gpsEnabledAction call asks for the permission
                    // again.
                    viewModel.gpsEnabledAction = { viewModel.requestLocationPermission() }
                }
            }
        }
    }
}
