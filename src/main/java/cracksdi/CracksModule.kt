package cracksdi

import app.brilatra.cracks.CracksBaseFragment
import app.di.Style
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The cracks test screen's Koin definition (Style kind 14: CracksViewModel), which no root module
 * declares. Loaded once, on the first read, before CracksTestFragment resolves its view model.
 */
val loadCracksFeature: Unit by lazy {
    loadKoinModules(module { factory<CracksBaseFragment> { Style(14).invoke(this, it) as CracksBaseFragment } })
}
