/*
 * Lets the user charge the wallet by card. The amount wheel is filled from the stored fast-charge
 * settings, the pay button opens the card form for the selected amount, and a successful result
 * closes this screen.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.galdalor.core.common.view.amountview.AmountWheelView;
import com.galdalor.core.data.local.PreferencesUtils;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;

/** Charge the wallet with a card: an amount from the wheel, then the card form; back once paid. */
@AndroidEntryPoint
public class OnlinePayment extends Hilt_OnlinePayment {
    /**
     * Set through OnlinePayment_MembersInjector and read in onViewCreated to get the saved
     * settings.
     */
    @Inject
    PreferencesUtils preferencesUtils;

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * activity result API requires; only RESULT_OK pops this screen, and a cancelled or failed
     * payment leaves the user here.
     */
    private final ActivityResultLauncher<Intent> payment = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK)
                    NavHostFragment.findNavController(this).popBackStack();
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_payment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AmountWheelView wheel = view.findViewById(R.id.amount_number_picker);
        // The amounts of the fast-charge settings stored with the user status.
        FastChargeSettings settings = preferencesUtils.getObject("fast_charge_settings", FastChargeSettings.class);
        // Falls back to 100, 200, 500 and 1000 when no settings are stored or they carry no
        // amounts; for example, a stored list of 50 and 150 shows just those two.
        wheel.submitList(settings != null && settings.getCharge_amounts() != null
                ? settings.getCharge_amounts() : Arrays.asList(100, 200, 500, 1000));
        view.findViewById(R.id.pay_button).setOnClickListener(v ->
                CollectCardInfoActivity.start(this, wheel.getSelectedAmount(), payment));
    }
}
