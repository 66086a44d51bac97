package injection

import app.nav.context.NavDirectionContext
import app.recommendations.ImagesViewerParameters
import com.jalnerio.features.images.viewer.model.ImagesViewerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The images viewer's Koin definitions: its view model, built from the parameters and navigation
 * context the activity passes (in that order) and the analytics router. Loaded once, on the first
 * read of [modules], before ImagesViewerActivity resolves its view model.
 */
object ImagesViewerInjection {
    val modules: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                viewModel { parameters ->
                    ImagesViewerViewModel(
                        parameters.get<ImagesViewerParameters>(),
                        parameters.get<NavDirectionContext>(),
                        get(),
                    )
                }
            }
        )
    }
}
