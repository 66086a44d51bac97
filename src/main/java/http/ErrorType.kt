package http

import app.feature.area.TargetClassAnnotation
import kotlin.reflect.KClass
import okhttp3.Request
import retrofit2.Invocation

/** The error body type that the called service method names, or null when it names none. */
fun errorType(request: Request): KClass<*>? =
    request.tag(Invocation::class.java)?.method()?.getAnnotation(TargetClassAnnotation::class.java)?.value
