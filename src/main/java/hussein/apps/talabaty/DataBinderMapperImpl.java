/*
 * Maps ten layout resource ids to their generated binding classes, and maps layout tags back to
 * ids. A layout id is first turned into a local constant from 1 to 10 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal "layout/<name>_0" before the
 * matching binding is built; a wrong tag throws. An id missing from the table yields null.
 * InnerLayoutIdLookup holds the same ten layouts keyed by tag for getLayoutId, and InnerBrLookup
 * names binding ids.
 */
package hussein.apps.talabaty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.databinding.DialogFastChargeBindingImpl;
import hussein.apps.talabaty.databinding.DialogLoginWithOtherOptionBindingImpl;
import hussein.apps.talabaty.databinding.DialogVerifyUserBindingImpl;
import hussein.apps.talabaty.databinding.FragmentChangeAddressBindingImpl;
import hussein.apps.talabaty.databinding.FragmentCreateReminderBindingImpl;
import hussein.apps.talabaty.databinding.FragmentLoginBindingImpl;
import hussein.apps.talabaty.databinding.FragmentOrderReminderBindingImpl;
import hussein.apps.talabaty.databinding.FragmentOtpBindingImpl;
import hussein.apps.talabaty.databinding.FragmentSplashBindingImpl;
import hussein.apps.talabaty.databinding.FragmentVerifyUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, so 0, which SparseIntArray.get returns for a missing key,
   * means the layout is not handled here.
   */
  private static final int LAYOUT_DIALOGFASTCHARGE = 1;

  private static final int LAYOUT_DIALOGLOGINWITHOTHEROPTION = 2;

  private static final int LAYOUT_DIALOGVERIFYUSER = 3;

  private static final int LAYOUT_FRAGMENTCHANGEADDRESS = 4;

  private static final int LAYOUT_FRAGMENTCREATEREMINDER = 5;

  private static final int LAYOUT_FRAGMENTLOGIN = 6;

  private static final int LAYOUT_FRAGMENTORDERREMINDER = 7;

  private static final int LAYOUT_FRAGMENTOTP = 8;

  private static final int LAYOUT_FRAGMENTSPLASH = 9;

  private static final int LAYOUT_FRAGMENTVERIFYUSER = 10;

  /**
   * Initial capacity 10 matches the ten layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fast_charge, LAYOUT_DIALOGFASTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_with_other_option, LAYOUT_DIALOGLOGINWITHOTHEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_user, LAYOUT_DIALOGVERIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_address, LAYOUT_FRAGMENTCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_reminder, LAYOUT_FRAGMENTCREATEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_reminder, LAYOUT_FRAGMENTORDERREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_user, LAYOUT_FRAGMENTVERIFYUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, get returns 0, the test fails and the method returns null. For
    // example, R.layout.fragment_otp gives 8 and reaches the fragment_otp case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag is rejected with a RuntimeException, whereas an unknown layout only
      // yields null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFASTCHARGE: {
          // Only the _0 tag is accepted. Any other tag, including one belonging to a different
          // layout, throws IllegalArgumentException naming the value it received.
          if ("layout/dialog_fast_charge_0".equals(tag)) {
            return new DialogFastChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fast_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINWITHOTHEROPTION: {
          if ("layout/dialog_login_with_other_option_0".equals(tag)) {
            return new DialogLoginWithOtherOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_with_other_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYUSER: {
          if ("layout/dialog_verify_user_0".equals(tag)) {
            return new DialogVerifyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEADDRESS: {
          if ("layout/fragment_change_address_0".equals(tag)) {
            return new FragmentChangeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEREMINDER: {
          if ("layout/fragment_create_reminder_0".equals(tag)) {
            return new FragmentCreateReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERREMINDER: {
          if ("layout/fragment_order_reminder_0".equals(tag)) {
            return new FragmentOrderReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYUSER: {
          if ("layout/fragment_verify_user_0".equals(tag)) {
            return new FragmentVerifyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for any tag not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_login_0" gives R.layout.fragment_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Reports the base adapters mapper as the single dependency of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its table is built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag and resolving to the R.layout id. It is
   * built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dialog_fast_charge_0", R.layout.dialog_fast_charge);
      sKeys.put("layout/dialog_login_with_other_option_0", R.layout.dialog_login_with_other_option);
      sKeys.put("layout/dialog_verify_user_0", R.layout.dialog_verify_user);
      sKeys.put("layout/fragment_change_address_0", R.layout.fragment_change_address);
      sKeys.put("layout/fragment_create_reminder_0", R.layout.fragment_create_reminder);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_order_reminder_0", R.layout.fragment_order_reminder);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_verify_user_0", R.layout.fragment_verify_user);
    }
  }
}
