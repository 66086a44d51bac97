package gradedescriptiondi

import app.di18.DiModuleInitializer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The grade description screen's Koin definition (di18.DiModuleInitializer kind 0: the
 * BaseStatefulScreen, built as GradePickerViewModel from the GradeDescriptionParams at parameter 0),
 * which no root module declares. Loaded once, on the first read of [gradeDescriptionInitializer],
 * before GradeDescriptionActivity resolves its view model. (R8 kept this lazy as
 * app.di18.FeatureConfigHolder, whose DeferredAction kind 26 runs the same module load.)
 */
object DiHolder {
    @Suppress("UNCHECKED_CAST")
    val gradeDescriptionInitializer: Lazy<Unit> = lazy {
        loadKoinModules(module(moduleDeclaration = DiModuleInitializer(0) as ModuleDeclaration))
    }
}
