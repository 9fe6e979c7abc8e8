/*
 * Holds three Boolean LiveData flags, all starting false, that screens sharing this view model set
 * and observe: header, reload and dismiss-manage. The setters assign value directly, so they must
 * run on the main thread. Callers get read-only LiveData, and reload() does the same as
 * setReload(true).
 */
package hussein.apps.talabaty.Viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SharedViewModel @Inject constructor() : ViewModel() {

    private val setHeader = MutableLiveData(false)
    private val reloaded = MutableLiveData(false)
    private val setDismissManage = MutableLiveData(false)

    fun setHeader(isSetHeader: Boolean) {
        setHeader.value = isSetHeader
    }

    fun setReload(isReload: Boolean) {
        reloaded.value = isReload
    }

    fun getHeader(): LiveData<Boolean> {
        return setHeader
    }

    fun setDismissManage(isDismissManage: Boolean) {
        setDismissManage.value = isDismissManage
    }

    fun getDismissManage(): LiveData<Boolean> {
        return setDismissManage
    }

    fun reload() {
        reloaded.value = true
    }

    fun getReload(): LiveData<Boolean> {
        return reloaded
    }


}
