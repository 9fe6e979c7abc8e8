/*
 * Shows the user's wallet. Each time the view is created, the fragment fetches the wallet through
 * a new WalletRepository; on success it writes the balance and one row per entry, replacing any
 * earlier rows. Entries of type "bill_payment" open WalletDateDetailsFragment with their id as
 * "walletId", and the charge button navigates to the charge screen. Failures and unsuccessful
 * replies show a short toast instead.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.AndroidEntryPoint;
import hussein.apps.talabaty.Model.wallet.WalletResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.Resource;

/** The wallet: its balance and paid entries; a bill payment opens its details, the button the charge screen. */
@AndroidEntryPoint
public class WalletFragment extends Hilt_WalletFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.charge_wallet_button).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_global_chargeWalletScreen));
        // Observed with the view lifecycle, so updates stop when the view is destroyed, and each
        // new view observes a repository of its own.
        new WalletRepository(requireActivity()).getWallet().observe(getViewLifecycleOwner(), resource -> {
            // && binds tighter than ||. An ERROR, or a SUCCESS whose data is missing or has a
            // false status, shows the reply's message if there is one, else the generic error; a
            // loading state does nothing.
            if (resource.getStatus() == Resource.Status.ERROR
                    || resource.getStatus() == Resource.Status.SUCCESS && (resource.getData() == null || !resource.getData().getStatus()))
                Toast.makeText(requireContext(), resource.getData() != null && resource.getData().getMessage() != null
                        ? resource.getData().getMessage() : getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
            else if (resource.getStatus() == Resource.Status.SUCCESS) showWallet(view, resource.getData());
        });
    }

    private void showWallet(View view, WalletResponse wallet) {
        ((TextView) view.findViewById(R.id.balance_text_view)).setText(
                getString(R.string.wallet_balance_format, Utils.convertDoubleToString(wallet.getBalance(), false)));
        LinearLayout rows = view.findViewById(R.id.transactions_layout);
        // Clears earlier rows so a repeated success does not duplicate the list; with no
        // transactions, the balance still shows above an empty list.
        rows.removeAllViews();
        if (wallet.getTransactions() == null) return;
        for (WalletResponse.Transaction transaction : wallet.getTransactions()) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_wallet_transaction, rows, false);
            row.setText(transaction.getDate() + "  " + transaction.getDescription() + "  "
                    + getString(R.string.price_format, Utils.convertDoubleToString(transaction.getAmount(), false)));
            // The constant comes first, so a null type just leaves the row unclickable; for
            // example, an entry with id 7 passes "7" under "walletId".
            if ("bill_payment".equals(transaction.getType())) {
                Bundle args = new Bundle();
                args.putString("walletId", String.valueOf(transaction.getId()));
                row.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.walletDateDetailsFragment, args));
            }
            rows.addView(row);
        }
    }
}
