/*
 * Builds the objects that Koin definitions hand out, using one function object whose id picks what
 * to construct. For most ids, the first argument is the Koin Scope that dependencies are resolved
 * from. The second is the ParametersHolder holding the values passed where the object is
 * requested. Ids 15 and 16 ignore both arguments, id 18 reads only the list item, and id 28 reads
 * only the parameters. Any id outside 0 to 28 builds the cross-sell sheet view model. Ids 4 and 28
 * also look up payment configs in the global Koin container, so Koin must be started before those
 * definitions run.
 */
package app.di.definitions2

import android.content.res.Resources
import app.buyback.home.BuybackHomeViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import commerce.OrderRepository
import crosssell.CrossSellRepository
import crosssell.DefaultCrossSellRepository
import crosssellargs.CrossSellArguments
import crosssellsheet.CrossSellSheetViewModel
import crosssellsource.CrossSellSource
import app.cart.crosssell.CrossSellViewModel
import app.checkout.viewmodel.ProductCustomizationViewModel
import customizationanalytics.CustomizationTracker
import customizationargs.CustomizationArguments
import customizationdata.CustomizationMapper
import customizationdata.CustomizationRepository
import customizationorigin.CustomizationSource
import customizationusecases.GetCustomizationUseCase
import customizationusecases.UpdateCustomizationUseCase
import experiments.ExperimentProvider
import favorites.FavoritesRepository
import funnel.FunnelSession
import funnel.QuestionArguments
import funnelhelp.HelpViewModel
import funnelintro.FunnelIntroViewModel
import funnelresult.FunnelResultViewModel
import funnelstate.FunnelProgress
import funnelsummary.FunnelSummaryViewModel
import reviews.funnel.state.FunnelViewModel
import app.buyback.bankdetails.IdentityNumberViewModel
import identityargs.IdentityNumberArguments
import identityformat.IdentityNumberFormatter
import identityvalidation.IdentityNumberValidator
import listitems.ListItem
import navargs.FunnelArguments
import navargs.RecommendationsArguments
import navigation.Navigator
import app.buyback.offer.OfferViewModel
import orderargs.OrderInfoArguments
import orderinfo.OrderInfoViewModel
import ordersupport.OrderSupportViewModel
import orderui.OrderDetailsViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import paymentconfig.PaymentFormConfig
import payment.form.CreditCardFieldValidator
import payment.form.FieldValidator
import paymentmethods.PaymentFlowOptions
import app.parcel2.PaymentMethod
import paymentmethods.PaymentOption
import app.parcel2.PaymentRequest
import paymentmethods.SelectableOptionContent
import paymentoutcome.PaymentOutcomeConfig
import selviria.ResultMapper
import paymentscope.paymentScopeQualifier
import paymentscope.paymentTracker
import app.fragment2.PaymentViewModel
import paymentstatus.PaymentStatusArguments
import paymentstatusui.PaymentStatusViewModel
import productui.ProductInfoViewModel
import questions.QuestionsViewModel
import recommendations.DefaultRecommendationsRepository
import recommendationsui.RecommendationListViewModel
import recommendationsui.RecommendationsViewModel
import remoteconfig.FeatureFlags
import reviews.DefaultReviewRepository
import app.review.summary.ReviewSummaryViewModel
import app.user.UserRepository

/**
 * Koin definition factories selected by [id]; id 18 instead maps a list item to its key.
 */
class DefinitionFactory(@JvmField val id: Int) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts its raw arguments before building anything. A caller that passes null or
     * the wrong type for the scope or parameters fails with a cast exception rather than getting
     * null back.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (id) {
        0 -> {
            val scope = first as Scope
            // Each scope.get() call takes its type from the constructor parameter it fills, so
            // reordering that constructor's parameters changes what is resolved at each position.
            DefaultCrossSellRepository(scope.get(), scope.get(), scope.get(), scope.get())
        }
        1 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // component1 and component2 are positional: the first value passed must be the
            // CrossSellArguments and the second the CrossSellSource. Swapping them at the call
            // site fails on the cast.
            val arguments = parameters.component1<CrossSellArguments>()
            val source = parameters.component2<CrossSellSource>()
            val resources = scope.get<Resources>()
            val repository = scope.get<CrossSellRepository>()
            val experiments = scope.get<ExperimentProvider>()
            val router = scope.get<AnalyticsRouter>()
            // The constructor takes these values in a different order than they were resolved, so
            // the names must be matched to constructor positions by hand.
            CrossSellViewModel(resources, arguments, source, router, experiments, repository)
        }
        2 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // Only the first passed parameter feeds the constructor; the remaining three
            // dependencies come from the scope.
            ProductInfoViewModel(parameters.component1(), scope.get(), scope.get(), scope.get())
        }
        3 -> {
            val scope = first as Scope
            // Single scope dependency; case 4 and any later ResultMapper lookup resolve through
            // this definition when it is the one registered for that type.
            ResultMapper(scope.get())
        }
        4 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // The payment method may be null; then no config lookup happens and the validator gets
            // a null config.
            val paymentMethod = parameters.component1<PaymentMethod?>()
            val resultMapper = scope.get<ResultMapper>()
            // The form config lives in the payment method's own scope
            val config = paymentMethod?.let {
                // This lookup goes to the global container, not the given scope, keyed by the
                // qualifier derived from the method. Koin throws if nothing is registered under
                // that qualifier.
                GlobalContext.get().get<PaymentFormConfig>(paymentScopeQualifier(it))
            }
            // The config is the only value here that depends on the payment method.
            CreditCardFieldValidator(resultMapper, config)
        }
        5 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // Four positional parameters: options, request, flow options, then the nullable
            // payment method, in exactly that order.
            val options = parameters.component1<List<PaymentOption>>()
            val request = parameters.component2<PaymentRequest>()
            val flowOptions = parameters.component3<PaymentFlowOptions>()
            val paymentMethod = parameters.component4<PaymentMethod?>()
            val resources = scope.get<Resources>()
            // The safe cast drops every option whose content is not SelectableOptionContent. For
            // example, three options where one has other content yield two selectable contents.
            val selectableContents = options.mapNotNull { it.content as? SelectableOptionContent }
            // The same nullable payment method is forwarded as the FieldValidator definition's
            // first parameter, so the validator is built for the method this view model serves.
            val fieldValidator = scope.get<FieldValidator> { parametersOf(paymentMethod) }
            // first() throws NoSuchElementException on an empty list, so callers must pass at
            // least one option. The first option is passed whether or not its content was kept
            // above.
            val firstOption = options.first()
            val router = scope.get<AnalyticsRouter>()
            // The tracker is chosen from the payment method, the same way case 28 chooses its
            // tracker.
            val tracker = paymentTracker(paymentMethod)
            PaymentViewModel(
                resources,
                firstOption,
                selectableContents,
                request,
                flowOptions,
                fieldValidator,
                tracker,
                router,
                paymentMethod
            )
        }
        6 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            val resources = scope.get<Resources>()
            val router = scope.get<AnalyticsRouter>()
            val repository = scope.get<CustomizationRepository>()
            val orderRepository = scope.get<OrderRepository>()
            // Here parameters.get is matched by type rather than position, so the arguments and
            // source may be passed in either order. Each type should be passed only once so the
            // match is unambiguous.
            val arguments = parameters.get<CustomizationArguments>()
            val source = parameters.get<CustomizationSource>()
            val favoritesRepository = scope.get<FavoritesRepository>()
            val tracker = scope.get<CustomizationTracker>()
            val mapper = scope.get<CustomizationMapper>()
            val userRepository = scope.get<UserRepository>()
            val featureFlags = scope.get<FeatureFlags>()
            val getCustomization = scope.get<GetCustomizationUseCase>()
            val navigator = scope.get<Navigator>()
            val updateCustomization = scope.get<UpdateCustomizationUseCase>()
            // The constructor order differs from the resolution order above; the argument list
            // must follow the constructor, not the locals.
            ProductCustomizationViewModel(
                resources,
                router,
                repository,
                tracker,
                userRepository,
                mapper,
                favoritesRepository,
                orderRepository,
                getCustomization,
                navigator,
                updateCustomization,
                arguments,
                source,
                featureFlags
            )
        }
        7 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // The first passed parameter comes first, followed by eight dependencies typed by the
            // constructor and resolved from the scope.
            OrderDetailsViewModel(
                parameters.component1(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
        8 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // One passed value plus four scope dependencies, with positions following the
            // constructor.
            OrderSupportViewModel(parameters.component1(), scope.get(), scope.get(), scope.get(), scope.get())
        }
        9 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            val arguments = parameters.component1<OrderInfoArguments>()
            // The arguments sit third in the constructor, between scope-resolved dependencies.
            OrderInfoViewModel(scope.get(), scope.get(), arguments, scope.get())
        }
        10 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            val arguments = parameters.component1<RecommendationsArguments>()
            // The arguments are the only caller-supplied value; the other two come from the scope.
            RecommendationsViewModel(scope.get(), arguments, scope.get())
        }
        11 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // The caller passes the string list positionally, and it goes to the view model as is.
            val items = parameters.component1<List<String>>()
            RecommendationListViewModel(scope.get(), items)
        }
        12 -> {
            val scope = first as Scope
            // Builds the recommendations repository from four scope dependencies with no passed
            // parameters.
            DefaultRecommendationsRepository(scope.get(), scope.get(), scope.get(), scope.get())
        }
        13 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // The first passed value leads, followed by two scope dependencies.
            ReviewSummaryViewModel(parameters.component1(), scope.get(), scope.get())
        }
        14 -> {
            val scope = first as Scope
            // No passed parameters; both dependencies come from the scope.
            DefaultReviewRepository(scope.get(), scope.get())
        }
        // Needs neither scope nor parameters, so both invoke arguments are ignored.
        15 -> IdentityNumberFormatter()
        16 -> IdentityNumberValidator()
        17 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // Formatter and validator are resolved by type from the scope. Definitions 15 and 16
            // build these types without dependencies.
            val formatter = scope.get<IdentityNumberFormatter>()
            val validator = scope.get<IdentityNumberValidator>()
            // The arguments are matched by type from the passed parameters.
            val arguments = parameters.get<IdentityNumberArguments>()
            IdentityNumberViewModel(validator, arguments, formatter, scope.get(), scope.get())
        }
        // List key selector: (index, item) -> item key
        18 -> (second as ListItem).key
        19 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // The passed value is typed by the constructor's third parameter, and the first two
            // come from the scope.
            FunnelSession(scope.get(), scope.get(), parameters.get())
        }
        20 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            val resources = scope.get<Resources>()
            val router = scope.get<AnalyticsRouter>()
            // The session is passed in by the caller, not resolved, so the view model works on the
            // caller's FunnelSession instance rather than a fresh one.
            val session = parameters.get<FunnelSession>()
            val arguments = parameters.get<FunnelArguments>()
            FunnelViewModel(session, router, arguments, resources)
        }
        21 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // Two passed values are matched by constructor type, followed by two scope
            // dependencies; cases 22 and 23 follow the same shape.
            FunnelIntroViewModel(parameters.get(), parameters.get(), scope.get(), scope.get())
        }
        22 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            FunnelSummaryViewModel(parameters.get(), parameters.get(), scope.get(), scope.get())
        }
        23 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            FunnelResultViewModel(parameters.get(), parameters.get(), scope.get(), scope.get())
        }
        24 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            // The first passed value and one scope dependency make up the whole constructor.
            HelpViewModel(parameters.component1(), scope.get())
        }
        25 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            val arguments = parameters.component1<QuestionArguments>()
            // The second positional parameter must be the FunnelProgress; the first must be the
            // QuestionArguments.
            val progress = parameters.component2<FunnelProgress>()
            val resources = scope.get<Resources>()
            val router = scope.get<AnalyticsRouter>()
            // The three unnamed scope.get() calls take their types from the constructor positions
            // between resources and router.
            QuestionsViewModel(arguments, progress, resources, scope.get(), scope.get(), scope.get(), router)
        }
        26 -> {
            val scope = first as Scope
            val parameters = second as ParametersHolder
            OfferViewModel(
                parameters.get(),
                parameters.get(),
                parameters.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
        27 -> {
            val scope = first as Scope
            // Built only from scope dependencies, with no passed parameters.
            BuybackHomeViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        }
        28 -> {
            // The scope argument is never cast here, so this definition uses nothing from the
            // scope.
            val parameters = second as ParametersHolder
            val arguments = parameters.component1<PaymentStatusArguments>()
            // The payment method comes from inside the arguments rather than as its own parameter,
            // and a null method skips the config lookup.
            val paymentMethod = arguments.paymentMethod
            // The outcome config lives in the payment method's own scope
            val outcomeConfig = paymentMethod?.let {
                GlobalContext.get().get<PaymentOutcomeConfig>(paymentScopeQualifier(it))
            }
            // The same paymentMethod property is read again for the tracker, so the config and the
            // tracker are derived from one method.
            PaymentStatusViewModel(arguments, outcomeConfig, paymentTracker(arguments.paymentMethod))
        }
        else -> {
            // Reached for every id not listed above, negative ones included. It expects the same
            // two positional parameters as case 1.
            val scope = first as Scope
            val parameters = second as ParametersHolder
            val arguments = parameters.component1<CrossSellArguments>()
            val source = parameters.component2<CrossSellSource>()
            CrossSellSheetViewModel(scope.get(), arguments, scope.get(), source)
        }
    }
}
