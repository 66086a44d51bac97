package listeners

import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import androidx.core.os.BundleCompat
import org.koin.core.parameter.parametersOf
import app.pricefilter.FilterEditPriceParam

// Mode 0 reads the screen parameters from the arguments, any other mode builds the view model parameters.
class PriceParamsProvider(
    private val fragment: FilterEditPriceFragment,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val bundle = fragment.requireArguments()
                // Arguments without PARAMS throw IllegalArgumentException, because the screen
                // cannot be built without its FilterEditPriceParam.
                requireNotNull(
                    BundleCompat.getParcelable(bundle, "PARAMS", FilterEditPriceParam::class.java)
                ) { "arguments doesn't contain PARAMS" }
            }
            else -> {
                // Current filters, price facet, search query and search context are passed in this
                // order. The order must match what the view model parameters expect.
                parametersOf(
                    *arrayOf<Any?>(
                        fragment.filtersViewModel.getSelectedFilters(),
                        (fragment.params.value as FilterEditPriceParam).priceFacet,
                        (fragment.params.value as FilterEditPriceParam).searchQuery,
                        fragment.filtersViewModel.getSearchText()
                    )
                )
            }

        }
    }
}
