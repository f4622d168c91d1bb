package com.daltero.app.network

/**
 * Single shared instance, created on first use.
 */
val mcwService: McwService by lazy {
    McwService()
}

const val KV_IS_PRO_URL = "is_pro_url"
const val BASE_URL_PRO = "https://g.decoapp.example/c/"
const val BASE_WEB_URL_PRO = "https://m.decoapp.example/"

const val BASE_URL_SIT = "https://g.decoapp-sit.example/c/"

const val BASE_WEB_URL_SIT = "https://m.decoapp-sit.example/"

val baseWebUrl: String by lazy {
    BASE_WEB_URL_PRO
}

/**
 * Always resolves to BASE_URL_PRO and stays fixed for the process once read. The trailing slash is
 * required for the relative paths in McwApi.
 */
val baseUrl: String by lazy {
    BASE_URL_PRO
}
