/*
 * Serializes any value into a JSON request body through a Gson TypeAdapter, writing UTF-8 text
 * into an in-memory Okio buffer that becomes the body bytes.
 */
package net.synovel.gson

import okio.Buffer
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import retrofit2.Converter

class GsonRequestBodyConverter(@JvmField val gson: Gson, @JvmField val adapter: TypeAdapter<Any>) :
    Converter<Any, RequestBody> {
    override fun convert(value: Any?): RequestBody {
        val buffer = Buffer()
        val writer: JsonWriter =
            gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), UTF_8))
        adapter.write(writer, value)
        // Closing flushes the OutputStreamWriter; without it, characters still held in the writer
        // would be missing from the buffer read next.
        writer.close()
        // Reads the whole buffer, which leaves it empty.
        return buffer.readByteString(buffer.size).toRequestBody(JSON_MEDIA_TYPE)
    }

    companion object {
        @JvmField
        val UTF_8: Charset = Charset.forName("UTF-8")

        @JvmField
        val JSON_MEDIA_TYPE: MediaType =
            "application/json; charset=UTF-8".toMediaType()
    }
}
