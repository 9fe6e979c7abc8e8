/*
 * Implements ProductRepo by calling RemoteDataSource.getRelatedProduct and unwrapping its
 * envelope. Errors pass through, and a body flagged success has each item mapped with
 * mapToProductResponse. Otherwise the method returns a MessageError with the body's message, or a
 * single space.
 */
package com.galdalor.remote.data.repo.product

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.product.ProductResponse
import com.galdalor.remote.data.mapper.mapToProductResponse
import com.galdalor.remote.data.remote.RemoteDataSource

import javax.inject.Inject

class ProductsRepoImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : ProductRepo {



 override suspend fun getRelatedProduct(productId: Long): ApiResult<List<ProductResponse>?> {
        return remoteDataSource.getRelatedProduct(productId).let {
            its ->
            when (its) {
                is ApiResult.Error -> its
                is ApiResult.Success -> {
                    val it1 = its.data
                    if (it1 != null && it1.success){
                        // A null list stays null inside Success. Mapping keeps order and size, so
                        // three items give three ProductResponse values.
                        ApiResult.Success(it1.data?.let {
                            it2 ->
                            it2.map {
                                it3 ->
                                it3.mapToProductResponse()
                            }
                        })
                    }
                    else
                        ApiResult.Error(Errors.MessageError(it1?.message ?: " "))
                }
            }
        }
}

}
