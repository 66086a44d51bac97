/*
 * Collects the scope's event channels for path into a new AddressFieldMapper.
 */
package app.di9

suspend fun resourceLoadingCoroutine(scope: ChannelOwner, path: String) {
    val channelMap = scope.eventChannels()
    channelMap.collect(
        path,
        AddressFieldMapper(scope, null),
    )
}
