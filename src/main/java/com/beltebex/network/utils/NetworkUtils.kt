/*
 * Builds OkHttp request bodies: one turns a key-value map, filled by the caller's lambda, into a
 * JSON body with Gson; the other wraps a file on disk as a multipart form part. Both functions are
 * independent and keep no state.
 */
package com.beltebex.network.utils

import com.google.gson.Gson

import java.io.File
import java.util.HashMap
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 网络请求的工具类
 */
object NetworkUtils {

    /**
     * 网络请求，body两种源头中 json 源头
     *
     * @param call
     * @return RequestBody
     */
    fun kvRequestBody(call: HashMap<String, Any?>.() -> Unit): RequestBody {
        val gson = Gson()
        val map = HashMap<String, Any?>()
        // The lambda runs with the map as its receiver, so `kvRequestBody { put("id", 5) }`
        // serializes to `{"id":5}`; a key put twice keeps the last value.
        map.call()
        return gson.toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaType())
    }

    /**
     * 网络请求，body两种源头中 multipart/form-data 源头
     *
     * @param filePath
     * @return Part
     */
    fun getFilePart(filePath: String): MultipartBody.Part {
        val myFile = File(filePath)
        val requestFile = myFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is sent under the form field "file", and a random UUID is put before the name,
        // so "photo.jpg" becomes "<uuid>_photo.jpg" and repeated uploads of one file get different
        // names.
        return MultipartBody.Part.createFormData("file", UUID.randomUUID().toString() + "_" + myFile.name, requestFile)
    }
}
