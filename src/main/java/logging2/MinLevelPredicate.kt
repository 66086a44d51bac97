package logging2

import app.messages.SdkCoreRegistry

/** For Datadog (i.e. user): only if level >= [SdkCoreRegistry.limit] */

internal val MinLevelPredicate: (Int) -> Boolean = {
    it >= SdkCoreRegistry.limit
}
