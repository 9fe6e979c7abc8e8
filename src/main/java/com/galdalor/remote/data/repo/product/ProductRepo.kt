/*
 * Declares a suspending lookup of the products related to one product id.
 */
package com.galdalor.remote.data.repo.product

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.product.ProductResponse

interface ProductRepo {


    suspend fun getRelatedProduct(productId:Long): ApiResult<List<ProductResponse>?>

}
