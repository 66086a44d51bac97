package app.di.modules3

import app.launch.BaseViewModelActivity
import app.launch.LauncherViewModel
import org.koin.core.definition.Definition
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The launcher's view model (ModuleDefinitions 27), a new one on every request. LauncherActivity
 * resolves it as its session view model, BaseViewModelActivity.
 */
@Suppress("UNCHECKED_CAST")
internal val launcherModule = module {
    factory(definition = ModuleDefinitions(27) as Definition<LauncherViewModel>) bind BaseViewModelActivity::class
}
