package hussein.apps.talabaty.gpay.ui.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.repo.RemoteRepository
import hussein.apps.talabaty.gpay.data.model.Inquiry
import hussein.apps.talabaty.gpay.data.model.InquiryOutput
import hussein.apps.talabaty.gpay.data.model.PaidOutput
import hussein.apps.talabaty.gpay.data.model.PaidService
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesOutput
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import hussein.apps.talabaty.gpay.ui.paymentreceipt.models.ReceiptItems
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The bill-payment flow, shared by its screens through the activity: the picked category, provider
 * and service, the inquiry and the payment. Inquiry and payment answers are one-shot events, so a
 * screen coming back does not act on an old answer again.
 */
class GPayServiceViewModel @Inject constructor(
    private val gPayServicesRepository: GPayServicesRepository,
    private val remoteRepository: RemoteRepository,
    private val preferencesUtils: PreferencesUtils,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val _selectedCategory = MutableLiveData<PaymentCategory?>()
    val selectedCategory: LiveData<PaymentCategory?> get() = _selectedCategory
    private val _selectedProvider = MutableLiveData<ServicesProvider?>()
    val selectedProvider: LiveData<ServicesProvider?> get() = _selectedProvider
    private val _selectedService = MutableLiveData<Services?>()
    val selectedService: LiveData<Services?> get() = _selectedService

    private val _serviceProvideObserver = MutableLiveData<Resource<List<ServicesProvider>>>()
    val serviceProvideObserver: LiveData<Resource<List<ServicesProvider>>> get() = _serviceProvideObserver
    private val _inquiryResponseObserver = SingleLiveEvent<Resource<Inquiry?>>()
    val inquiryResponseObserver: LiveData<Resource<Inquiry?>> get() = _inquiryResponseObserver
    private val _paidServiceResponseObserver = SingleLiveEvent<Resource<PaidService?>>()
    val paidServiceResponseObserver: LiveData<Resource<PaidService?>> get() = _paidServiceResponseObserver

    private val _inquiryOutPutsItemsObserve = MutableLiveData<InquiryOutput?>()
    val inquiryOutPutsItemsObserve: LiveData<InquiryOutput?> get() = _inquiryOutPutsItemsObserve
    private val _receiptItemsObserve = MutableLiveData<List<ReceiptItems>>()
    val receiptItemsObserve: LiveData<List<ReceiptItems>> get() = _receiptItemsObserve
    private val _successReceiptItemsObserve = MutableLiveData<List<ReceiptItems>>()
    val successReceiptItemsObserve: LiveData<List<ReceiptItems>> get() = _successReceiptItemsObserve

    /** The number a payment form was filled for (the older forms; none while topping up without one). */
    var mobileNumber: String? = null
        private set

    val addressId: Long get() = preferencesUtils.addressId

    fun selectCategory(category: PaymentCategory) = _selectedCategory.setValue(category)
    fun selectProvider(provider: ServicesProvider) = _selectedProvider.setValue(provider)
    fun selectService(service: Services) = _selectedService.setValue(service)
    fun resetProvider() = _selectedProvider.setValue(null)
    fun resetService() = _selectedService.setValue(null)
    fun setMobileNumber(number: String?) {
        mobileNumber = number
    }

    /** The providers of the category (serviceId is the category's id), each with its services. */
    fun loadServiceProvider(serviceId: String) = load(_serviceProvideObserver) {
        gPayServicesRepository.getServicesProvidersList(serviceId)
    }

    fun inquiry(request: InquiryRequest) = load(_inquiryResponseObserver) { gPayServicesRepository.inquiryServices(request) }

    fun feesInquiry(request: InquiryRequest) = load(_inquiryResponseObserver) { gPayServicesRepository.feesInquiryServices(request) }

    fun payService(request: PaymentRequest) = load(_paidServiceResponseObserver) { gPayServicesRepository.payService(request) }

    /** The inquiry to pay, and its rows for the receipt. */
    fun setReceiptItems(output: InquiryOutput, outputs: List<ServicesOutput>) {
        _inquiryOutPutsItemsObserve.value = output
        _receiptItemsObserve.value = receiptItems(output.dynamicFields, outputs)
    }

    /** The rows of the success sheet after paying. */
    fun setReceiptItems(output: PaidOutput, outputs: List<ServicesOutput>) {
        _successReceiptItemsObserve.value = receiptItems(output.dynamicFields, outputs)
    }

    /** A past payment shown again: its provider, service and rows. */
    fun setReceiptItems(history: TransactionHistory) {
        _selectedProvider.value = history.provider
        _selectedService.value = history.service
        _successReceiptItemsObserve.value = receiptItems(history.receiptData?.dynamicFields, history.service?.paymentOutputs.orEmpty())
    }

    /**
     * Whether the wallet covers the total once tomorrow's orders are paid for (balance less the
     * pending orders' value), as the server checks it.
     */
    fun haveSufficientBalance(total: Double?): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>(Resource.loading(null))
        viewModelScope.launch(ioDispatcher) {
            result.postValue(when (val orders = remoteRepository.getTomorrowOrders()) {
                is ApiResult.Success -> Resource.success(
                    orders.data?.let { it.balance - it.pendingOrdersValue >= (total ?: 0.0) } == true
                )
                is ApiResult.Error -> orders.error.toResource()
            })
        }
        return result
    }

    /** Shown rows only, titled by their description, with the value the server gave under their name. */
    private fun receiptItems(fields: Map<String, String?>?, outputs: List<ServicesOutput>) =
        outputs.filter { it.isHidden != true }.map { ReceiptItems(it.description ?: it.name.orEmpty(), fields?.get(it.name)) }

    private fun <T> load(liveData: MutableLiveData<Resource<T>>, call: suspend () -> ApiResult<T?>) {
        liveData.value = Resource.loading(null)
        viewModelScope.launch(ioDispatcher) {
            liveData.postValue(when (val result = call()) {
                is ApiResult.Success -> Resource.success(result.data)
                is ApiResult.Error -> result.error.toResource()
            })
        }
    }

    private fun <T> Errors.toResource(): Resource<T> = when (this) {
        Errors.NetworkError -> Resource(Status.NETWORK_ERROR)
        is Errors.MessageError -> Resource(Status.ERROR, null, message)
        else -> Resource(Status.ERROR)
    }
}
