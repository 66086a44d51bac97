package app.search.category

import androidx.core.os.BundleCompat
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import org.koin.core.parameter.parametersOf
import params.Params

// kind selects which of the fragment's callbacks this instance runs.
class MenuSelectCallback(val fragment: SearchCategoryFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Kind 0 reads PARAMS from the fragment arguments and throws if they are absent.
            0 -> requireNotNull(
                BundleCompat.getParcelable(fragment.requireArguments(), "PARAMS", Params::class.java)
            ) {
                "arguments doesn't contain PARAMS"
            }
            1 -> parametersOf(fragment.params)
            else -> {
                // Unit is returned so this branch still yields Any.
                // Guess: the first commit's onBackClicked() (declared nowhere) = the view model's close
                // handler onCloseClicked (tap tracking + ExitScreenEvent).
                (fragment.viewModel.value as app.searchcategory.SearchCategoryViewModel).onCloseClicked()
                Unit
            }
        }
}
