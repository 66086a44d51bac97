package tabviewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of a home tab (BaseTabHomeFragment.getViewModel); ProductsTabHomeFragment's products
 * view model is one.
 */
abstract class TabHomeViewModel : ViewModel()
