/*
 * Throwable subclass, not an Exception, whose only content is the given url as its message.
 */
package com.jalnerio.core.shared.rules.brilebex

class NotABrileBexException(url: String) : Throwable(url)
