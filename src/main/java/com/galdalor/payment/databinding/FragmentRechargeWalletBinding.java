/*
 * Binds the fragment_recharge_wallet layout: a swipe-to-refresh container, a RecyclerView of
 * recent payments, a text view for the empty case and six payment buttons, all under a
 * LinearLayout root. inflate and bind follow the same path as the other bindings: inflate
 * unattached, optionally add to the parent, then look up each id. bind checks the nine ids in a
 * fixed order and stops at the first one missing, so the exception names only that one even if
 * later ids are also absent.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.payment.R;

/** View binding for fragment_recharge_wallet. */
public final class FragmentRechargeWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recentPaymentsRecyclerView;

  @NonNull
  public final TextView nothingFoundTextView;

  @NonNull
  public final Button pointsRedemptionPaymentButton;

  @NonNull
  public final Button boxPaymentButton;

  @NonNull
  public final Button eWalletPaymentButton;

  @NonNull
  public final Button fawryPaymentButton;

  @NonNull
  public final Button instalmentPaymentButton;

  @NonNull
  public final Button onlinePaymentButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentRechargeWalletBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recentPaymentsRecyclerView, @NonNull TextView nothingFoundTextView, @NonNull Button pointsRedemptionPaymentButton, @NonNull Button boxPaymentButton, @NonNull Button eWalletPaymentButton, @NonNull Button fawryPaymentButton, @NonNull Button instalmentPaymentButton, @NonNull Button onlinePaymentButton) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recentPaymentsRecyclerView = recentPaymentsRecyclerView;
    this.nothingFoundTextView = nothingFoundTextView;
    this.pointsRedemptionPaymentButton = pointsRedemptionPaymentButton;
    this.boxPaymentButton = boxPaymentButton;
    this.eWalletPaymentButton = eWalletPaymentButton;
    this.fawryPaymentButton = fawryPaymentButton;
    this.instalmentPaymentButton = instalmentPaymentButton;
    this.onlinePaymentButton = onlinePaymentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when the caller asks for attachment, so inflate
    // returns the layout root itself and bind can cast it to LinearLayout; the root is then added
    // to parent by hand.
    View root = inflater.inflate(R.layout.fragment_recharge_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeWalletBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block because the error path after it needs the last id
    // tried.
    int id;
    missingId: {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recent_payments_recycler_view;
      RecyclerView recentPaymentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nothing_found_text_view;
      TextView nothingFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundTextView == null) {
        break missingId;
      }

      // The six buttons are checked in the order written here; for example, with both
      // box_payment_button and online_payment_button absent, the message names box_payment_button
      // only.
      id = R.id.points_redemption_payment_button;
      Button pointsRedemptionPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedemptionPaymentButton == null) {
        break missingId;
      }

      id = R.id.box_payment_button;
      Button boxPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (boxPaymentButton == null) {
        break missingId;
      }

      id = R.id.e_wallet_payment_button;
      Button eWalletPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (eWalletPaymentButton == null) {
        break missingId;
      }

      id = R.id.fawry_payment_button;
      Button fawryPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (fawryPaymentButton == null) {
        break missingId;
      }

      id = R.id.instalment_payment_button;
      Button instalmentPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (instalmentPaymentButton == null) {
        break missingId;
      }

      id = R.id.online_payment_button;
      Button onlinePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentButton == null) {
        break missingId;
      }

      // All nine views were found; they are passed in the constructor's parameter order, where
      // swapping two Button arguments would still compile but put views in the wrong fields.
      return new FragmentRechargeWalletBinding((LinearLayout) rootView, swipeRefreshLayout, recentPaymentsRecyclerView, nothingFoundTextView, pointsRedemptionPaymentButton, boxPaymentButton, eWalletPaymentButton, fawryPaymentButton, instalmentPaymentButton, onlinePaymentButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
