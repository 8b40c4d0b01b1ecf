/*
 * Downloads a URL into a file on a background thread and hands the file to the callback only when
 * the copy is judged complete. doInBackground returns true or false, and onPostExecute, on the
 * main thread, casts that result to Boolean and calls onDownloaded only on true.
 */
package download

import android.os.AsyncTask
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class DownloadTask(val uriStr: String, val destFile: File, val onSuccess: DownloadCallback): AsyncTask<String, Any?, Any?>(){
    override fun doInBackground(vararg args: String?): Any? {
        try {
            val url = URL(uriStr);
            val connection = url.openConnection();
            // A length of -1 means unknown, and the loop then reads until end of stream instead of
            // counting bytes down.
            val lengthOfFile = connection.getContentLength();

            val stream = DataInputStream(url.openStream());
            val fos = try { DataOutputStream(FileOutputStream(destFile)) } catch (e: Exception) { stream.close(); throw e };
            var complete = false;
            try {
                val buffer = ByteArray(8192);
                var remaining = lengthOfFile.toLong();
                while (lengthOfFile < 0 || remaining > 0) {
                    // With a known length of 10000, reads request 8192 and then 1808 bytes, so
                    // nothing past the stated length is read.
                    val toRead = if (lengthOfFile < 0) buffer.size else minOf(buffer.size.toLong(), remaining).toInt();
                    val read = stream.read(buffer, 0, toRead);
                    if (read < 0) break;
                    fos.write(buffer, 0, read);
                    remaining -= read;
                }
                fos.flush();
                // A stream that ends early leaves remaining above zero, which marks the download
                // incomplete.
                complete = lengthOfFile < 0 || remaining == 0L;
            } finally {
                stream.close();
                fos.close();
                // Both streams close even when an exception is thrown, and an incomplete file is
                // deleted rather than left truncated.
                if (!complete) destFile.delete();
            }
            return complete;
        } catch (e: Exception) {
            // Any error, including one rethrown after closing the input, becomes false, so
            // onPostExecute skips the callback.
            return false;
        }
    }

    override fun onPostExecute(result: Any?) {
        if (result as Boolean) {
            onSuccess.onDownloaded(destFile);
        }
    }
}
