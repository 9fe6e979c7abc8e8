/*
 * Drives the missing-product and survey bottom sheets on top of a real HomeActivity under
 * Robolectric, against an in-process BackendServer. The constructor starts the server. signIn sets
 * backend.url and stores the token, profile, address and language for user 2 in the app's
 * preferences, and only then builds the activity. Each test clicks through a sheet's views and
 * uses await to idle the main looper until a dialog, a page change or a dismissal appears. It then
 * checks the rows the server stored. alert finds the confirmation dialog that both tests end with.
 */
package hussein.apps.talabaty.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import com.galdalor.core.common.view.Status;
import com.google.gson.JsonObject;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet;
import hussein.apps.talabaty.survey.SurveyBottomSheet;
import hussein.apps.talabaty.survey.SurveyViewModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The missing-product suggestion and the survey, as sheets over Home. */
@RunWith(RobolectricTestRunner.class)
public class ProductSheetsScreenTest {
    private final BackendServer server;
    private HomeActivity activity;

    /**
     * JUnit makes one instance per test, so each test starts its own server here.
     */
    public ProductSheetsScreenTest() throws Exception {
        server = new BackendServer().start(0);
    }

    @Before
    public void signIn() {
        System.setProperty("backend.url", server.url());
        GaldaLorApp app = GaldaLorApp.getInstance();
        app.preferencesUtils.setAuthToken(server.newToken(server.find("users", "id", 2)));
        app.preferencesUtils.setProfileId(2);
        app.preferencesUtils.setAddressId(2);
        app.preferencesUtils.setLanguage("en");
        // setup() takes the activity through create, start and resume, after the preferences above
        // are in place.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("backend.url");
    }

    private static void await(BooleanSupplier done) {
        // Robolectric's clock stands still, so the wait is counted in rounds (about 10 s).
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 500) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // await declares no checked exceptions, so an interrupt is turned into a test
                // failure.
                throw new AssertionError(e);
            }
        }
    }

    private static AlertDialog alert() {
        // Only the latest dialog is looked at, and only while it shows. An alert dismissed earlier
        // therefore reads as null rather than being clicked again.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void missingProductSuggestionIsSentAndThanked() {
        MissingProductBottomSheet sheet = MissingProductBottomSheet.Companion.newInstance();
        sheet.show(activity.getSupportFragmentManager(), MissingProductBottomSheet.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        View view = sheet.requireView();
        // A picture picked through the system's document picker: no media-store row.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        view.findViewById(R.id.productImageView).performClick();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 400×300 bitmap compressed to PNG gives real image bytes for the sheet to read. The
        // server's image_bytes for the stored row must then be above zero.
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // Each open of the picked URI gets a fresh stream over the same bytes, so the sheet can
        // read it more than once.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // Answers the activity that the image click started with RESULT_OK and the picked URI.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Runs the sheet's handling of the returned result before the name is typed and the form
        // is sent.
        shadowOf(Looper.getMainLooper()).idle();
        View submit = view.findViewById(R.id.submitSuggestionTextView);
        ((EditText) view.findViewById(R.id.inputEditText)).setText("Goat cheese");
        submit.performClick();
        // The alert showing marks the end of the request, so only then are the stored rows read.
        await(() -> alert() != null);
        JsonObject sent = server.where("product_suggestions", "user_id", 2).get(0);
        assertEquals("Goat cheese", sent.get("name").getAsString());
        assertTrue(sent.get("image_bytes").getAsInt() > 0);
        // Confirming the alert closes the sheet. await waits until the sheet is no longer added to
        // the fragment manager.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !sheet.isAdded());
    }

    /** The current page of the survey. */
    private static View page(SurveyBottomSheet sheet) {
        ViewPager2 pager = sheet.requireView().findViewById(R.id.viewPager);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and with
        // the default item ids that id is the position.
        Fragment f = sheet.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        return f.requireView();
    }

    private static void choose(View page, int... rows) {
        RecyclerView choices = page.findViewById(R.id.choicesRecyclerView);
        for (int row : rows) {
            View item = choices.getChildAt(row);
            // The row's own click is tried first. If performClick returns false because the row
            // has no click listener, the row's checkbox is clicked instead. Idling after each
            // click lets the selection settle before the next one.
            if (!item.performClick()) item.findViewById(R.id.choiceCheckBox).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.findViewById(R.id.submitAnswerTextView).performClick();
    }

    @Test
    public void surveyIsAnsweredPageByPageThenSkipped() {
        SurveyViewModel vm = new ViewModelProvider(activity).get(SurveyViewModel.class);
        // Questions are loaded through the activity-scoped view model, and the sheet is built from
        // the loaded data.
        vm.getSurveyQuestions();
        await(() -> vm.getSurveyQuestionQuestionsResponse().getValue() != null
                && vm.getSurveyQuestionQuestionsResponse().getValue().getStatus() == Status.SUCCESS);
        SurveyBottomSheet sheet = SurveyBottomSheet.Companion.newInstance(vm.getSurveyQuestionQuestionsResponse().getValue().getData());
        sheet.show(activity.getSupportFragmentManager(), SurveyBottomSheet.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = sheet.requireView().findViewById(R.id.viewPager);

        // Row 1 on the first page is stored as "Good". The pager reaching item 1 shows the answer
        // was accepted.
        choose(page(sheet), 1);
        await(() -> pager.getCurrentItem() == 1);
        // Two rows on the multiple-choice page are stored as one answer, joined with a comma in
        // row order: "Organic vegetables,Meat".
        choose(page(sheet), 0, 1);
        await(() -> pager.getCurrentItem() == 2);
        List<JsonObject> answers = server.where("survey_answers", "user_id", 2);
        assertEquals("Good", answers.get(0).get("answer").getAsString());
        assertEquals("Organic vegetables,Meat", answers.get(1).get("answer").getAsString());

        // Skip asks for confirmation. Confirming adds a third row with skipped true, while the two
        // answered rows keep skipped false.
        page(sheet).findViewById(R.id.skipSurveyTextView).performClick();
        await(() -> alert() != null);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !sheet.isAdded());
        answers = server.where("survey_answers", "user_id", 2);
        assertEquals(3, answers.size());
        assertFalse(answers.get(1).get("skipped").getAsBoolean());
        assertEquals(true, answers.get(2).get("skipped").getAsBoolean());
    }
}
