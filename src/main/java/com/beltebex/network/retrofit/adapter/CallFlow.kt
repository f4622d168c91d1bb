package com.beltebex.network.retrofit.adapter

import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs [call] asynchronously and sends its body to [producer], then closes it. A failure closes
 * it with the error.
 */
fun <T> callEnqueueFlow(producer: ProducerScope<T>, call: Call<T>) {
    call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            sendResponse(producer, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            producer.close(t)
        }
    })
}

/**
 * Runs [call] on the current thread; see [callEnqueueFlow].
 */
fun <T> callExecuteFlow(producer: ProducerScope<T>, call: Call<T>) {
    try {
        sendResponse(producer, call.execute())
    } catch (e: Throwable) {
        producer.close(e)
    }
}

private fun <T> sendResponse(producer: ProducerScope<T>, response: Response<T>) {
    val body = response.body()
    if (!response.isSuccessful) {
        producer.close(HttpException(response))
    } else if (body == null) {
        producer.close(KotlinNullPointerException("Response body is null: $response"))
    } else {
        producer.trySend(body)
        producer.close()
    }
}
