/*
 * Runs the profile screens end to end on HomeActivity, using the server, sign-in, navigation and
 * view helpers inherited from HomeScreenTest. Screens are dialog fragments found by tag.
 * manage_profile_dialog lists, adds and deletes profiles; update_profile_dialog edits one;
 * verify_user_dialog takes the code the server issued. choose_birth_date_dialog and
 * profiles_tutorial_dialog cover the birth date and the tutorial. Tests change server rows, the
 * token or the server's availability before or during a flow, then check both what the screen
 * shows and what the server stored.
 */
package hussein.apps.talabaty.dialog.profiles

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Fragments.Menu.MenuFragment
import hussein.apps.talabaty.HomeScreenTest
import hussein.apps.talabaty.R
import hussein.apps.talabaty.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

/** Manage, add, edit and verify profiles, the profiles tutorial and deleting the account, against the stand-in. */
class ProfilesScreensTest : HomeScreenTest() {

    /**
     * Runs all work queued on the main looper, so work posted by a click, such as a fragment
     * transaction, finishes before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits until the fragment with this tag is a DialogFragment with a created view, then returns
     * that view.
     */
    private fun FragmentManager.dialog(tag: String): View {
        await { (findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return findFragmentByTag(tag)!!.requireView()
    }

    private fun rows(v: View): List<View> {
        val rv = v.v<RecyclerView>(R.id.profiles_recycler_view)
        // Measuring and laying out the list on each poll makes the RecyclerView create its rows.
        // Only rows it created are returned, and 2000 px of height leaves room for every profile
        // these tests hold.
        await { rv.measure(0, 0); rv.layout(0, 0, 400, 2000); rv.childCount > 0 }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.name() = v<TextView>(R.id.profile_name_textview).text.toString()

    /** The manage profiles dialog, opened from its menu row. */
    private fun MenuFragment.manageProfiles(): View {
        // The row is tapped by its text. The dialog is then looked up in the menu fragment's child
        // manager, where it is shown.
        tap(s(R.string.manage_profile))
        return childFragmentManager.dialog("manage_profile_dialog")
    }

    /** Omar's edit dialog, opened from manage profiles in the menu. */
    private fun HomeActivity.editOmar(): View {
        // The edit dialog is shown in the activity's fragment manager rather than the menu's, so
        // pending work is run before looking it up there.
        rows(menu().manageProfiles()).first { it.name() == "Omar" }.v<View>(R.id.edit_profile_textview).tap()
        idle()
        return supportFragmentManager.dialog("update_profile_dialog")
    }

    /** Opens the manage dialog's add-profile form and fills it. */
    private fun View.newProfile(first: String, last: String, mobile: String) {
        // The add row is tapped first to show the form. The fields are filled but not submitted,
        // leaving the caller to tap ok.
        v<View>(R.id.add_profile_layout).tap()
        v<EditText>(R.id.first_name_edittext).setText(first)
        v<EditText>(R.id.last_name_edittext).setText(last)
        v<EditText>(R.id.mobile_edittext).setText(mobile)
    }

    /**
     * A null result means no code has been issued for that number yet.
     */
    private fun code(mobile: String) = server.otp(BackendServer.phone("+20", mobile))

    @Test
    fun manageListsTheProfilesAndAddsOneThroughItsCode() {
        signIn("01001234567")
        val menu = home().menu()
        val v = menu.manageProfiles()
        assertEquals(listOf("Mona", "Omar"), rows(v).map { it.name() })
        // Only the first profile is verified, so only its row shows the verified mark.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows(v).map { it.v<View>(R.id.iv_verified).visibility })
        // A row rebound to a profile without a photo drops the photo it showed.
        val list = v.v<RecyclerView>(R.id.profiles_recycler_view)
        val holder = list.findViewHolderForAdapterPosition(0)!!
        val earlier = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        holder.itemView.v<ImageView>(R.id.profile_photo_imageview).setImageBitmap(earlier)
        list.adapter!!.bindViewHolder(holder, 1)
        // The check is by identity, so any other bitmap, a placeholder included, passes.
        assertTrue((holder.itemView.v<ImageView>(R.id.profile_photo_imageview).drawable as BitmapDrawable).bitmap !== earlier)
        v.v<View>(R.id.add_profile_layout).tap()
        // Submitting the empty form flags the first name as required.
        v.v<View>(R.id.ok_text_view).tap()
        assertEquals(s(R.string.required_field), v.v<EditText>(R.id.first_name_edittext).error?.toString())
        v.v<EditText>(R.id.first_name_edittext).setText("Laila")
        // A single space counts as empty, so the last name is flagged too.
        v.v<EditText>(R.id.last_name_edittext).setText(" ")
        v.v<View>(R.id.ok_text_view).tap()
        assertEquals(s(R.string.required_field), v.v<EditText>(R.id.last_name_edittext).error?.toString())
        v.v<EditText>(R.id.last_name_edittext).setText("Adel")
        // No profile uses this number yet, so submitting goes on to the code dialog.
        v.v<EditText>(R.id.mobile_edittext).setText("01001234569")
        v.v<View>(R.id.ok_text_view).tap()
        val verify = menu.childFragmentManager.dialog("verify_user_dialog")
        verify.v<EditText>(R.id.pv_otp_code).setText(code("01001234569"))
        // No tap follows the code: entering it is expected to submit on its own, and the test
        // waits for the new row on the server.
        await { server.find("profiles", "mobile", "01001234569") != null }
        assertEquals("Laila", BackendServer.str(server.find("profiles", "mobile", "01001234569"), "firstname"))
    }

    @Test
    fun aFailedProfilesListIsFetchedAgainOnRetry() {
        signIn("01001234567")
        val menu = home().menu()
        // Without a valid token, the first list request fails, which shows the retry text and
        // hides the loading view.
        server.dropToken(prefs.authToken)
        val v = menu.manageProfiles()
        val retry = v.v<View>(R.id.tap_to_retry_textview)
        await { retry.visibility == View.VISIBLE }
        assertEquals(View.GONE, v.v<View>(R.id.loading).visibility)
        // With the server stopped, the retry fails again, this time as a network error, and the
        // retry text stays visible.
        server.stop()
        retry.tap()
        await { retry.visibility == View.VISIBLE }
        // A second server at a new address and with a new token shows that each retry sends a
        // fresh request with the current URL and token. The finally block stops that server even
        // when an assertion fails.
        val again = BackendServer().start(0)
        try {
            System.setProperty("backend.url", again.url())
            prefs.authToken = again.newToken(again.find("users", "id", 2))
            retry.tap()
            assertEquals(listOf("Mona", "Omar"), rows(v).map { it.name() })
            assertEquals(View.GONE, retry.visibility)
        } finally {
            again.stop()
        }
    }

    @Test
    fun profileChangesTellTheServersRefusalOrANetworkFailure() {
        signIn("01001234567")
        val home = home()
        val menu = home.menu()
        var v = menu.manageProfiles()
        v.newProfile("Laila", "Adel", "01001234568")
        v.v<View>(R.id.ok_text_view).tap()
        // Adding a profile with the number profile 3 already holds shows the server's refusal as a
        // toast.
        await { ShadowToast.getTextOfLatestToast() == "A profile with this mobile number already exists." }
        v.v<View>(R.id.cancel_text_view).tap()
        rows(v).first { it.name() == "Omar" }.v<View>(R.id.edit_profile_textview).tap()
        idle()
        // The edit dialog lives in the activity's fragment manager, unlike the manage dialog.
        v = home.supportFragmentManager.dialog("update_profile_dialog")
        v.v<EditText>(R.id.email_edittext).setText("omar@home")
        v.v<View>(R.id.ok_text_view).tap()
        // The server refuses this email, and its message is shown as a toast.
        await { ShadowToast.getTextOfLatestToast() == "The email must be a valid email address." }
        // With the server gone, the save fails as a network error. The generic error toast shows,
        // no progress dialog is left showing, and the stored email stays null.
        server.stop()
        v.v<View>(R.id.ok_text_view).tap()
        await { ShadowToast.getTextOfLatestToast() == s(R.string.error_has_been_occurred) }
        assertTrue(ShadowDialog.getShownDialogs().none { it is android.app.ProgressDialog && it.isShowing })
        assertNull(BackendServer.str(server.find("profiles", "id", 3), "email"))
    }

    @Test
    fun aNewProfileLeftUnverifiedIsNotCreated() {
        // The user row allows skipping verification; even so, the profile that is left unverified
        // must not be created.
        server.find("users", "id", 2).addProperty("mobile_verification_skipable", true)
        signIn("01001234567")
        val menu = home().menu()
        val v = menu.manageProfiles()
        v.newProfile("Laila", "Adel", "01001234569")
        v.v<View>(R.id.ok_text_view).tap()
        val verify = menu.childFragmentManager.dialog("verify_user_dialog")
        verify.v<View>(R.id.bt_dismiss).tap()
        // The confirm dialog's positive answer leaves the code dialog open.
        ShadowDialog.getLatestDialog().v<View>(R.id.bt_positive).tap()
        assertTrue(menu.childFragmentManager.findFragmentByTag("verify_user_dialog")!!.isAdded)
        verify.v<View>(R.id.bt_dismiss).tap()
        // The negative answer closes both the code dialog and the manage dialog.
        ShadowDialog.getLatestDialog().v<View>(R.id.bt_negative).tap()
        // 61 seconds of looper time is past the resend wait, so a countdown still running would
        // have reset the text to the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        // The closed code dialog's countdown stopped with it.
        assertTrue(verify.v<TextView>(R.id.tv_send_again).text != s(R.string.resend))
        assertTrue(listOf("verify_user_dialog", "manage_profile_dialog").all { menu.childFragmentManager.findFragmentByTag(it)?.isAdded != true })
        assertNull(server.find("profiles", "mobile", "01001234569"))
    }

    @Test
    fun aPickedContactFillsTheNewProfilesNumber() {
        signIn("01001234567")
        val home = home()
        val menu = home.menu()
        val v = menu.manageProfiles()
        v.v<View>(R.id.add_profile_layout).tap()
        v.v<View>(R.id.pickContactImage).tap()
        // The pick request goes out as an activity started for result on HomeActivity, which
        // receives the answer.
        val pick = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_PICK, Phone.CONTENT_URI), listOf(pick.action, pick.data))
        // The contacts provider, holding the picked contact's number.
        val contact = Uri.withAppendedPath(Phone.CONTENT_URI, "7")
        // Registered under the contacts authority, this provider answers the result handler's
        // query. The picked URI gets one row holding the number; any other URI gets an empty
        // cursor with the requested columns.
        ShadowContentResolver.registerProviderInternal("com.android.contacts", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(p).apply { if (uri == contact) addRow(arrayOf("01001234577")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, c: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // The pick result is delivered as the system would deliver it, carrying the contact row's
        // URI.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().setData(contact))
        idle()
        assertEquals("01001234577", v.v<EditText>(R.id.mobile_edittext).text.toString())
    }

    @Test
    fun editingAProfileChecksTheFormAndSavesItsDetails() {
        signIn("01001234567")
        val home = home()
        val menu = home.menu()
        val list = menu.manageProfiles()
        rows(list).first { it.name() == "Omar" }.v<View>(R.id.edit_profile_textview).tap()
        idle()
        val v = home.supportFragmentManager.dialog("update_profile_dialog")
        val check = v.v<View>(R.id.bt_check_code)
        // The check-code button shows for the stored, unverified number and hides as soon as a
        // different number is typed.
        assertEquals(View.VISIBLE, check.visibility)
        v.v<EditText>(R.id.mobile_edittext).setText("01001234570")
        assertEquals(View.GONE, check.visibility)
        v.v<EditText>(R.id.mobile_edittext).setText("01001234568")
        // The stored number is put back so no code step is needed, and the emptied first name is
        // flagged on submit.
        v.v<EditText>(R.id.first_name_edittext).setText("")
        v.v<View>(R.id.ok_text_view).tap()
        assertEquals(s(R.string.required_field), v.v<EditText>(R.id.first_name_edittext).error?.toString())
        v.v<EditText>(R.id.first_name_edittext).setText("Omar")
        v.v<EditText>(R.id.last_name_edittext).setText("Samir")
        v.v<View>(R.id.ok_text_view).tap()
        await { BackendServer.str(server.find("profiles", "id", 3), "lastname") == "Samir" }
        // The birth date was not touched on the form, so the stored one is kept.
        assertEquals("2-3-2012", BackendServer.str(server.find("profiles", "id", 3), "birth_date"))
    }

    @Test
    fun aChangedNumberIsSavedOnceItsCodeIsEntered() {
        signIn("01001234567")
        val home = home()
        val v = home.editOmar()
        v.v<EditText>(R.id.mobile_edittext).setText("01001234571")
        v.v<EditText>(R.id.last_name_edittext).setText("Samir")
        v.v<View>(R.id.ok_text_view).tap()
        val verify = home.supportFragmentManager.dialog("verify_user_dialog")
        // A changed number opens the code dialog without saving anything: the old mobile stays
        // stored until the code is entered.
        assertEquals("01001234568", BackendServer.str(server.find("profiles", "id", 3), "mobile"))
        verify.v<EditText>(R.id.pv_otp_code).setText(code("01001234571"))
        await { BackendServer.str(server.find("profiles", "id", 3), "mobile") == "01001234571" }
        val p = server.find("profiles", "id", 3)
        assertEquals("Samir", BackendServer.str(p, "lastname"))
        assertNotNull(BackendServer.str(p, "mobile_verified_at"))
        // The last name changed along with the number, and the email stays null.
        assertNull(BackendServer.str(p, "email"))
    }

    @Test
    fun aPickedBirthDateIsSavedAndTheProfileDeleted() {
        // Copying profile 2's verified timestamp onto profile 3 makes profile 3 verified for this
        // test.
        server.find("profiles", "id", 3).add("mobile_verified_at", server.find("profiles", "id", 2).get("mobile_verified_at"))
        signIn("01001234567")
        val home = home()
        val menu = home.menu()
        val manage = menu.manageProfiles()
        fun edit(list: View): View {
            rows(list).first { it.name() == "Omar" }.v<View>(R.id.edit_profile_textview).tap()
            idle()
            return home.supportFragmentManager.dialog("update_profile_dialog")
        }
        var v = edit(manage)
        v.v<View>(R.id.birth_date_value).tap()
        val pick = home.supportFragmentManager.dialog("choose_birth_date_dialog")
        pick.v<com.aigestudio.wheelpicker.widgets.WheelDatePicker>(R.id.datePicker).apply {
            // Year 1990, month 3, day 5 shows as 5-3-1990: the form writes day-month-year without
            // zero padding.
            setSelectedYear(1990); setSelectedMonth(3); setSelectedDay(5)
        }
        pick.v<View>(R.id.ok_text_view).tap()
        idle()
        assertEquals("5-3-1990", v.v<TextView>(R.id.birth_date_value).text.toString())
        v.v<View>(R.id.ok_text_view).tap()
        await { BackendServer.str(server.find("profiles", "id", 3), "birth_date") == "5-3-1990" }
        idle()
        // After the save, the edit form is reopened, this time from the manage dialog found
        // through the activity's fragment manager.
        v = edit(home.supportFragmentManager.dialog("manage_profile_dialog"))
        // With the token dropped, the delete fails with the generic error and leaves no progress
        // dialog. A fresh token then lets the second tap set deleted_at on the row.
        server.dropToken(prefs.authToken)
        v.v<View>(R.id.delete_text_view).tap()
        await { ShadowToast.getTextOfLatestToast() == s(R.string.error_has_been_occurred) }
        assertTrue(ShadowDialog.getShownDialogs().none { it is android.app.ProgressDialog && it.isShowing })
        prefs.authToken = server.newToken(server.find("users", "id", 2))
        v.v<View>(R.id.delete_text_view).tap()
        await { BackendServer.str(server.find("profiles", "id", 3), "deleted_at") != null }
    }

    /**
     * NATIVE graphics mode does real bitmap encoding and decoding, so the saved image's size and
     * pixels can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPhotoIsAskedForTheCameraScaledAndSaved() {
        signIn("01001234567")
        val home = home()
        val v = home.editOmar()
        // The system's answer to the permission request, as it delivers it.
        fun answer(grant: Int) = shadowOf(home).nextStartedActivityForResult.intent.let {
            // Asserts that only the camera permission was asked for, then answers with the given
            // grant in the permission result intent.
            val asked = it.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            assertEquals(listOf(Manifest.permission.CAMERA), asked.toList())
            shadowOf(home).receiveResult(it, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(grant)))
            idle()
        }
        v.v<View>(R.id.add_image_imageview).tap()
        // A denial is told through a toast, and no picker follows.
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("Camera permission denied", ShadowToast.getTextOfLatestToast())
        v.v<View>(R.id.add_image_imageview).tap()
        // The permission is also granted on the application, so any check made after the answer
        // sees it as granted.
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)
        // The picked image: a 1600×1200 PNG in the cache dir, as the media store's row 42.
        val png = File(home.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 42)
        shadowOf(home.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        // The next activity started after the grant is the image picker. Answering it with the
        // row-42 URI makes the app read the PNG through the registered supplier.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        v.v<View>(R.id.ok_text_view).tap()
        await { BackendServer.str(server.find("profiles", "id", 3), "photo_jpeg") != null }
        val jpeg = Base64.getDecoder().decode(BackendServer.str(server.find("profiles", "id", 3), "photo_jpeg"))
        val sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        // The 1600×1200 image arrives at 800×600, halved on each side. Its centre pixel is still
        // red, with some loss allowed from the encoding.
        assertEquals(listOf(800, 600), listOf(sent.width, sent.height))
        assertTrue(sent.getPixel(400, 300).let { Color.red(it) > 240 && Color.green(it) < 16 })
    }

    @Test
    fun verifyingTheNumberStoresTheVerifiedState() {
        // Removing profile 2's verified timestamp makes the stored mobile_verified_at flag start
        // as false after sign-in.
        server.find("profiles", "id", 2).remove("mobile_verified_at")
        signIn("01001234567")
        // Sign-in already issues a code. Remembering it lets the test wait for the new one the
        // dialog requests.
        val signInCode = code("01001234567")
        val home = home()
        assertTrue(!prefs.getBoolean("mobile_verified_at", true))
        home.openVerifyUserDialog("2", "01001234567")
        val v = home.supportFragmentManager.dialog("verify_user_dialog")
        await { code("01001234567") != signInCode }
        val otp = v.v<EditText>(R.id.pv_otp_code)
        otp.setText("12345")
        // Five digits leave the send button disabled. The full code then verifies the number
        // without any tap.
        assertTrue(!v.v<View>(R.id.bt_send_code).isEnabled)
        otp.setText(code("01001234567"))
        await { prefs.getBoolean("mobile_verified_at", false) }
        assertNotNull(BackendServer.str(server.find("profiles", "id", 2), "mobile_verified_at"))
        // Verifying the account's own number leaves profile 3 unverified, so its check-code button
        // still shows.
        assertEquals(View.VISIBLE, home.editOmar().v<View>(R.id.bt_check_code).visibility)
    }

    @Test
    fun checkCodeVerifiesTheProfilesNumber() {
        signIn("01001234567")
        val home = home()
        home.editOmar().v<View>(R.id.bt_check_code).tap()
        val verify = home.supportFragmentManager.dialog("verify_user_dialog")
        // Waits for the dialog's own request to issue a code for profile 3's number.
        await { code("01001234568") != null }
        verify.v<EditText>(R.id.pv_otp_code).setText(code("01001234568"))
        await { BackendServer.str(server.find("profiles", "id", 3), "mobile_verified_at") != null }
    }

    @Test
    fun aWrongCodeIsToldAndTheCodeSentAgain() {
        server.find("profiles", "id", 2).remove("mobile_verified_at")
        signIn("01001234567")
        val signInCode = code("01001234567")
        val home = home()
        home.openVerifyUserDialog("2", "01001234567")
        val v = home.supportFragmentManager.dialog("verify_user_dialog")
        await { code("01001234567") != signInCode }
        val first = code("01001234567")
        // Enters a code sure to differ from the issued one, in the same way as above.
        v.v<EditText>(R.id.pv_otp_code).setText(if (first == "000000") "000001" else "000000")
        await { ShadowToast.getTextOfLatestToast() == "The verification code is incorrect." }
        // Resend is tapped only after 61 seconds of looper time, once the countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        v.v<View>(R.id.tv_send_again).tap()
        await { code("01001234567") != first }
        // The resend clears the code field and issues a new code.
        assertEquals("", v.v<EditText>(R.id.pv_otp_code).text.toString())
        v.v<EditText>(R.id.pv_otp_code).setText(code("01001234567"))
        await { prefs.getBoolean("mobile_verified_at", false) }
    }

    @Test
    fun theProfilesTutorialLeadsToManageProfiles() {
        // Removes every profile of user 2, the state in which the tutorial is expected to show at
        // start.
        server.table("profiles").apply { server.where("profiles", "user_id", 2).forEach { remove(it) } }
        signIn("01001234567")
        val home = home()
        val v = home.supportFragmentManager.dialog("profiles_tutorial_dialog")
        // Three taps move the pager from index 0 to index 3 before ok is tapped.
        repeat(3) { v.v<View>(R.id.next_text_view).tap(); idle() }
        assertEquals(3, v.v<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)
        v.v<View>(R.id.ok_text_view).tap()
        idle()
        // After ok, the tutorial is gone and manage profiles opens in the activity's fragment
        // manager.
        assertNull(home.supportFragmentManager.findFragmentByTag("profiles_tutorial_dialog")?.takeIf { it.isAdded })
        // The first profile added is the parent: the next start shows no tutorial.
        val manage = home.supportFragmentManager.dialog("manage_profile_dialog")
        manage.newProfile("Mona", "Adel", "01001234567")
        manage.v<View>(R.id.ok_text_view).tap()
        home.supportFragmentManager.dialog("verify_user_dialog").v<EditText>(R.id.pv_otp_code).setText(code("01001234567"))
        await { server.find("profiles", "user_id", 2) != null }
        // A second sign-in, now with a profile stored, must not show the tutorial again.
        signIn("01001234567")
        assertNull(home().supportFragmentManager.findFragmentByTag("profiles_tutorial_dialog"))
    }

    @Test
    fun aRefusedOrUnsentAccountDeletionKeepsTheUserSignedIn() {
        signIn("01001234567")
        val home = home()
        val menu = home.menu()
        val v = menu.manageProfiles()
        // Each delete taps delete account, confirms, and waits for an error dialog with the given
        // title and message.
        fun delete(title: Int, message: Int) {
            v.v<View>(R.id.tv_delete_account).tap()
            ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
            await { dialogSays(title, s(message)) }
        }
        // A rejected token gives the general error and a stopped server gives the network error.
        // In neither case is the user removed, signed out, or sent to another activity.
        server.dropToken(prefs.authToken)
        delete(R.string.error_occurred, R.string.error_has_been_occurred)
        server.stop()
        delete(R.string.title_network_error, R.string.no_internet_connection)
        assertNotNull(server.find("users", "id", 2))
        assertTrue(prefs.getBoolean("isloggedin", false))
        assertNull(shadowOf(home).peekNextStartedActivity())
    }

    @Test
    fun deletingTheAccountSignsOut() {
        signIn("01001234567")
        val home = home()
        val menu = home.menu()
        menu.manageProfiles().v<View>(R.id.tv_delete_account).tap()
        ShadowDialog.getLatestDialog().v<View>(R.id.ld_btn_positive).tap()
        // A successful delete starts SplashActivity, removes the users row and clears the stored
        // token.
        await { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertNull(server.find("users", "id", 2))
        assertTrue(prefs.authToken.isNullOrEmpty())
    }
}
