/** Stand-in for okio's buffer output stream under its renamed form: bytes written land in the buffer. */
package stream

import java.io.OutputStream
import okio.Buffer

class BufferOutputStream(buffer: Buffer) : OutputStream() {
    private val out = buffer.outputStream()

    override fun write(b: Int) = out.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
}
