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

/**
 * The system property "daltero.baseWebUrl" points the web pages elsewhere, e.g. at this machine.
 */
val baseWebUrl: String by lazy {
    System.getProperty("daltero.baseWebUrl") ?: BASE_WEB_URL_PRO
}

/**
 * BASE_URL_PRO unless the system property "daltero.baseUrl" points the backend elsewhere, e.g. at
 * this machine; it stays fixed for the process once read. The trailing slash is required for the
 * relative paths in McwApi.
 */
val baseUrl: String by lazy {
    System.getProperty("daltero.baseUrl") ?: BASE_URL_PRO
}
