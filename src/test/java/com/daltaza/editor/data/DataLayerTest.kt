/*
 * Checks the data layer beneath the screens. Room flows for generation progress and generated
 * photos must emit their current value and emit again after each insert.
 * NetworkRequestHandler.doRequest must map a lambda's result or exception to a ResultWrapper case.
 * Flow checks go through updates, which collects on IO into an unbounded channel and hands the
 * test a next() that waits up to five seconds for the following emission.
 */
package com.daltaza.editor.data

import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.net.NetworkRequestHandler
import com.daltaza.editor.net.ResultWrapper
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.GenerationStatus
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Each next() takes one emission in order. The channel never makes the collector suspend
     * between reads. A missing emission fails with a timeout after 5000 ms instead of hanging, and
     * cancelling the collector afterwards lets runBlocking return.
     */
    private fun <T> Flow<T>.updates(block: suspend (suspend () -> T) -> Unit) = runBlocking {
        val channel = Channel<T>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { collect { channel.send(it) } }
        block { withTimeout(5000) { channel.receive() } }
        job.cancel()
    }

    @Test
    fun progressAndPhotoFlowsEmitOnChange() {
        // Uses the database from the app's component, so the rows written here are the ones the
        // DAOs read.
        val db = NoNameApplication.appComponent.appDatabaseProvider.get()
        val progressDao = db.generationProgressDao()
        // The first emission is the current state, which is null while no row exists yet.
        progressDao.observeProgress().updates { next ->
            assertNull(next())
            progressDao.insert(GenerationStatus("started"))
            assertEquals("started", next()?.state)
            // Each insert brings a fresh emission carrying the newer row's values.
            progressDao.insert(GenerationStatus("in_progress", 50))
            assertEquals(50, next()?.progress)
        }
        val photoDao = db.generatedPhotoDao()
        // The first emission is the empty list of photos.
        photoDao.getAllPhotos().updates { next ->
            assertEquals(0, next().size)
            photoDao.insert(GeneratedPhotoEntity(0, "/files/gen_1.jpg", "http://x/1.jpg"))
            assertEquals(listOf("/files/gen_1.jpg"), next().map { it.imagePath })
        }
    }

    @Test
    fun networkRequestHandlerClassifiesFailures() = runBlocking {
        // Typed as String because a lambda that only throws gives the compiler nothing to infer.
        suspend fun classify(e: Exception) = NetworkRequestHandler.doRequest<String>({ throw e })
        assertEquals(ResultWrapper.Success("ok"), NetworkRequestHandler.doRequest({ "ok" }))
        // Worked example of the classification: an unknown host and a socket timeout both count as
        // network errors. An HttpException keeps its status code, 500 here, and any other
        // exception falls through to GenericError.
        assertEquals(ResultWrapper.NetworkError, classify(UnknownHostException()))
        assertEquals(ResultWrapper.NetworkError, classify(SocketTimeoutException()))
        val http = classify(HttpException(Response.error<String>(500, "".toResponseBody())))
        assertEquals(500, (http as ResultWrapper.HttpError).code)
        assertTrue(classify(IllegalStateException()) is ResultWrapper.GenericError)
    }
}
