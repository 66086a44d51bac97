package com.jalnerio.domain.home.module

/**
 * Thrown when no home card could be retrieved.
 */
data class NoCardRetrievedException(val errors: String = "No card retrieved") : Throwable()
