/*
 * Shows the bill payment behind one wallet entry, whose id comes from the "walletId" argument that
 * WalletFragment sets. The fragment observes the view model's response, toggles the progress bar,
 * and writes either the formatted confirmation or an error message. It asks the view model to load
 * only when the view model holds no details yet.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.galdalor.core.common.view.Status;

import dagger.hilt.android.AndroidEntryPoint;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation;

/** The bill payment details of one wallet entry (argument "walletId"). */
@AndroidEntryPoint
public class WalletDateDetailsFragment extends Hilt_WalletDateDetailsFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet_date_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model and its last response come back after a
        // configuration change.
        WalletDayDetailsViewModel viewModel = new ViewModelProvider(this).get(WalletDayDetailsViewModel.class);
        TextView details = view.findViewById(R.id.details_text_view);
        View progress = view.findViewById(R.id.progress_bar);
        viewModel.getPaymentDetailsResponse().observe(getViewLifecycleOwner(), resource -> {
            progress.setVisibility(resource.getStatus() == Status.LOADING ? View.VISIBLE : View.GONE);
            // The progress bar shows only while loading. A success without data leaves the text as
            // it was, and errors show the server message or fall back to the generic string.
            if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) details.setText(detailsText(resource.getData()));
            else if (resource.getStatus() == Status.ERROR || resource.getStatus() == Status.NETWORK_ERROR)
                details.setText(resource.getMessage() != null ? resource.getMessage() : getString(R.string.error_occurred));
        });
        // Skips a new request when the view model already holds details.
        if (viewModel.getPaymentDetails() == null)
            viewModel.loadPaymentDetails(String.valueOf(requireArguments().getString("walletId")));
    }

    /**
     * Joins the non-empty fields one per line in a fixed order, then adds the formatted total with
     * no trailing newline; for example, provider "A", a null service and a total of 5.0 give "A\n"
     * followed by the total_format text for 5.0.
     */
    private String detailsText(TrxConfirmation confirmation) {
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{confirmation.getProviderName(), confirmation.getServiceName(), confirmation.getBillReference(), confirmation.getPhone(), confirmation.getDate(), confirmation.getBills()})
            if (line != null && !line.isEmpty()) text.append(line).append('\n');
        if (confirmation.getTotal() != null)
            text.append(getString(R.string.total_format, Utils.convertDoubleToString(confirmation.getTotal(), false)));
        return text.toString();
    }
}
