/*
 * Builds injected objects for Koin definitions, choosing which object by an integer index fixed
 * when the dispatcher is created. Each call to invoke resolves collaborators from the Koin Scope,
 * reads caller-supplied values from the ParametersHolder, then constructs the instance and returns
 * it as Any. Some branches ask the scope for types that other branches construct, such as
 * CustomerRequestMapper, FlagStateHolder, DiagnosticEligibility, DiagnosticOrdersMapper and
 * LocaleManager. Indices 0 to 28 each have their own branch, and every other value, including
 * negative ones, falls through to ProductSearchRepository.
 */
package app.cache6

import android.content.Context
import android.content.res.Resources
import app.animation.shape.ComponentHelpers
import app.api.ApiService
import app.cart.repository.CartRepository
import app.cart2.CartCountryRepository
import app.concurrency.DefaultKoinComponent
import app.conversation.CoroutineEvent
import app.coroutines.CoroutineMarker
import usecase.PersonalInfoUseCase
import app.coroutine6.UserInfoViewModel
import com.jalnerio.data.apis.cart.CartService
import app.coroutines6.DefaultBinEncryptor
import app.device.capability.Diagnostic
import app.download.SessionApi
import app.facet.FilterFacet
import app.loading.ConfigHolder
import app.navigation3.ProductPricing
import app.pages.PageRepositoryApi
import app.config12.AdyenConfiguration
import app.payment.nav.WebTrampolineNavigation
import app.remoteconfig.RemoteConfig
import app.repository4.ActionLoader
import app.resources10.LocaleManager
import app.review2.KoinHolder
import app.search.repository2.SearchRepository
import app.search6.ProductSearchRepository
import app.viewmodel.factory.WaterDiagnosticTest
import app.viewmodel3.ChatViewModel
import app.viewmodel3.CustomerRequestMapper
import app.viewmodel3.FlagStateHolder
import app.visitor.VisitorContext
import com.jalnerio.data.apis.product.ProductService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import customer.request2.CustomerRequestNavDestination
import diagnostic.model.DiagnosticContext
import diagnostic.test.declarative.DeclarativeScreenTestViewModel
import dalrobex.DalrobexDiagnosticTest
import account.information.AccountInformationNavigator
import app.diagnostic5.DiagnosticOrdersErrorViewModel
import app.diagnostic5.DiagnosticOrdersMapper
import app.diagnostic5.DiagnosticOrdersViewModel
import app.diagnostic.functional.FunctionalDeclarativeScreen
import diagnostic.test.declarative.DeclarativeTestViewModel
import app.diagnostics2.DiagnosticEligibility
import app.filter.FilterViewModel
import app.sos.CareSosViewModel
import app.ui.navigation.FilterEditViewModel
import app.user3.UserRepository
import cache3.MemoryCache
import diagnostic.declaration.DiagnosticTestDeclarationViewModel
import diagnostic2.PhysicalScreenTestDeclaration
import fileinfo.InfoUriUseCase
import media.MediaFileContext
import navigation.api.CustomerParams
import order.ProductGradeTestableChecker
import merchant.rating.MerchantRatingParams
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import personalinfo.PersonalInfoViewModel
import visitor.VisitorIdStorage

/**
 * Each instance is bound to one index, and its (Scope, ParametersHolder) -> Any shape matches a
 * Koin definition lambda, so one instance per index can back one definition.
 */
class DefinitionDispatcher(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any, so the caller must cast it to the type the chosen branch builds.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
      0 -> {      MemoryCache() }
      1 -> {      val ctx=ComponentHelpers.getContext(scope)
        AccountInformationNavigator(ctx) }
      2 -> {      val r=scope.get<UserRepository>()
        val p=scope.get<ConfigHolder>()
        UserInfoViewModel(r,p) }
      3 -> {      val r=scope.get<Resources>()
        val u=scope.get<PersonalInfoUseCase>()
        val t=scope.get<AnalyticsRouter>()
        PersonalInfoViewModel(r,u,t) }
      // Takes positional argument 0 as CustomerParams, so callers must pass it first when
      // requesting this definition.
      4 -> {      val p=params.get<CustomerParams>(0)
        val c=ComponentHelpers.getContext(scope)
        CustomerRequestNavDestination(c,p) }
      5 -> {      val r=scope.get<Resources>()
        val m=scope.get<MediaFileContext>()
        CustomerRequestMapper(r,m) }
      6 -> {      FlagStateHolder() }
      // The String id is positional argument 0, and all other dependencies come from the scope.
      7 -> {      val id=params.get<String>(0)
        val r=scope.get<Resources>()
        val i=scope.get<InfoUriUseCase>()
        val s=scope.get<SessionApi>()
        val a=scope.get<ActionLoader>()
        val t=scope.get<AnalyticsRouter>()
        val v=scope.get<ApiService>()
        val m=scope.get<CustomerRequestMapper>()
        val f=scope.get<FlagStateHolder>()
        // The constructor's argument order differs from the order the locals are resolved in, so
        // the locals can be reordered safely but these arguments cannot.
        ChatViewModel(id,r,i,v,s,a,m,f,t) }
      8 -> {      val p=params.get<MerchantRatingParams>(0)
        val r=scope.get<Resources>()
        val m=scope.get<CoroutineMarker>()
        FilterViewModel(p,m,r) }
      // The Long comes from position 0 but is passed as the second constructor argument, after
      // Resources.
      9 -> {      val i=params.get<Long>(0)
        val r=scope.get<Resources>()
        val c=scope.get<CoroutineEvent>()
        val t=scope.get<AnalyticsRouter>()
        CareSosViewModel(r,i,c,t) }
      // Unlike the other branches, this looks up the Context by type rather than by position, and
      // it throws a DefinitionParameterException naming the type when no Context was passed.
      10 -> {      val c=params.getOrNull<Context>() ?: throw DefinitionParameterException("No value found for type '${Context::class.java.name}'")
        // Each call creates a new DefaultKoinComponent instead of taking one from the scope.
        val k=DefaultKoinComponent()
        val v=scope.get<VisitorIdStorage>()
        VisitorContext(c,k,v) }
      11 -> {      val r=scope.get<CartService>()
        val c=scope.get<CartCountryRepository>()
        val rc=scope.get<RemoteConfig>()
        CartRepository(r,c,rc) }
      // Branches 12 to 18 all expect a Diagnostic at position 0 and pair it with Resources and
      // AnalyticsRouter from the scope, and 14 and 15 also need DiagnosticEligibility.
      12 -> {      val d=params.get<Diagnostic>(0)
        val r=scope.get<Resources>()
        val t=scope.get<AnalyticsRouter>()
        FunctionalDeclarativeScreen(r,d,t) }
      13 -> {      val p=params.get<Diagnostic>(0)
        val t=scope.get<AnalyticsRouter>()
        val r=scope.get<Resources>()
        DiagnosticTestDeclarationViewModel(r,p,t) }
      14 -> {      val d=params.get<Diagnostic>(0)
        val r=scope.get<Resources>()
        val t=scope.get<AnalyticsRouter>()
        val e=scope.get<DiagnosticEligibility>()
        DeclarativeTestViewModel(r,d,t,e) }
      15 -> {      val d=params.get<Diagnostic>(0)
        val r=scope.get<Resources>()
        val t=scope.get<AnalyticsRouter>()
        val e=scope.get<DiagnosticEligibility>()
        DeclarativeScreenTestViewModel(r,d,t,e) }
      16 -> {      val d=params.get<Diagnostic>(0)
        val r=scope.get<Resources>()
        val t=scope.get<AnalyticsRouter>()
        DalrobexDiagnosticTest(r,d,t) }
      17 -> {      val p=params.get<Diagnostic>(0)
        val t=scope.get<AnalyticsRouter>()
        val r=scope.get<Resources>()
        WaterDiagnosticTest(r,p,t) }
      18 -> {      val d=params.get<Diagnostic>(0)
        val r=scope.get<Resources>()
        val t=scope.get<AnalyticsRouter>()
        PhysicalScreenTestDeclaration(r,d,t) }
      // DiagnosticEligibility built here is the instance that branches 14 and 15 request from the
      // scope.
      19 -> {      val p=scope.get<ProductGradeTestableChecker>()
        DiagnosticEligibility(p) }
      // ProductService is created by the object that KoinHolder.resolveService returns, not
      // resolved from the scope, so what the scope contains has no effect on it.
      20 -> {      KoinHolder.resolveService().create(ProductService::class.java) }
      21 -> {      val e=scope.get<AdyenConfiguration>()
        DefaultBinEncryptor(e) }
      22 -> {      val p=params.get<ProductPricing>(0)
        val c=ComponentHelpers.getContext(scope)
        WebTrampolineNavigation(p,c) }
      23 -> {      val r=scope.get<Resources>()
        DiagnosticOrdersMapper(r) }
      24 -> {      val r=scope.get<Resources>()
        val a=scope.get<AnalyticsRouter>()
        DiagnosticOrdersErrorViewModel(r,a) }
      // Needs DiagnosticOrdersMapper from the scope, which branch 23 builds from Resources.
      25 -> {      val c=params.get<DiagnosticContext>(0)
        val r=scope.get<Resources>()
        val t=scope.get<AnalyticsRouter>()
        val p=scope.get<PageRepositoryApi>()
        val m=scope.get<DiagnosticOrdersMapper>()
        DiagnosticOrdersViewModel(r,c,t,m,p) }
      // Expects two positional arguments, a Set at 0 and a FilterFacet at 1, and the Set's element
      // type is not checked here.
      26 -> {      val s=params.get<Set<*>>(0)
        val f=params.get<FilterFacet>(1)
        val r=scope.get<Resources>()
        val t=scope.get<AnalyticsRouter>()
        FilterEditViewModel(f,r,t,s) }
      27 -> {      val a=ComponentHelpers.getApplication(scope)
        LocaleManager(a) }
      // Gives back the Resources of LocaleManager's contextWrapper, and the LocaleManager is built
      // by branch 27 from the application.
      28 -> {      scope.get<LocaleManager>().contextWrapper.resources }
      else -> {      val r = scope.get<SearchRepository>()
        // The fallback for every index not matched above, so an out-of-range index silently builds
        // a ProductSearchRepository instead of failing.
        ProductSearchRepository(r) }
    }
}
