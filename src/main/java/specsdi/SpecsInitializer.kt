package specsdi

/**
 * The product specifications screen's feature loader: ProductSpecificationsActivity reads it once
 * before it resolves its view model (ViewModelLambda kind 4). The screen's Koin definitions (its
 * ScreenEventViewModel, built as ProductSpecsViewModel from the ProductIdParams2 at parameter 0, as
 * di2 DependencyDefinition kind 4 does, and the specifications' data layer) stand in productModule,
 * which appModule loads at start, so there is nothing left to load here.
 */
object SpecsInitializer {
    val specsInitializer: Lazy<Unit> = lazy { }
}
