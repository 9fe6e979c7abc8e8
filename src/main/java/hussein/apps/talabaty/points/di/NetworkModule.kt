/*
 * Hilt module that provides two app-wide singletons: the points remote data source and a Retrofit
 * service for the points API. The service reuses the HTTP client held by RetrofitFactory. Its Gson
 * instance has custom deserializers for the payment inquiry and paid-service response types.
 */
package hussein.apps.talabaty.points.di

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
import hussein.apps.talabaty.points.data.remote.PointsApiInterface
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

   @Provides
   @Singleton
   fun provideDataSource(remoteDataSource: PointsRemoteDataSourceImpl): PointsRemoteDataSource {
      // Returning the injected implementation binds the interface to it, so anything that asks for
      // PointsRemoteDataSource receives the single PointsRemoteDataSourceImpl.
      return remoteDataSource
   }

   @Provides
   @Singleton
   fun provideApiService(retrofit: RetrofitFactory): PointsApiInterface {
      // Whenever a response body contains these two types, the named deserializers parse them
      // instead of Gson's default reflection-based mapping.
      val gson = GsonBuilder()
         .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
         .registerTypeAdapter(PaidOutputResponse::class.java,PaidServiceDataDeserializer())
         .create()
        // A separate Retrofit instance is built on the factory's dataClient, so this base URL and
        // converter apply only to PointsApiInterface. Relative endpoint paths resolve against the
        // base URL, which must end in a slash for Retrofit to accept it.
        return Retrofit.Builder()
           .client(retrofit.dataClient)
           .baseUrl("https://shop.example/api/V2/")
           .addConverterFactory(GsonConverterFactory.create(gson))
           .build()
           .create(PointsApiInterface::class.java)
   }
}
