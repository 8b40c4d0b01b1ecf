/** Stand-in for okhttp's byte-string request body under its renamed form; hands on to okhttp's own. */
package httpbody

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.ByteString

class ByteStringRequestBody(contentType: MediaType?, content: ByteString) : RequestBody() {
    private val body = content.toRequestBody(contentType)

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink)
}
