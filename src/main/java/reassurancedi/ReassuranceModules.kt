package reassurancedi

import app.core.viewmodel.ReassuranceDialogViewModel
import app.di.Style
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The cart reassurance sheet's Koin definition (Style's last branch: ReassuranceDialogViewModel,
 * its ToolbarParams at parameter 0), which no root module declares. Loaded once, on the first read,
 * before CartReassuranceDialogFragment resolves its view model.
 */
object ReassuranceModules {
    // Guess: 29 is the first arity past Style's numbered branches (0-28); every such arity builds
    // ReassuranceDialogViewModel.
    val loadModules: Lazy<Unit> = lazy {
        loadKoinModules(module { factory<ReassuranceDialogViewModel> { Style(29).invoke(this, it) as ReassuranceDialogViewModel } })
    }
}
