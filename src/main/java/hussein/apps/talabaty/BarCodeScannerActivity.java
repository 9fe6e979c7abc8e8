/*
 * Scans barcodes with the camera and looks up each new code on the server. On a status 200 reply,
 * it returns the found product to the calling activity as its result and closes. onCreate wires
 * the scanner view to one shared callback. The callback beeps, stores the text in lastText to skip
 * repeats, and posts the lookup. A progress view slides in for the request and out when the
 * request ends. Camera permission is checked on every start. The notify-me request first records a
 * user log entry, then posts the product to the server and toasts the reply's message.
 */
package hussein.apps.talabaty;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.ModelApi.BarCodeResponse;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog;
import hussein.apps.talabaty.realm.Product;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BarCodeScannerActivity extends BaseActivity {

    private DecoratedBarcodeView barcodeView;
    private BeepManager beepManager;
    /**
     * Text of the last scan that was handled. The callback drops a result equal to it, and
     * checkProductError resets it to null.
     */
    private String lastText;

    /**
     * Made visible by toggle(true) when a barcode lookup starts, and hidden by toggle(false) on
     * either the success or the error path.
     */
    private View progress;
    private ConstraintLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scanner);

        ToggleButton toggle_flashlight = findViewById(R.id.switch_flashlight);
        TextView closeTextView = findViewById(R.id.closeTextView);
        progress = findViewById(R.id.progress);
        rootLayout = findViewById(R.id.rootLayout);
        closeTextView.setOnClickListener(v -> onBackPressed());

        if (!hasFlash()) {
            toggle_flashlight.setVisibility(View.GONE);
        }
        // Continuous decoding passes each decoded result to callback while the view is resumed.
        // initializeFromIntent applies any scan settings carried by the launching intent.
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
        barcodeView.getCameraSettings().setAutoFocusEnabled(true);
        barcodeView.initializeFromIntent(getIntent());
        barcodeView.decodeContinuous(callback);

        beepManager = new BeepManager(this);

        // The torch follows the toggle state. On a device that reports no flash the toggle is
        // hidden, so this listener cannot be reached from the screen.
        toggle_flashlight.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                barcodeView.setTorchOn();
            } else {
                barcodeView.setTorchOff();
            }
        });
    }

    /**
     * Sent with the camera permission request and matched again in onRequestPermissionsResult.
     */
    private int CAMERA_REQUEST_CODE = 1;


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the activity without the permission asks for it
        // again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            requestPermission();
        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
    }


    /**
     * Shared by continuous decoding set up in onCreate and by one-shot decoding from triggerScan.
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Only a repeat of the immediately preceding text is dropped. A failed lookup forgets
            // its text, so scanning the same barcode again retries it.
            if (result.getText() == null || result.getText().equals(lastText)) {
                // Prevent duplicate scans
                return;
            }

            lastText = result.getText();
            barcodeView.setStatusText(result.getText());

            beepManager.playBeepSoundAndVibrate();

            // The lookup only queues a request. Its reply arrives later on the main thread through
            // the Volley listeners, after the preview below has been drawn.
            GetProductByBarCodeConnection(result.getText());
            // Preview of scanned barcode
            ImageView imageView = findViewById(R.id.barcodePreview);
            imageView.setImageBitmap(result.getBitmapWithResultPoints(Color.YELLOW));
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview and decoding run only between onResume and onPause.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    /**
     * Public with a View parameter, the shape Android uses for onClick handlers set in a layout.
     */
    public void pause(View view) {
        barcodeView.pause();
    }

    public void resume(View view) {
        barcodeView.resume();
    }

    /**
     * Decodes one result with the same callback, so the duplicate check against lastText still
     * applies.
     */
    public void triggerScan(View view) {
        barcodeView.decodeSingle(callback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first. Only keys it does not consume reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Check if the device's camera has a Flashlight.
     *
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Shows progress and posts the barcode together with the stored profile id. A reply goes to
     * onGetProductSuccess along with its HTTP status; a failure goes to checkProductError.
     */
    public void GetProductByBarCodeConnection(String barcode) {
        //stays 0 until a network response sets the status code
        final int[] mStatusCode = {0};
        toggle(true);
        String url = URls.BASE_URL + URls.GET_PRODUCT_BY_BARCODE;
        CustomStringRequest productByBarCodeRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            toggle(false);
            Log.w("bar code response", response);
            onGetProductSuccess(BarCodeScannerActivity.this, response, mStatusCode[0]);
        }, error -> {
            // The error path never reads the status code. It shows a toast, hides progress and
            // clears lastText, so scanning the same barcode again retries the lookup.
            checkProductError(BarCodeScannerActivity.this, error);
        }) {
            // Volley calls this before it delivers the parsed string to the success listener, so
            // mStatusCode already holds the real status when onGetProductSuccess reads it. A
            // one-element array is used because a lambda can only capture effectively final
            // locals.
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                if (response != null) {
                    mStatusCode[0] = response.statusCode;
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("barcode", barcode);
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().preferencesUtils.getProfileId()));
                return params;
            }
        };
        VolleySingleton.getInstance(BarCodeScannerActivity.this).addToRequestQueue(productByBarCodeRequest);
    }

    private void checkProductError(Context context, VolleyError error) {
        Toast.makeText(context, VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error),
                Toast.LENGTH_SHORT).show();
        // Progress is hidden on this path as well as on success, so it never stays up after a
        // failed request.
        toggle(false);
        lastText = null;
    }


    private void onGetProductSuccess(Context context, String response, int statusCode) {
        if (response != null) {
            // JSON mapping skips fields marked final, transient or static; serializeNulls only
            // affects output, not this parse.
            Gson mGson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();
            BarCodeResponse barCodeResponse = mGson.fromJson(response, BarCodeResponse.class);
            String message = barCodeResponse.getMessage();
            // Only statuses 200 and 203 act. Any other status leaves the scanner open with
            // progress already hidden and lastText still set, so a rescan of that same code is
            // ignored until a different code is read.
            switch (statusCode) {
                case 200: //success
                    long productId = barCodeResponse.getProduct().getId();
                    Product product = barCodeResponse.getProduct();
                    // The caller receives the id as a long under "product_id" and the product
                    // object under "product". finish() then returns to the caller with RESULT_OK.
                    Intent data = new Intent();
                    data.putExtra("product_id", productId);
                    data.putExtra("product", product);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    break;

                // A 203 reply shows the server's message in a dialog, but only while the fragment
                // manager is not destroyed, because the reply can arrive after the activity has
                // been torn down.
                case 203:
                    if (!getFragmentManager().isDestroyed()) {
                        Utils.okDialogNoTitle(context, message, R.drawable.ic_info_outline_white_48dp);
                    }
                    break;
            }
        }
    }

    /**
     * Animates the next visibility change with a 600 ms slide from the bottom. Only the view with
     * id barcodeProgress takes part in the transition.
     */
    private void toggle(boolean show) {
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(600);
        transition.addTarget(R.id.barcodeProgress);

        TransitionManager.beginDelayedTransition(rootLayout, transition);
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // A denial asks again straight away, unless the user chose not to be asked again (or
            // the system denies by itself). An empty result, as after a cancelled request, asks
            // nothing.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                requestPermission();
            }
        }
    }

    /**
     * The positive button calls callNotifyMe for the product; the negative button only closes the
     * dialog, which can also be cancelled.
     */
    private void showNotifyMeDialog(String message, Product product) {
        new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(message)
                .setCancelable(true)
                .configureTitleView(title -> title.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.notify_me), v -> {
                    callNotifyMe(product);
                })
                .setNegativeButton(android.R.string.cancel, v -> {
                })
                .show();
    }

    /**
     * Records the user log entry first, then posts the request. A progress dialog is shown
     * meanwhile, and both the success and the error listener dismiss it.
     */
    private void callNotifyMe(Product item) {
        /************user log action***********/
        saveNotifyMeUserLog(item);

        /************user log action***********/
        ProgressDialog progressDialog = Utils.getProgressDialog(this);
        String url = URls.BASE_URL + URls.NOTIFY_ME;
        CustomStringRequest notifyMeRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            Log.w("response", response);
            onCheckNotifySuccess(response);
        }, error -> {
            progressDialog.dismiss();
            onCheckNotifyFail(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(item.getId()));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().preferencesUtils.getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                // A fixed source value sent with every notify-me request made from this screen.
                params.put("source", "barcode_notifyMe");

                return params;
            }
        };
        VolleySingleton.getInstance(BarCodeScannerActivity.this).addToRequestQueue(notifyMeRequest);
    }

    /**
     * Toasts the "message" field of the JSON reply. A reply that is not JSON, or has no such
     * field, only prints the stack trace and shows nothing.
     */
    private void onCheckNotifySuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.getString("message");
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCheckNotifyFail(VolleyError error) {
        Toast.makeText(this, VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a user log entry for the notify-me action and hands it to Logger. The same product id
     * fills both offer_id and product_id, and the tab and view fields are fixed strings.
     */
    private void saveNotifyMeUserLog(Product item) {
        JSONObject notifyMeObject = new JSONObject();
        try {
            notifyMeObject.put("current_tab", "explore");
            notifyMeObject.put("current_view", "offers_list");
            notifyMeObject.put("timestamp", Utils.getCurrentTimeStamp());
            notifyMeObject.put("action", "notifyMe");
            notifyMeObject.put("offer_id", item.getId());
            notifyMeObject.put("product_id", item.getId());
            Logger.getInstance().addUserLog(notifyMeObject);
            Log.w("userLogAction", notifyMeObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
