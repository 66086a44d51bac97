/*
 * Adds definitions to a module object, or answers one of two small checks, depending on the kind
 * fixed at construction. For the module kinds, the argument is cast to JT.a_2. Each definition is
 * made by passing a class, null, a definition body and GT.d_2.Factory to GT.b_2, wrapping the
 * result with HT.a_2 and handing it to module.b. Some definitions are then passed with the module
 * through GT.e_2 to zK.g_2.f together with a second class. Kinds 24 and 26 instead read a
 * SwitchState or a ValidationState and return a value.
 */
package app.di13

import app.di11.FactoryLambda
import app.checkout.viewmodel.BaseScreenViewModel
import app.di10.DefinitionLambda
import app.list.CustomisationMapper
import app.list.GradePickerSelector
import app.list.GradeSelector
import app.list.HandleFavoriteClickUseCase
import app.network6.DetailSettings
import app.network6.FetchReviewCollectionUseCase
import app.network6.GetHelpCenterForOrderUrlUseCase
import app.network6.MarketInfoFetcher
import app.network6.Marker
import app.network6.OrderLinkResolver
import app.network6.ReviewAttachmentSubmitter
import app.network6.ReviewSubmitter
import app.network6.ReviewUploadDataSource
import app.network6.ReviewUploadViewModel
import app.review.summary.ResourceMapper
import app.review.summary.ResourceWrapper
import app.review.summary.ScreenViewModel
import app.review9.ReviewCollectionBaseViewModel
import app.review9.ReviewCollectionUiMapper
import app.review9.ReviewCollectionUiStateMapper
import app.reviews.helpcenter.HelpCenterBaseViewModel
import app.main.DefaultViewModel
import app.payment.card.CardFormViewModel
import app.payment.card.ValidationState
import selviria.ResultMapper
import app.toggle.SwitchState
import payment.form.FieldValidator
import kotlin.collections.emptyList

/**
 * Kinds 6 (module registering the lost DefaultViewModel), 9 (module registering ResultMapper and
 * the lost FieldValidator / CardFormViewModel), 24 (lost SwitchState check) and 26 (lost
 * ValidationState read) of the R8-merged group app.di13.ModuleLambda, moved out unchanged: no file
 * constructs ModuleLambda(6), (9), (24) or (26) under any name (no module loader or Java holder
 * builds them). Kinds 12 (product customisation: BaseScreenViewModel, GradePickerSelector,
 * CustomisationMapper) and 13 (the review collection module) are built only by
 * app.di.cart.ModuleInitializer 0 and 1, themselves kept out (their lazy holders are read by no
 * file). Kept out of the build.
 */
class LostModuleLambda(
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The result type depends on the kind: the module kinds return Unit, 24 returns a Boolean and
     * 26 returns whatever value() gives. Any other kind, such as 7, throws
     * IllegalArgumentException. Every branch casts p1 first, so an argument of the wrong type
     * makes the cast throw before anything is added.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        6 -> {
            val module = p1 as JT.a_2
            // Constructing FactoryLambda(2) only stores the kind. Its invoke runs later, when the
            // registered object is requested, so nothing is built while the module is filled.
            val factory = HT.a_2(GT.b_2(MT.a_2.e, DefaultViewModel::class, null, FactoryLambda(2), GT.d_2.Factory, emptyList()))
            module.b(factory)
            Unit
        }
        9 -> {
            val module = p1 as JT.a_2
            // Three definitions go into the same module in this order, with bodies FactoryLambda
            // 3, 4 and 5, and each is added with module.b before the next one is made.
            val factory = HT.a_2(GT.b_2(MT.a_2.e, ResultMapper::class, null, FactoryLambda(3), GT.d_2.Factory, emptyList()))
            module.b(factory)
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, FieldValidator::class, null, FactoryLambda(4), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, CardFormViewModel::class, null, FactoryLambda(5), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            Unit
        }
        12 -> {
            val module = p1 as JT.a_2
            val factory = HT.a_2(GT.b_2(MT.a_2.e, BaseScreenViewModel::class, null, FactoryLambda(6), GT.d_2.Factory, emptyList()))
            module.b(factory)
            // The bodies from here on are app.di10.DefinitionLambda, as imported, with 2 as the
            // first argument. The explicit import takes priority over the same-named class in this
            // package.
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, GradePickerSelector::class, null, DefinitionLambda(2, 21), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            // Each call of this shape comes right after the same definition was added with
            // module.b. It takes the module and that definition through GT.e_2 together with a
            // second class, here GradeSelector for the GradePickerSelector definition.
            zK.g_2.f(GT.e_2(module, factory2), GradeSelector::class)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, CustomisationMapper::class, null, DefinitionLambda(2, 22), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            zK.g_2.f(GT.e_2(module, factory3), HandleFavoriteClickUseCase::class)
            Unit
        }
        13 -> {
            val module = p1 as JT.a_2
            // Ten definitions follow. The first three use FactoryLambda 7 to 9 with no second
            // class. The other seven use DefinitionLambda kinds 23 to 29, each followed by a
            // zK.g_2.f call naming one extra class.
            val factory = HT.a_2(GT.b_2(MT.a_2.e, ReviewCollectionBaseViewModel::class, null, FactoryLambda(7), GT.d_2.Factory, emptyList()))
            module.b(factory)
            val factory2 = HT.a_2(GT.b_2(MT.a_2.e, ScreenViewModel::class, null, FactoryLambda(8), GT.d_2.Factory, emptyList()))
            module.b(factory2)
            val factory3 = HT.a_2(GT.b_2(MT.a_2.e, HelpCenterBaseViewModel::class, null, FactoryLambda(9), GT.d_2.Factory, emptyList()))
            module.b(factory3)
            val factory4 = HT.a_2(GT.b_2(MT.a_2.e, ReviewUploadViewModel::class, null, DefinitionLambda(2, 23), GT.d_2.Factory, emptyList()))
            module.b(factory4)
            zK.g_2.f(GT.e_2(module, factory4), ReviewUploadDataSource::class)
            val factory5 = HT.a_2(GT.b_2(MT.a_2.e, ReviewSubmitter::class, null, DefinitionLambda(2, 24), GT.d_2.Factory, emptyList()))
            module.b(factory5)
            zK.g_2.f(GT.e_2(module, factory5), FetchReviewCollectionUseCase::class)
            val factory6 = HT.a_2(GT.b_2(MT.a_2.e, ReviewCollectionUiStateMapper::class, null, DefinitionLambda(2, 25), GT.d_2.Factory, emptyList()))
            module.b(factory6)
            zK.g_2.f(GT.e_2(module, factory6), ReviewCollectionUiMapper::class)
            val factory7 = HT.a_2(GT.b_2(MT.a_2.e, ResourceWrapper::class, null, DefinitionLambda(2, 26), GT.d_2.Factory, emptyList()))
            module.b(factory7)
            zK.g_2.f(GT.e_2(module, factory7), ResourceMapper::class)
            val factory8 = HT.a_2(GT.b_2(MT.a_2.e, ReviewAttachmentSubmitter::class, null, DefinitionLambda(2, 27), GT.d_2.Factory, emptyList()))
            module.b(factory8)
            zK.g_2.f(GT.e_2(module, factory8), Marker::class)
            val factory9 = HT.a_2(GT.b_2(MT.a_2.e, OrderLinkResolver::class, null, DefinitionLambda(2, 28), GT.d_2.Factory, emptyList()))
            module.b(factory9)
            zK.g_2.f(GT.e_2(module, factory9), GetHelpCenterForOrderUrlUseCase::class)
            val factory10 = HT.a_2(GT.b_2(MT.a_2.e, MarketInfoFetcher::class, null, DefinitionLambda(2, 29), GT.d_2.Factory, emptyList()))
            module.b(factory10)
            zK.g_2.f(GT.e_2(module, factory10), DetailSettings::class)
            Unit
        }
        // This is true only for SwitchState.ON, and any other SwitchState gives false. A null or
        // non-SwitchState argument makes the cast throw.
        24 -> (p1 as SwitchState) == SwitchState.ON
        // Returns ValidationState.value() as is, without checking or converting it.
        26 -> (p1 as ValidationState).value()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
