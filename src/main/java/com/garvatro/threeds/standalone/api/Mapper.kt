package com.garvatro.threeds.standalone.api

/**
 * Maps a value of one type to another.
 */
fun interface Mapper<FROM, TO> {
    fun map(source: FROM): TO
}
