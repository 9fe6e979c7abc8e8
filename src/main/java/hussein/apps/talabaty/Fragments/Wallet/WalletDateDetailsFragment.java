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
        WalletDayDetailsViewModel viewModel = new ViewModelProvider(this).get(WalletDayDetailsViewModel.class);
        TextView details = view.findViewById(R.id.details_text_view);
        View progress = view.findViewById(R.id.progress_bar);
        viewModel.getPaymentDetailsResponse().observe(getViewLifecycleOwner(), r -> {
            progress.setVisibility(r.getStatus() == Status.LOADING ? View.VISIBLE : View.GONE);
            if (r.getStatus() == Status.SUCCESS && r.getData() != null) details.setText(text(r.getData()));
            else if (r.getStatus() == Status.ERROR || r.getStatus() == Status.NETWORK_ERROR)
                details.setText(r.getMessage() != null ? r.getMessage() : getString(R.string.error_occurred));
        });
        if (viewModel.getPaymentDetails() == null)
            viewModel.loadPaymentDetails(String.valueOf(requireArguments().getString("walletId")));
    }

    private String text(TrxConfirmation t) {
        StringBuilder b = new StringBuilder();
        for (String s : new String[]{t.getProviderName(), t.getServiceName(), t.getBillReference(), t.getPhone(), t.getDate(), t.getBills()})
            if (s != null && !s.isEmpty()) b.append(s).append('\n');
        if (t.getTotal() != null)
            b.append(getString(R.string.total_format, Utils.convertDoubleToString(t.getTotal(), false)));
        return b.toString();
    }
}
