/*
 * Fetches the wallet for the stored profile over HTTP and exposes the outcome as LiveData. Each
 * call to getWallet creates a fresh MutableLiveData and posts a loading state to it at once. It
 * then queues a Volley request on the shared queue. The response callback parses the body with
 * Gson into WalletResponse and posts success, while the error callback posts the Volley error.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.wallet.WalletResponse;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class WalletRepository {
    private static final String TAG = WalletRepository.class.getCanonicalName();
    /**
     * Used only as the context for obtaining the shared request queue.
     */
    private Activity activity;

    public WalletRepository(Activity activity) {
        this.activity = activity;
    }

    public MutableLiveData<Resource<WalletResponse>> getWallet() {
        String url = URls.BASE_URL + URls.WALLET_URL;
        Log.w("url", url);
        MutableLiveData<Resource<WalletResponse>> wallet = new MutableLiveData<>();
        Resource<WalletResponse> walletResponseResource = new Resource<>();
        // Posted before the request is queued, so observers see loading first; postValue hands the
        // value to the main thread, so it can be called from any thread.
        wallet.postValue(walletResponseResource.loading());
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url, response -> {
            Log.w("response", response);

            // Final, transient and static fields of WalletResponse are skipped when reading the
            // JSON.
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();
            WalletResponse walletResponse = gson.fromJson(response, WalletResponse.class);
            wallet.postValue(walletResponseResource.success(walletResponse));
        }, error -> {
            wallet.postValue(walletResponseResource.error(error));

        }) {
            @Override
            public Map<String, String> getParams() {
                // Built on each call, so the profile id is read when Volley asks for parameters,
                // not when getWallet runs.
                Map<String, String> params = new HashMap<>();
                params.put("profile-id", String.valueOf(GaldaLorApp.getInstance().preferencesUtils.getProfileId()));
                return params;

            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(customStringRequest);
        // Returned immediately; the result arrives later through the callbacks.
        return wallet;
    }
}
