/*
 * Builds the OkHttp clients and Retrofit service proxies for the backend. Each call passes an
 * optional host rewrite and Chucker capture, then, at network level, header injection from stored
 * preferences and body logging with Authorization redacted. dataClient copies that chain, adding a
 * second logger and 90-second connect and read timeouts, and getService builds Retrofit on it.
 * Preferences are read as each request is sent, so a new token or language applies to the next
 * call.
 */
package com.galdalor.core.common

import android.content.Context
import android.util.Log
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceDataDeserializer
import com.galdalor.core.data.local.PreferencesUtils
import com.google.gson.GsonBuilder
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RetrofitFactory @Inject constructor(
    private val sharedPrefHelper: PreferencesUtils,
    context: Context,
) {

    /**
     * OkHttp runs application interceptors (the URL rewrite, then Chucker) before network
     * interceptors (headers, then logging), so that logger sees the injected headers, and network
     * interceptors run again for each redirect.
     */
    var httpClient: OkHttpClient = OkHttpClient().newBuilder()
        .addInterceptor {
            // The system property backend.url (e.g. http://127.0.0.1:8080) sends every call to that
            // scheme, host and port with the path unchanged; unset, nothing changes.
            val to = System.getProperty("backend.url")?.toHttpUrlOrNull()
            val request = it.request()
            it.proceed(if (to == null) request else request.newBuilder()
                .url(request.url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build())
        }
        .addNetworkInterceptor {
            var request = it.request()
            request = request.newBuilder().headers(getHeaders(request)).build()
            it.proceed(request)
        }
        .addInterceptor(ChuckerInterceptor(context))
        .addNetworkInterceptor(
            HttpLoggingInterceptor().apply { redactHeader("Authorization") }
                .setLevel(HttpLoggingInterceptor.Level.BODY)
        )
        .build()!!

    /**
     * Added to dataClient as an application interceptor, so it logs each request before the
     * network interceptor adds its headers.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    /*
    * httpClient with longer connect and read timeouts
    * */
    val dataClient = httpClient.newBuilder()
        .addInterceptor(loggingInterceptor)
        .connectTimeout(90, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .build()!!

    /**
     * Starts from the request's own headers; set replaces same-named values, and with no stored
     * token any caller-supplied Authorization is kept.
     */
    private fun getHeaders(request: Request): Headers {
        Log.i("header==>", sharedPrefHelper.profileId.toString())
        Log.i("header==>", sharedPrefHelper.userLogId.toString())
        Log.i("header==>", sharedPrefHelper.language.toString())

        val builder = request.headers.newBuilder()

        val accessToken = sharedPrefHelper.authToken
        if (!accessToken.isNullOrEmpty())
            builder.set("Authorization", "Bearer $accessToken")
        builder.set("x-localization", sharedPrefHelper.language.toString())
        builder.set("profile-id", sharedPrefHelper.profileId.toString())
        builder.set("user-log-id", sharedPrefHelper.userLogId.toString())

        return builder.build()
    }

    /**
     * Inline and reified so T::class.java is known at runtime, which is also why dataClient is
     * public: a public inline body may only use public members. Each call builds a fresh Gson and
     * Retrofit.
     */
    inline fun <reified T> getService(): T {
        val gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        val retrofit = Retrofit.Builder()
            .client(dataClient)
            .baseUrl("https://shop.example/api/V2/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(T::class.java)
    }
}
