/*
 * Loads the areas and sends an address change through the repository on the IO dispatcher. Each
 * request posts a loading state and then the mapped outcome to a LiveData the screen observes. The
 * saved area and compound names are read from preferences under English or Arabic keys, chosen by
 * the saved language. Both requests share the private mapper that turns a repository result into a
 * Resource.
 */
package hussein.apps.talabaty.Fragments.changeaddress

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
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.core.data.model.changeaddress.CompoundResponse
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The areas to choose from, the stored area and compound names, and the address change. */
class ChangeAddressViewModel @Inject constructor(
    private val changeAddressReposImp: ChangeAddressReposImp,
    private val preferencesUtils: PreferencesUtils
) : BaseViewModel() {

    /**
     * Kept in the view model, so the user's picks outlive a recreated fragment view.
     */
    var selectedArea: AreaResponse? = null
    var selectedCompound: CompoundResponse? = null
    val lang: String? get() = preferencesUtils.language

    private val _areas = MutableLiveData<Resource<List<AreaResponse>>>()
    val areaResponseObserver: LiveData<Resource<List<AreaResponse>>> get() = _areas
    val changeAreaResponseObserver = SingleLiveEvent<Resource<Any>>()

    /**
     * Only the exact value "en" picks the English key; any other language, or null, reads the
     * Arabic one.
     */
    fun getAreaName() = preferencesUtils.getString(if (lang == "en") "area_en_name" else "area_ar_name", "")

    fun getCompoundName() = preferencesUtils.getString(if (lang == "en") "compound_en_name" else "compound_ar_name", "")

    fun setStringInPreferance(key: String, value: String) = preferencesUtils.putString(key, value)

    fun getArea() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue hands values to the main thread, and two posts made before it runs
            // collapse into the last one, so observers may see only the result without the loading
            // state.
            _areas.postValue(Resource.loading(null))
            _areas.postValue(resource(changeAddressReposImp.getAreas()))
        }
    }

    fun changeAddress(areaId: String, compoundId: String?, compoundName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            changeAreaResponseObserver.postValue(Resource.loading(null))
            changeAreaResponseObserver.postValue(resource(changeAddressReposImp.changeAddress(areaId, compoundId, compoundName)))
        }
    }

    /**
     * Network errors become NETWORK_ERROR with no message, message errors become ERROR with their
     * text, and any other error becomes ERROR with no message.
     */
    private fun <T> resource(result: ApiResult<T?>): Resource<T> = when (result) {
        is ApiResult.Success -> Resource.success(result.data)
        is ApiResult.Error -> when (val error = result.error) {
            is Errors.NetworkError -> Resource(Status.NETWORK_ERROR, null, null)
            is Errors.MessageError -> Resource(Status.ERROR, null, error.message)
            else -> Resource(Status.ERROR, null, null)
        }
    }
}
