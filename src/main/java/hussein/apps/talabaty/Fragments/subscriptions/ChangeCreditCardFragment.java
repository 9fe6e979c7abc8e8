/*
 * Fills one text view with the type and masked number of the latest card in the fast-charge
 * settings read from preferences, or with the no-saved-card text when the settings or that card
 * are missing. The Hilt base sets the preferences helper during onAttach, so it is ready before
 * onViewCreated reads it.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.core.data.local.PreferencesUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import hussein.apps.talabaty.Model.CreditCardInfo;
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings;
import hussein.apps.talabaty.R;

/** The saved card the subscription is charged to (the fast-charge settings' latest card). */
@AndroidEntryPoint
public class ChangeCreditCardFragment extends Hilt_ChangeCreditCardFragment {
    /**
     * Not private, because the field injector in this package assigns it directly.
     */
    @Inject
    PreferencesUtils preferencesUtils;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_credit_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FastChargeSettings settings = preferencesUtils.getObject("fast_charge_settings", FastChargeSettings.class);
        // A null settings object leads to a null card, so both cases share one branch; e.g. card
        // type VISA with masked number ****1234 gives the text "VISA ****1234".
        CreditCardInfo card = settings == null ? null : settings.getLatest_card();
        TextView cardTextView = view.findViewById(R.id.card_text_view);
        if (card == null) cardTextView.setText(R.string.no_saved_card);
        else cardTextView.setText(card.getCardtype() + " " + card.getMaskedcardnumber());
    }
}
