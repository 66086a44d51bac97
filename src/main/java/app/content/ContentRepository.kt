package app.content

/** The content repository type the Koin block (KoinModuleBlocks kind 11) binds its implementation to. */
interface ContentRepository
