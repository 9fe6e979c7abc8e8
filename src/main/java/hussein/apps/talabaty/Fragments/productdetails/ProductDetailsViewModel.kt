/*
 * Loads the products related to one product and publishes each state of that load through a single
 * observable event. getRelatedProduct runs on an IO coroutine: it first posts LOADING, then asks
 * the repository, and posts either an error status or a success. On success, each product is
 * mapped with mapToJavaProduct and flagged as related. Every update goes through postValue because
 * the work runs off the main thread.
 */
package hussein.apps.talabaty.Fragments.productdetails

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.repo.product.ProductsRepoImp

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDetailsViewModel @Inject constructor(
    private val preferences: PreferencesUtils,
    private val productRepository: ProductsRepoImp
) : ViewModel() {

    /**
     * Each call posts LOADING, then exactly one of NETWORK_ERROR, ERROR or success.
     */
    val relatedProductsObserver =
        SingleLiveEvent<Resource<List<hussein.apps.talabaty.realm.Product>>>()

    fun getRelatedProduct(productId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            relatedProductsObserver.postValue(Resource(Status.LOADING, null, null))
            try {
                val productsResponse = productRepository.getRelatedProduct(productId)
                if (productsResponse is ApiResult.Error) {
                    when (val error = productsResponse.error) {
                        is Errors.NetworkError -> {
                            relatedProductsObserver.postValue(Resource(Status.NETWORK_ERROR, null, null))
                        }
                        // These two cases pass no message field here, so the error's toString()
                        // text becomes the message.
                        Errors.IgnoredError, is Errors.ServerError -> {
                            relatedProductsObserver.postValue(Resource(Status.ERROR, null, error.toString()))
                        }
                        is Errors.MessageError -> {
                            relatedProductsObserver.postValue(Resource(Status.ERROR, null, error.message))
                        }
                    }
                }
                if (productsResponse is ApiResult.Success) {
                    // If the response data is null, this still yields a success, but with null
                    // data rather than an empty list.
                    val related = Resource.success(productsResponse.data?.let { response ->
                        response.map { it ->
                            it.mapToJavaProduct()
                        }
                    }?.also { products ->
                        // Mark every mapped product as a related product
                        products.forEach { it.setRelated(true) }
                    })
                    relatedProductsObserver.postValue(related)
                    Log.e(
                        "relatedProductsObserver",
                        related.toString()
                    )
                }
            } catch (exception: Exception) {
                // Any exception from the repository call or the mapping ends as ERROR with the
                // exception's message, which may itself be null.
                relatedProductsObserver.postValue(Resource(Status.ERROR, null, exception.message))
            }
        }
    }
}
