package insurance

import app.banner.RemoteListFetcher

/**
 * Use cases of the insurance offers screen (app.state.variants.InsuranceViewModel): [fetcher] loads
 * the offers listed for a listing id. Koin builds it from the RemoteListFetcher definition
 * (di/Style kinds 2 and 3, which name it banner.BannerUseCases over localdata.BannerRepository, the
 * name DiModuleFactory gives the RemoteListFetcher definition).
 */
class UseCases internal constructor(internal val fetcher: RemoteListFetcher)
