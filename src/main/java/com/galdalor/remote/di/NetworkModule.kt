/*
 * Dagger module that binds RemoteDataSource to RemoteDataSourceImpl and builds the Retrofit
 * service interfaces. Each of the five API providers builds its own Gson with custom deserializers
 * for InquiryOutputResponse and PaidOutputResponse. It then builds its own Retrofit on the
 * injected RetrofitFactory's dataClient with the same base URL, and creates one interface from it.
 * Because every provider is @Singleton, each interface is created once per component. The Gson and
 * Retrofit objects behind them are separate instances that are configured alike, so any converter
 * or URL change must be made in all five.
 */
package com.galdalor.remote.di

import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceDataDeserializer
import com.galdalor.remote.data.remote.ApiInterface
import com.galdalor.remote.data.remote.AuthApi
import com.galdalor.remote.data.remote.ChangeAddressApi
import com.galdalor.remote.data.remote.ProductApi
import com.galdalor.remote.data.remote.ReminderApi
import com.galdalor.remote.data.remote.RemoteDataSource
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    /**
     * Binds the interface to the injected implementation, so a request for RemoteDataSource
     * receives the same RemoteDataSourceImpl instance within the component.
     */
    @Provides
    @Singleton
    fun provideDataSource(
        remoteDataSource: RemoteDataSourceImpl
    ): RemoteDataSource = remoteDataSource


    @Provides
    @Singleton
    fun provideApiService(retrofit: RetrofitFactory): ApiInterface {
        // registerTypeAdapter matches the exact class only, so subclasses of these two response
        // types would bypass the custom deserializers.
        val gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        // Relative endpoint paths in the interface resolve against this base URL. Retrofit rejects
        // a base URL that does not end in a slash, and every request goes through the factory's
        // dataClient.
        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://backend.example/api/V2/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(ApiInterface::class.java)


    }

    @Provides
    @Singleton
    fun provideReminderApiService(retrofit: RetrofitFactory): ReminderApi {
        // Same Gson setup as the other providers, kept in step so reminder replies parse like
        // every other service's.
        val gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://backend.example/api/V2/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(ReminderApi::class.java)


    }


    @Provides
    @Singleton
    fun provideChangeAddressApiService(retrofit: RetrofitFactory): ChangeAddressApi {
        // Repeats the identical converter setup; a deserializer added to only one provider would
        // change parsing for that interface alone.
        val gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://backend.example/api/V2/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(ChangeAddressApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthApiService(retrofit: RetrofitFactory): AuthApi {
        // Auth calls share the same client and base URL, so anything dataClient adds to requests
        // also applies here.
        val gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://backend.example/api/V2/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideProductApiService(retrofit: RetrofitFactory): ProductApi {
        // Last of the five identical builders; the product interface differs only in the class
        // handed to create.
        val gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://backend.example/api/V2/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(ProductApi::class.java)
    }
}
