/*
 * Startup screen that hosts the navigation graph, copies the default shared preferences into the
 * injected PreferencesUtils, and turns incoming links into SplashViewModel LiveData values that
 * its fragments can route on. Plain deep-link query parameters are read synchronously in onCreate.
 * Firebase Dynamic Links resolve asynchronously and may also start campaign tracking, a POST whose
 * success writes a user-log entry tagged with the campaign action kept in the view model. Branch
 * sessions start in onStart and restart from onNewIntent when forced, and EventBus delivery is
 * live only between onStart and onStop. A "phone_dialog" event opens HomeActivity, while both
 * error dialogs send the user to LoginActivity.
 */
package hussein.apps.talabaty

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.galdalor.core.data.local.PreferencesUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.Fragments.splashfrag.SplashViewModel
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.Model.MessageEvent
import hussein.apps.talabaty.Utils.LocaleManager
import hussein.apps.talabaty.Utils.URls
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.Utils.volley.CustomStringRequest
import hussein.apps.talabaty.Utils.volley.VolleySingleton
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog
import hussein.apps.talabaty.newmodelsdata.login.OrderMotivation
import io.branch.referral.Branch
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @JvmField
    @Inject
    var preferencesUtils: PreferencesUtils? = null

    private var analytics: FirebaseAnalytics? = null
    private val viewModel: SplashViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Runs before any link handling, so values read later through viewModel.preferencesUtils
        // already include the copied default-preference entries.
        copyFavorToSharedPreferences(this)

        val host: NavHostFragment = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController

        //checks
        checkComingFromDynamicLink()
        // The dynamic-link success listener runs after the task completes, so the "type" and
        // "type_id" values it writes can replace the ones set here.
        checkComingFromDeepLink()
        Log.e("xxxxxxxxxxx", preferencesUtils?.language.toString())
    }


    /**
     * Acts only when the launching intent carries a data URI, and then always marks the source as
     * "deep_link". Empty or absent parameters leave the earlier LiveData value in place. Both
     * associated_value and type_id write openDeepLinkTypeId, and type_id is read last, so it wins:
     * for ?type=shop&associated_value=5&type_id=9 the id becomes "9", and for ?associated_value=5
     * alone it is "5".
     */
    private fun checkComingFromDeepLink() {
        if (intent.data != null) {
            val intentData = intent.data
            viewModel.deepDynamicLink.value = "deep_link"
            val openDeepLinkType = intentData!!.getQueryParameter("type")
            if (openDeepLinkType != null && openDeepLinkType.isNotEmpty()) {
                viewModel.openDeepLinkType.value = openDeepLinkType
            }
            val openDeepLinkTypeID = intentData.getQueryParameter("associated_value")
            if (openDeepLinkTypeID != null && openDeepLinkTypeID.isNotEmpty()) {
                viewModel.openDeepLinkTypeId.value = openDeepLinkTypeID
            }
            val openDeepLinkCheckSum = intentData.getQueryParameter("checksum")
            if (openDeepLinkCheckSum != null && openDeepLinkCheckSum.isNotEmpty()) {
                viewModel.openDeepLinkCheckSum.value = openDeepLinkCheckSum
            }
            val openDeepLinkTypeNewId = intentData.getQueryParameter("type_id")
            if (openDeepLinkTypeNewId != null && openDeepLinkTypeNewId.isNotEmpty()) {
                viewModel.openDeepLinkTypeId.value = openDeepLinkTypeNewId
            }
        }
    }


    /**
     * Dialog that cannot be cancelled and whose only exit is OK. OK opens LoginActivity and
     * finishes this activity, so Back does not return to the splash screen.
     */
    fun loginFailed(errorResponse: String?) {
        LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.invalid_credentials)
                .setMessage(errorResponse)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { view: View? ->
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                .show()
    }

    fun connectionError(error: VolleyError?) {
        // Skips the dialog once the activity is finishing, since a dialog on a finishing activity
        // has no valid window to show in.
        if (!isFinishing) {
            LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                    .setTopColorRes(R.color.dialog_header_color)
                    .setButtonsColorRes(R.color.order_creation_txt_color)
                    .setIcon(R.drawable.ic_portable_wifi_off)
                    .setCancelable(false)
                    .setTitle(VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error))
                    .setMessage(VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error))
                    .setPositiveButton(android.R.string.ok) { view: View? ->
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    .show()
        }
    }



    /**
     * Returns the versionName from the package manager, or an empty string if this package cannot
     * be found.
     */
    fun getInstalledVersion(): String {
        var version = ""
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            version = pInfo.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }


    /**
     * Asks Firebase to resolve a dynamic link from the launch intent. The listeners are scoped to
     * this activity, so they are dropped when it stops. Null link data means the intent held no
     * dynamic link. Only campaignid, type and type_id are read here, not associated_value or
     * checksum.
     */
    private fun checkComingFromDynamicLink() {
        val pendingDynamicLinkDataTask = FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
        pendingDynamicLinkDataTask.addOnSuccessListener(this) { pendingDynamicLinkData ->
            if (pendingDynamicLinkData != null) {
                analytics = FirebaseAnalytics.getInstance(this)
                val deepLink = pendingDynamicLinkData.link!!
                val campaignId = deepLink.getQueryParameter("campaignid")
                if (campaignId != null && campaignId.isNotEmpty()) {
                    handleCampaignTracking(campaignId)
                }
                val openDeepLinkType = deepLink.getQueryParameter("type")
                if (openDeepLinkType != null && openDeepLinkType.isNotEmpty()) {
                    viewModel.openDeepLinkType.value = openDeepLinkType
                }
                val openDeepLinkTypeID = deepLink.getQueryParameter("type_id")
                if (openDeepLinkTypeID != null && openDeepLinkTypeID.isNotEmpty()) {
                    viewModel.openDeepLinkTypeId.value = openDeepLinkTypeID
                }
            }
        }.addOnFailureListener(this) { Log.w("deepLink", "Failure") }
    }


    private fun handleCampaignTracking(campaignId: String) {
        // The logged-in flag selects both the action type id sent to the server and the
        // campaignAction label that saveCampaignTrackingUserLog later records. Only users who are
        // not logged in also get the campaign id stored on the application session.
        if (viewModel.preferencesUtils.getBoolean("isloggedin", false)) {
            campaignTrackingConnection(campaignId, "3")
            viewModel.campaignAction.value = "campaign_reopen"
        } else {
            campaignTrackingConnection(campaignId, "1")
            viewModel.campaignAction.value = "campaign_first_open"
            (application as GaldaLorApp).session.campaignId = campaignId
        }
    }


    /**
     * Sends a POST to the campaign tracking endpoint. A JSON response whose "status" is true
     * triggers a local user-log entry. Malformed JSON or a missing status key is printed and
     * dropped, and a false status does nothing.
     */
    fun campaignTrackingConnection(campaignId: String, actionTypeId: String) {
        val link = URls.BASE_URL + URls.CAMPAIGN_TRACKING
        Log.w("url", link)
        val listener: Response.Listener<String> = Response.Listener { response ->
            try {
                val `object` = JSONObject(response)
                val campaignResponse = `object`.getBoolean("status")
                if (campaignResponse) {
                    saveCampaignTrackingUserLog(campaignId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Tracking failures are ignored
        val errorListener: Response.ErrorListener = Response.ErrorListener {
        }
        val request: CustomStringRequest = object : CustomStringRequest(Request.Method.POST, link, listener, errorListener) {
            // getParams is called by Volley when the body is built, so the session user id is read
            // at send time, not when the request is created.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["campaign_id"] = campaignId
                params["action_type_id"] = actionTypeId
                // user_id is sent only with action type "3", the value handleCampaignTracking uses
                // for logged-in users.
                if (actionTypeId == "3") {
                    val userId: String = (getApplication() as GaldaLorApp).session.id.toString()
                    params["user_id"] = userId
                }
                Log.w("params", params.toString())
                return params
            }
        }
        VolleySingleton.getInstance(this).addToRequestQueue(request)
    }


    /**
     * Passes the OrderMotivation, possibly null, as a Parcelable extra, then finishes the splash
     * so it is not left on the back stack.
     */
    private fun openHomeActivity(orderMotivation: OrderMotivation?) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("order_motivation", orderMotivation as Parcelable?)
        startActivity(intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Balanced by unregister in onStop, since EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this)

        // Branch init
        Branch.sessionBuilder(this).withCallback { branchObject, props, error ->
            if (error != null) {
                Log.e("BranchSDK_Tester", "branch init failed. Caused by -" + error.message)
            } else {
                Log.i("BranchSDK_Tester", "branch init complete!")
                if (branchObject != null) {
                    Log.i("BranchSDK_Tester", "title " + branchObject.title)
                    Log.i("BranchSDK_Tester", "CanonicalIdentifier " + branchObject.canonicalIdentifier)
                    Log.i("BranchSDK_Tester", "metadata " + branchObject.contentMetadata.convertToJson())
                }
                if (props != null) {
                    Log.i("BranchSDK_Tester", "Channel " + props.channel)
                    Log.i("BranchSDK_Tester", "control params " + props.controlParams)
                }
            }
        }.withData(this.intent.data).init()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent and the Branch session see the new
        // one.
        this.intent = intent
        // Branch is re-initialised only when the intent carries branch_force_new_session set to
        // true, and other new intents only replace the stored intent.
        if (intent != null && intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.sessionBuilder(this).withCallback { referringParams, error ->
                if (error != null) {
                    Log.e("BranchSDK_Tester", error.message)
                } else if (referringParams != null) {
                    Log.i("BranchSDK_Tester", referringParams.toString())
                }
            }.reInit()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the Handler created here posts to the main looper. Any
     * event type other than "phone_dialog" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent.eventType == "phone_dialog") {
            // Opens HomeActivity with no order motivation after a 200 ms delay.
            Handler().postDelayed({ openHomeActivity(null) }, 200)
        }
    }

    /**
     * Reads campaignAction, which handleCampaignTracking set before sending the request, so the
     * entry records that same first-open or reopen choice. With Android's JSONObject, putting a
     * null value removes the key, so a null action or campaign id is left out of the entry.
     */
    private fun saveCampaignTrackingUserLog(campaignId: String?) {
        val userLog = JSONObject()
        try {
            userLog.put("current_tab", "splash_screen")
            userLog.put("current_view", "splash_screen")
            userLog.put("timestamp", Utils.getCurrentTimeStamp())
            userLog.put("action", viewModel.campaignAction.value)
            userLog.put("campaign_id", campaignId)
            Logger.getInstance().addUserLog(userLog)
            Log.w("userLogAction", userLog.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context before any resources load, so the first layout inflation already
        // uses the locale chosen by LocaleManager.
        super.attachBaseContext(LocaleManager.onAttach(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the locale again after a configuration change, which can reset the resource
        // configuration.
        LocaleManager.updateResources(this)
    }


    /**
     * Copies every entry of the default shared preferences into PreferencesUtils on each launch,
     * overwriting keys that already exist there. Only String, Int, Boolean, Float and Long values
     * are copied, and string sets are skipped. The source preferences are left unchanged.
     */
    private fun copyFavorToSharedPreferences(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val allEntries = prefs.all
        for ((key, value) in allEntries) {
            Log.i("entries", "$key = $value")
            when (value) {
                is String -> viewModel.preferencesUtils.putString(key, value)
                is Int -> viewModel.preferencesUtils.putInt(key, value)
                is Boolean -> viewModel.preferencesUtils.putBoolean(key, value)
                is Float -> viewModel.preferencesUtils.putFloat(key, value)
                is Long -> viewModel.preferencesUtils.putLong(key, value)
            }
        }
    }
}
