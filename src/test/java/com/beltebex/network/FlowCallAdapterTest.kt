/*
 * Checks FlowCallAdapterFactory with real HTTP calls to a local StubServer. Api declares Retrofit
 * methods that return Flow. One test builds the service through a NetworkApi subclass aimed at the
 * server and reads one emitted body. The other builds Retrofit by hand for each async setting and
 * checks that a 404 ends the flow with HttpException.
 */
package com.beltebex.network

import com.beltebex.network.base.NetworkApi
import com.beltebex.network.errorhandler.ExceptionHandle
import com.beltebex.network.retrofit.adapter.FlowCallAdapterFactory
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import stubserver.StubServer

/**
 * Real calls through the Flow call adapter to the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class FlowCallAdapterTest {

    interface Api {
        @GET("advertising/{position}")
        fun ads(@Path("position") position: String, @Query("adcode") adcode: String): Flow<JsonObject>

        @GET("no/such/path")
        fun missing(): Flow<JsonObject>
    }

    /**
     * Port 0 lets the system pick a free port, which is read back through port().
     */
    private val server = StubServer.start(0)
    /**
     * The base URL ends in '/', so Retrofit resolves relative paths such as advertising/{position}
     * under /c/.
     */
    private val url = "http://127.0.0.1:${server.port()}/c/"

    @After
    fun stop() = server.stop()

    @Test
    fun networkApiServiceEmitsTheBodyOfEachCall() {
        val api = object : NetworkApi() {
            override fun getInterceptor(): Interceptor? = null
            override fun getFormal() = url
        }.getService(Api::class.java)

        // first() takes one emission and stops collecting.
        val body = runBlocking { api.ads("LAUNCH", "310100").first() }

        assertEquals("0", body["code"].asString)
        assertEquals("LAUNCH", body["data"].asJsonArray[0].asJsonObject["position"].asString)
    }

    @Test
    fun httpErrorEndsTheFlowInBothModes() {
        for (async in listOf(true, false)) {
            val api = Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(FlowCallAdapterFactory.create(async))
                .build().create(Api::class.java)

            val error = runCatching { runBlocking { api.missing().first() } }.exceptionOrNull()

            // The cast passes only if the error reaches the caller as a plain HttpException.
            assertEquals(404, (error as HttpException).code())
            assertEquals(ExceptionHandle.ERROR.HTTP_ERROR, ExceptionHandle.handleException(error).code)
        }
    }
}
