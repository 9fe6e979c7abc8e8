/*
 * Tells Hilt how to build the wallet networking objects, each as one instance for the whole app. A
 * request for WalletRemoteDataSource is answered with the injected WalletRemoteDataSourceImpl. A
 * request for WalletApiInterface gets a Retrofit proxy that sends calls through the HTTP client
 * taken from RetrofitFactory and parses bodies with a specially configured Gson.
 */
package com.galdalor.payment.di

import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceDataDeserializer
import com.galdalor.payment.data.remote.WalletApiInterface
import com.galdalor.payment.data.remote.WalletRemoteDataSource
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {


    @Provides
    @Singleton
    fun provideRemoteDataSource(remoteDataSource: WalletRemoteDataSourceImpl): WalletRemoteDataSource {
        return remoteDataSource
    }

    @Provides
    @Singleton
    fun provideApiService( retrofit: RetrofitFactory): WalletApiInterface {
        // Bodies typed as InquiryOutputResponse or PaidOutputResponse are parsed by their own
        // deserializers, while every other model keeps Gson's default field mapping.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()
        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://shop.example/api/V2/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(WalletApiInterface::class.java)
    }




}
