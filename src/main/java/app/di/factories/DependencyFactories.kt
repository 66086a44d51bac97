/*
 * Builds one dependency per call for a Koin definition. The caller passes a Koin scope and a
 * parameter holder, and kind picks which object is built. Most branches resolve constructor
 * arguments from the scope by class alone, with no qualifier and no parameters. Kind 4 also reads
 * caller-supplied values by position. Kind 5 does not use the scope and asks KoinHolder instead.
 */
package app.di.factories

import android.content.res.Resources
import app.coroutines8.RecommendationRepository
import app.errors.FunctionalErrorMapper
import app.facet.FilterFacet
import app.filter2.FilterGateway
import app.filter2.PriceChartDataProvider
import app.pricechart.Holder
import app.pricechart.LoadChartScaleLinesUseCase
import app.pricechart.NoTag
import app.pricechart.Option
import app.pricechart.Payload2
import app.pricechart.PriceRangeFormatter
import app.pricechart.Tag
import app.pricefilter.PriceRangeViewModel
import app.pricing.usecases.GetCurrencyCodeUseCase
import app.pricing.usecases.GetCurrencySymbolUseCase
import app.review2.KoinHolder
import app.user.UserRepository
import address4.AddressRepositoryImpl
import com.jalnerio.data.apis.recommendation.RecommendationService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import parameters.FactoryParameters
import remoteconfig.RemoteConfig
import org.koin.core.scope.Scope as KoinScope
import app.search.repository2.SearchRepository
import userprofile.UserProfileDataSource

// Factory and single definitions for the price chart, price range,
// recommendation and address modules; [kind] selects the definition.
class DependencyFactories(
  val kind: Int,
) : (Any?, Any?) -> Any {

  override fun invoke(scopeArg: Any?, parametersArg: Any?): Any {
    val koinScope = scopeArg as KoinScope
    // Both casts run before the kind is checked, so a null or wrongly typed parameter argument
    // throws even for kinds that never read parameters.
    val parametersHolder = parametersArg as FactoryParameters
    // Kinds 0 to 7 each have their own branch; every other value, negatives included, builds
    // AddressRepositoryImpl.
    return when (kind) {
      0 -> PriceChartDataProvider(
        koinScope.get(null, null, Holder::class) as Holder,
        koinScope.get(null, null, Payload2::class) as Payload2,
        koinScope.get(null, null, Tag::class) as Tag,
        koinScope.get(null, null, Option::class) as Option,
      )

      1 -> PriceRangeFormatter(
        koinScope.get(null, null, Resources::class) as Resources,
        koinScope.get(null, null, GetCurrencyCodeUseCase::class) as GetCurrencyCodeUseCase,
        koinScope.get(null, null, GetCurrencySymbolUseCase::class) as GetCurrencySymbolUseCase,
      )

      2 -> NoTag()

      3 -> LoadChartScaleLinesUseCase(
        koinScope.get(null, null, SearchRepository::class) as SearchRepository,
      )

      // View model parameters are taken by position from the holder.
      4 -> {
        // The holder is queried with the raw Set class, so the String element type is not checked
        // here.
        @Suppress("UNCHECKED_CAST")
        val minProductPrice = parametersHolder.get(0, Set::class) as Set<String>
        val priceFacet = parametersHolder.get(1, FilterFacet::class) as FilterFacet
        // Slots 2 and 3 are cast to nullable String, so a null initial bound is accepted.
        val initialMin = parametersHolder.get(2, String::class) as String?
        val initialMax = parametersHolder.get(3, String::class) as String?
        val filterGateway = koinScope.get(null, null, FilterGateway::class) as FilterGateway
        val resources = koinScope.get(null, null, Resources::class) as Resources
        val analyticsRouter = koinScope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
        // Arguments follow constructor order, which differs from slot order: the facet from slot 1
        // comes before the set from slot 0.
        PriceRangeViewModel(
          priceFacet,
          minProductPrice,
          initialMin,
          initialMax,
          resources,
          filterGateway,
          analyticsRouter,
        )
      }

      // Resolved through KoinHolder with a Java class lookup rather than from koinScope.
      5 -> KoinHolder.resolveService().get(RecommendationService::class.java) as RecommendationService

      6 -> RecommendationRepository(
        koinScope.get(null, null, RecommendationService::class) as RecommendationService,
      )

      7 -> FunctionalErrorMapper()

      else -> AddressRepositoryImpl(
        koinScope.get(null, null, UserProfileDataSource::class) as UserProfileDataSource,
        koinScope.get(null, null, UserRepository::class) as UserRepository,
        koinScope.get(null, null, RemoteConfig::class) as RemoteConfig,
      )
    }
  }
}
