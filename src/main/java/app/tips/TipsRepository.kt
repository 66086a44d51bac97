package app.tips

/** The tips repository type the Koin block (KoinModuleBlocks kind 11) binds its implementation to. */
interface TipsRepository
