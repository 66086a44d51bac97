/*
 * Loads a native library when the object is first used and exposes a key string from native code.
 */
package com.jalnerio.toolkit.securekey.decrypt

internal object NativeAPIKey {

    init {
        System.loadLibrary("bm-security")
    }

    external fun getEncryptKey(): String

    private val encryptKey: String by lazy(EncryptKeyProvider)

    private object EncryptKeyProvider : () -> String {
        override fun invoke() = NativeAPIKey.getEncryptKey()
    }
}
