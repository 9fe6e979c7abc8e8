package hussein.apps.talabaty.dialog.fastcharge

import androidx.lifecycle.LiveData
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.ChargeWalletResponse
import com.galdalor.payment.data.repo.WalletRepository
import com.galdalor.payment.presentation.load
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings
import javax.inject.Inject

class FastChargeDialogViewModel @Inject constructor(
    private val preferencesUtils: PreferencesUtils,
    private val walletRepository: WalletRepository
) : BaseViewModel() {
    /** The amounts, default amount and saved card stored from the user status ("fast_charge_settings"). */
    val fastCharge: FastChargeSettings?
        get() = preferencesUtils.getObject("fast_charge_settings", FastChargeSettings::class.java)

    private val _onlinePaymentResponse = SingleLiveEvent<Resource<List<ChargeWalletResponse>>>()
    val onlinePaymentResponse: LiveData<Resource<List<ChargeWalletResponse>>> get() = _onlinePaymentResponse

    /** Charges the wallet with the saved card; the answer's first id is the receipt number. */
    fun chargeWallet(cardId: String, amount: String, profileId: String, orderId: String, transactionId: String) =
        load(_onlinePaymentResponse) { walletRepository.chargeWallet(cardId, amount, profileId, orderId, transactionId) }
}
