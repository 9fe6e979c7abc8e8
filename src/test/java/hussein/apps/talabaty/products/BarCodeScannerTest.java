/*
 * Runs BarCodeScannerActivity on Robolectric against a local BackendServer started by the
 * constructor; JUnit builds a new instance per test, so each test gets its own server, and stop
 * shuts it and clears backend.url. scan skips the camera by calling the BarcodeView's private
 * callback with a made-up EAN-13 result, and await idles the main looper until a condition holds.
 * One test checks the not-found dialog and the product returned in the result intent; the other
 * checks that a camera denial is not asked again.
 */
package hussein.apps.talabaty.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendServer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import hussein.apps.talabaty.BarCodeScannerActivity;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.realm.Product;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A decoded barcode: the product handed back to the caller, or the not-found message (203). */
@RunWith(RobolectricTestRunner.class)
public class BarCodeScannerTest {
    private final BackendServer server;

    public BarCodeScannerTest() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty("backend.url", server.url());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("backend.url");
    }

    /** The camera is a device: the decoder's result is handed to the scanner's callback. */
    private static void scan(BarCodeScannerActivity activity, String text) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) activity.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // The callback field is private in BarcodeView, so it is read by reflection and called the
        // way a decoded frame would call it.
        Field f = BarcodeView.class.getDeclaredField("callback");
        f.setAccessible(true);
        ((BarcodeCallback) f.get(view)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.EAN_13), null) {
            @Override
            public Bitmap getBitmapWithResultPoints(int color) {
                return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            }
        });
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms cap the wait near 10 s; each round runs what is queued on the main
        // looper before sleeping.
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 500) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void scannedProductIsHandedBackAndUnknownCodeIsTold() throws Exception {
        // The beep's sound file plays as an empty clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Profile 2 and English are set before the activity is built, so the lookup is made as
        // user 2 and the message below is in English.
        GaldaLorApp.getInstance().preferencesUtils.setProfileId(2);
        GaldaLorApp.getInstance().preferencesUtils.setLanguage("en");
        BarCodeScannerActivity activity = Robolectric.buildActivity(BarCodeScannerActivity.class).setup().get();
        // This code matches no product, so a dialog with the not-found message opens and the
        // activity stays.
        scan(activity, "0000000000000");
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("We couldn't find a product with this barcode.", ((TextView) dialog.findViewById(R.id.ld_message)).getText().toString());

        // This code matches product 101, so the activity finishes with RESULT_OK, the id under
        // product_id and the product itself.
        scan(activity, "6221000000101");
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(101L, shadowOf(activity).getResultIntent().getLongExtra("product_id", 0));
        assertEquals("Fresh Milk", ((Product) shadowOf(activity).getResultIntent().getSerializableExtra("product")).getName());
    }

    @Test
    public void aCameraDenialNotToBeAskedAgainIsNotAskedAgain() {
        // setup() brings the activity to the point where it asks for the camera permission.
        BarCodeScannerActivity activity = Robolectric.buildActivity(BarCodeScannerActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The same request object means the denial led to no new request.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }
}
