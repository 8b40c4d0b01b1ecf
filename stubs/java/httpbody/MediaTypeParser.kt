/** Stand-in for okhttp's media-type parser under its renamed form. */
package httpbody

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypeParser {
    fun parse(mediaType: String): MediaType = mediaType.toMediaType()
}
