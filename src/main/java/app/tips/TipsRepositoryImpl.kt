package app.tips

/** Implementation registered with factoryOf in KoinModuleBlocks kind 11; no caller reads a member. */
class TipsRepositoryImpl : TipsRepository
