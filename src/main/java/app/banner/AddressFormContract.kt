package app.banner

/**
 * Type under which [RemoteListFetcher] is declared; it adds no members.
 */
internal interface AddressFormContract
