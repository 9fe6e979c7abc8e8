/*
 * Exposes stored user flags and settings from PreferencesUtils under fixed string keys, plus one
 * remote report launched on the injected dispatcher. Paired getters and setters share a key, so a
 * key renamed on one side breaks the other. showAddAlternativeLogin combines four stored values
 * into one decision.
 */
package hussein.apps.talabaty.Viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.auth.ProfileResponse
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val preferences: PreferencesUtils,
    internal val remoteRepository: RemoteRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) :
    ViewModel() {

    var isShowAppTutorial: Boolean
        get() = preferences.getBoolean("APP_TUTORIAL_SHOWN", false)
        set(value) = preferences.putBoolean("APP_TUTORIAL_SHOWN", value)

    /**
     * True only when the stored int is exactly 1; with the default of 0, it is false.
     */
    fun isCovered(): Boolean = preferences.getInt("iscovered", 0) == 1

    fun setLang(lang: String) {
        preferences.language = lang
    }

    fun reportConversionData(conversionData : MutableMap<String, Any>){
        // Runs on ioDispatcher inside viewModelScope, so clearing the view model cancels a pending
        // report; no result is returned to the caller.
        viewModelScope.launch(ioDispatcher) {
            remoteRepository.reportConversionData(conversionData)
        }
    }

    /**
     * The date is stored, for example "2024-05-14". The check below is true while today is that
     * date.
     */
    fun warningTimeIsShown() {
        preferences.putString("cutOfTimeWarning", ZonedDateTime.now().toLocalDate().toString())
    }
    /**
     * The default "0" never equals a date, so this is false until the warning is first recorded.
     */
    fun isWarningTimeIsShown(): Boolean  =
        preferences.getString("cutOfTimeWarning", "0") == ZonedDateTime.now().toLocalDate().toString()

    fun putFastCharge(fastChargeSettings: FastChargeSettings) {
        preferences.putObject("fast_charge_settings", fastChargeSettings)
    }
    /**
     * Reads back the object that putFastCharge stored under the same key.
     */
    fun getFastCharge() : FastChargeSettings? {
        return preferences.getObject("fast_charge_settings", FastChargeSettings::class.java)
    }

    fun getIsMobileVerified(): Boolean {
        return preferences.getBoolean("mobile_verified_at", false)
    }
    fun setIsMobileVerified(verified: Boolean) {
        return preferences.putBoolean("mobile_verified_at", verified)
    }
    fun canSkipOtp() : Boolean = preferences.getBoolean("can_skip_otp", false)
    fun isOldUser(): Boolean = preferences.getBoolean("is_old_user", false)
    fun getMobileNumber(): String {
        // Falls back to a single space, not an empty string, when the value is missing or null.
        return preferences.getString("mobil_num", " ") ?: " "
    }
    fun isActiveUser() : Boolean {
        // A stored addressId of 0 counts as inactive.
        return preferences.addressId != 0L
    }

    fun isProfileSelected() : Boolean {
        return preferences.profileId != 0
    }

    fun showAddAlternativeLogin(): Boolean {
        // A missing profile object, or an isParent other than 1, makes this false.
        val isParentUser = preferences.getObject("profile_objects", ProfileResponse::class.java)?.isParent == 1
        val hasPassword = preferences.getBoolean("has_password", false)
        val isNewSubscribed = preferences.getInt("isNewSubscribed", 0)
        val alreadyShown = preferences.getBoolean("add_login_credentials_shown", false)
        // True only for a parent user whose isNewSubscribed is 1, who has no password and who has
        // not yet seen the prompt; for example, has_password true alone gives false.
        return !hasPassword && isParentUser && isNewSubscribed == 1 && !alreadyShown
    }

}
