package com.garvatro.threeds.domain.model

/**
 * Kind of an [AuthenticationResult]: completed, or ended with an error.
 */
enum class ResultType {
    Completed,
    Error
}
