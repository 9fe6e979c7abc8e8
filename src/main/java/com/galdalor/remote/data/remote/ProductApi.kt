/*
 * Declares one Retrofit endpoint that posts a product id as a form field and returns related
 * products in the shared ApiResponse wrapper.
 */
package com.galdalor.remote.data.remote

import com.galdalor.remote.data.model.responses.product.ProductRemote
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProductApi {
    //    -----Products-----
    @FormUrlEncoded
    @POST("relatedProducts")
    suspend fun getRelatedProducts(@Field("product_id") productId: Long): com.galdalor.core.data.model.ApiResponse<List<ProductRemote>>

}
