package app.designsystem.tokens

import app.review2.KoinHolder
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ProvidersFirst

/**
 * The app's Retrofit (ServiceDefinitions kind 8) registers the scalars converter for plain String bodies: a String
 * request body is sent as its text, not JSON-encoded in quotes by the Moshi converter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class RetrofitPlainStringBodyTest {

    @Test
    fun aStringRequestBodyIsSentAsItsText() {
        val converter = KoinHolder.resolveService()
            .requestBodyConverter<String>(String::class.java, emptyArray<Annotation>(), emptyArray<Annotation>())
        val buffer = Buffer()

        converter.convert("plain text")!!.writeTo(buffer)

        assertEquals("plain text", buffer.readUtf8())
    }
}
