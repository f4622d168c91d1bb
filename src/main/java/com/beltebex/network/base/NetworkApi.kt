/*
 * Builds Retrofit services for subclasses that supply an environment and an optional interceptor.
 * Each instance lazily builds one OkHttpClient with a 20-second call timeout and a 100 MB cache in
 * the app cache directory, and adds full-body logging in debug builds. getService gets its
 * Retrofit from getRetrofit. That Retrofit is cached under base URL plus service class name, in a
 * map shared by all subclasses, and is built and stored on the first request.
 */
package com.beltebex.network.base

import com.beltebex.common.app.AppInfo
import com.beltebex.common.app.appInfo
import com.beltebex.common.utils.ToastUtil
import com.beltebex.network.environment.IEnvironment
import com.beltebex.network.retrofit.adapter.FlowCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 获取网络请求方法提供给外围使用
 */
abstract class NetworkApi : IEnvironment{

    companion object {
        private val retrofitHashMap = HashMap<String, Retrofit>()
    }
    private lateinit var mBaseUrl: String
    private val iAppInfo: AppInfo = appInfo
    /**
     * Built once per instance on first use; SYNCHRONIZED stops concurrent first calls from
     * building two clients.
     */
    private val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        val builder = OkHttpClient.Builder()
        builder.callTimeout(20,TimeUnit.SECONDS)


        // Added before the logging interceptor, so in debug builds the logs show requests after
        // this interceptor has changed them.
        getInterceptor()?.also {
            builder.addInterceptor(it)
        }

        //设置缓存 100M
        builder.cache(Cache(iAppInfo.getAppContext().cacheDir, 100 * 1024 * 1024))

        //log拦截器
        if (iAppInfo.isDebug){
            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptorLogger())
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)
        }
        return@lazy builder.build()
    }



    /**
     * Read once when the instance is created, and used as the base URL for every Retrofit this
     * instance builds.
     */
    private val url:String = formal

    protected abstract fun getInterceptor(): Interceptor?

    /**
     * 默认共同域名获取service
     */
    fun <T> getService(service:Class<T>): T {
        return getRetrofit(service).create(service)
    }

    /**
     * 获取默认共同域名对应的 [Retrofit]
     */
    protected fun getRetrofit(service: Class<*>): Retrofit {
        // Locking the shared map lets concurrent callers for the same key reuse a single Retrofit
        // instance.
        return synchronized(retrofitHashMap) {
            mBaseUrl = url
            if (retrofitHashMap[mBaseUrl + service.name] != null) {
                return retrofitHashMap[mBaseUrl + service.name]!!
            }
            val builder = Retrofit.Builder()
            try {
                builder.baseUrl(mBaseUrl)
            } catch (e: IllegalArgumentException) {
                // An invalid base URL falls back to formal with a toast, and the result is still
                // stored under the mBaseUrl key.
                ToastUtil.show("错误域名 : $mBaseUrl  (已切换到生产环境)")
                builder.baseUrl(formal)
            }

            builder.client(okHttpClient)
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.addCallAdapterFactory(FlowCallAdapterFactory.create())
            val retrofit = builder.build()
            retrofitHashMap[mBaseUrl + service.name] = retrofit

            return retrofit
        }
    }
}
