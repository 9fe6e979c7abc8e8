/*
 * start runs first, from a fragment: it posts to create a gateway session, parses the answer with
 * Gson, and launches this activity with the session fields as extras. onCreate binds the form and
 * puts the amount extra on the pay button. pay then posts the session, merchant, amount, profile
 * id and the four trimmed card fields to PAY_WITH_CARD, and acts on the status flag in the JSON
 * answer.
 */
package hussein.apps.talabaty.paymentgateway;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import es.dmoral.toasty.Toasty;
import hussein.apps.talabaty.MPGS.CreateSessionResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

/**
 * The card form of the card gateway (its SDK is replaced by a plain form): the card goes with the
 * gateway session (extras amount, sessionId, apiVersion, region, merchantId) to the backend, which
 * charges the wallet and saves the card. Finishes with RESULT_OK once paid; a refusal is shown in
 * the form.
 */
@AndroidEntryPoint
public class CollectCardInfoActivity extends Hilt_CollectCardInfoActivity {
    /**
     * Path appended to URls.BASE_URL for the charge request.
     */
    static final String PAY_WITH_CARD = "payWithCard";

    @Inject
    PreferencesUtils preferencesUtils;

    private EditText cardNumberEditText, cardHolderEditText, expiryEditText, cvvEditText;
    private TextView errorTextView;
    private Button payButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_card_info);
        cardNumberEditText = findViewById(R.id.card_number_edit_text);
        cardHolderEditText = findViewById(R.id.card_holder_edit_text);
        expiryEditText = findViewById(R.id.expiry_edit_text);
        cvvEditText = findViewById(R.id.cvv_edit_text);
        errorTextView = findViewById(R.id.error_text_view);
        payButton = findViewById(R.id.pay_button);
        // The label uses the same amount string that is later sent to the server.
        payButton.setText(getString(R.string.charge_500, getIntent().getStringExtra("amount")));
        payButton.setOnClickListener(v -> pay());
    }

    private void pay() {
        // The button stays disabled until either callback runs, so a tap cannot queue a second
        // charge while one is in flight.
        payButton.setEnabled(false);
        // Clears the last refusal so that only this attempt's message shows.
        errorTextView.setText(null);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + PAY_WITH_CARD, response -> {
            payButton.setEnabled(true);
            try {
                JSONObject o = new JSONObject(response);
                // getBoolean throws when "status" is missing or is not a boolean, which lands in
                // the catch and shows the server error text; a missing message shows as empty
                // through optString.
                if (o.getBoolean("status")) {
                    Toasty.success(this, o.optString("message"), Toasty.LENGTH_SHORT).show();
                    // RESULT_OK is the only result set here; leaving any other way gives the
                    // launcher the default canceled result.
                    setResult(RESULT_OK);
                    finish();
                } else errorTextView.setText(o.optString("message"));
            } catch (JSONException e) {
                errorTextView.setText(R.string.server_error);
            }
        }, error -> {
            payButton.setEnabled(true);
            // errorMessageStringResource receives the no-connection and server-error texts and
            // returns the resource to show.
            errorTextView.setText(VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session_id", String.valueOf(getIntent().getStringExtra("sessionId")));
                params.put("merchant_id", String.valueOf(getIntent().getStringExtra("merchantId")));
                params.put("amount", String.valueOf(getIntent().getStringExtra("amount")));
                params.put("profile_id", String.valueOf(preferencesUtils.getProfileId()));
                params.put("card_number", cardNumberEditText.getText().toString().trim());
                params.put("card_holder", cardHolderEditText.getText().toString().trim());
                params.put("expiry", expiryEditText.getText().toString().trim());
                params.put("cvv", cvvEditText.getText().toString().trim());
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Creates a gateway session (URls.CREATE_PAYMENT_SESSION) and opens the card form for the amount
     * through launcher; a failure is shown as a toast.
     */
    public static void start(Fragment fragment, String amount, ActivityResultLauncher<Intent> launcher) {
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.CREATE_PAYMENT_SESSION, response -> {
            // The fragment may be detached by the time the answer arrives, and requireContext
            // would then throw, so the answer is dropped.
            if (fragment.getActivity() == null) return;
            CreateSessionResponse session = new Gson().fromJson(response, CreateSessionResponse.class);
            // If parsing gives no object, the status is false or there is no data, the session
            // error toast is shown instead.
            if (session != null && session.getStatus() && session.getData() != null) {
                Intent intent = new Intent(fragment.requireContext(), CollectCardInfoActivity.class);
                intent.putExtra("amount", amount);
                intent.putExtra("sessionId", session.getData().getSessionId());
                intent.putExtra("apiVersion", session.getData().getGatewayAPIVersion());
                intent.putExtra("region", session.getData().getRegion());
                intent.putExtra("merchantId", session.getData().getMerchantId());
                launcher.launch(intent);
            } else
                Toasty.error(fragment.requireContext(), fragment.getString(R.string.pay_error_unable_to_create_session), Toasty.LENGTH_SHORT).show();
        }, error -> {
            // Same detach check as on the success path.
            if (fragment.getActivity() != null)
                Toasty.error(fragment.requireContext(), fragment.getString(R.string.pay_error_unable_to_create_session), Toasty.LENGTH_SHORT).show();
        });
        // requireContext throws if the fragment is detached, so start must be called while the
        // fragment is attached.
        VolleySingleton.getInstance(fragment.requireContext()).addToRequestQueue(request);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Resources resolve in the stored language, as in SplashActivity and LoginActivity.
        super.attachBaseContext(LocaleManager.onAttach(base));
    }
}
