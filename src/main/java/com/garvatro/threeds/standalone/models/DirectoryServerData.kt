package com.garvatro.threeds.standalone.models

data class DirectoryServerData(
    var directoryServerID: String,
    var directoryServerPublicKey: String,
    var directoryServerRootCertificates: List<String>,
)
