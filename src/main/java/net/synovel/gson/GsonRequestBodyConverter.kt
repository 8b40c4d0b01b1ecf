package net.synovel.gson

import okio.Buffer
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import okhttp3.MediaType as CharsetResolver
import httpbody.ByteStringRequestBody
import httpbody.MediaTypeParser
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import retrofit2.Converter
import stream.BufferOutputStream

class GsonRequestBodyConverter(@JvmField val gson: Gson, @JvmField val adapter: TypeAdapter<Any>) :
    Converter<Any, ByteStringRequestBody> {
    override fun convert(value: Any?): ByteStringRequestBody {
        val buffer = Buffer()
        val writer: JsonWriter =
            gson.newJsonWriter(OutputStreamWriter(BufferOutputStream(buffer), UTF_8))
        adapter.write(writer, value)
        // Closing flushes the OutputStreamWriter into the buffer, so reading before this could
        // miss buffered characters.
        writer.close()
        // The whole buffer is read, so the body holds exactly the serialized JSON.
        return ByteStringRequestBody(JSON_MEDIA_TYPE, buffer.readByteString(buffer.size))
    }

    companion object {
        @JvmField
        val UTF_8: Charset = Charset.forName("UTF-8")

        @JvmField
        val JSON_MEDIA_TYPE: CharsetResolver =
            MediaTypeParser.parse("application/json; charset=UTF-8")
    }
}
