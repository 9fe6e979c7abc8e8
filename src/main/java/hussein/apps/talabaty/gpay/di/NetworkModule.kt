/*
 * Hilt module for the singleton component that supplies the remote data source and the Retrofit
 * API service, each created once for that component. The data source binding simply exposes the
 * injected implementation under its interface type. The API service gets its own Gson, so the two
 * payment response types are read by custom deserializers, and it reuses the HTTP client held by
 * the injected factory.
 */
package hussein.apps.talabaty.gpay.di

import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceDataDeserializer
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import hussein.apps.talabaty.gpay.data.remote.GPayApiInterface
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

    @Singleton
    @Provides
    fun provideGPayDataSource(gPayRemoteDataSource: GPayRemoteDataSourceImpl): GPayRemoteDataSource {
        // Returning the parameter unchanged lets callers depend only on GPayRemoteDataSource.
        return gPayRemoteDataSource
    }

    @Singleton
    @Provides
    fun provideGPayApiService(retrofit: RetrofitFactory): GPayApiInterface {
        // Only these two response classes get custom deserializers; every other type keeps Gson's
        // default field mapping.
        val gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()
        // Retrofit rejects a base URL that lacks a trailing slash; the relative endpoint paths in
        // GPayApiInterface resolve beneath it.
        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://payments.example/api/V2/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(GPayApiInterface::class.java)
    }

}
