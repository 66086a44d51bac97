package account

import org.koin.core.module.Module

/**
 * The account feature's sub-modules, included by the account module block (KoinModuleBlocks kind 14,
 * which no file creates; its body is kept out in LostKoinModuleBlocks).
 * No file of the project declares them, so the list holds none.
 */
object AccountScope {
    val modules: List<Module> = emptyList()
}
