package com.garvatro.threeds.standalone.models

data class ConfigParameters(
    var directoryServerData: DirectoryServerData,
    var messageVersion: String,
    var scheme: String,
)
