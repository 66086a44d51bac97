package com.garvatro.threeds.sessions.standalonedochallenge.usecase

import com.garvatro.threeds.sessions.domain.model.SessionError

interface UseCase<in D, out T> {
    @Throws(SessionError::class)
    fun execute(input: D): T
}
