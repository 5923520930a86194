/*
 * Holds typed references to every view the fragment_real_time_tracker layout needs, so callers can
 * reach them without looking them up each time. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves each required child by id and builds the instance through the private
 * constructor. A returned object therefore has all twenty view fields set, and if any id is absent
 * bind throws instead of returning. getRoot hands back the ConstraintLayout at the top of the
 * layout.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRealTimeTrackerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddNewUser;

  @NonNull
  public final MaterialButton btnAddUser;

  @NonNull
  public final MaterialButton btnChangeUser;

  @NonNull
  public final AppCompatImageView btnFindDistance;

  @NonNull
  public final AppCompatImageView btnMapType;

  @NonNull
  public final AppCompatImageView btnMyCurrentLocation;

  @NonNull
  public final AppCompatImageView btnShareMySecurityCode;

  @NonNull
  public final ConstraintLayout clUsersList;

  @NonNull
  public final MaterialCardView cvDistance;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHybridMap;

  @NonNull
  public final ShapeableImageView ivInfo;

  @NonNull
  public final ShapeableImageView ivSatelliteMap;

  @NonNull
  public final ShapeableImageView ivSelectedUserIcon;

  @NonNull
  public final ShapeableImageView ivStreetMap;

  @NonNull
  public final HorizontalScrollView llMapType;

  /**
   * Only the container view is bound here; the fragment it hosts is not reachable through this
   * object.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final MaterialTextView tvTotalDistance;

  /**
   * Private, so every instance comes from bind after all twenty lookups have succeeded; the
   * arguments arrive in field order and are stored as given.
   */
  private FragmentRealTimeTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNewUser, @NonNull MaterialButton btnAddUser,
      @NonNull MaterialButton btnChangeUser, @NonNull AppCompatImageView btnFindDistance,
      @NonNull AppCompatImageView btnMapType, @NonNull AppCompatImageView btnMyCurrentLocation,
      @NonNull AppCompatImageView btnShareMySecurityCode,
      @NonNull ConstraintLayout clUsersList, @NonNull MaterialCardView cvDistance,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivHybridMap,
      @NonNull ShapeableImageView ivInfo, @NonNull ShapeableImageView ivSatelliteMap,
      @NonNull ShapeableImageView ivSelectedUserIcon, @NonNull ShapeableImageView ivStreetMap,
      @NonNull HorizontalScrollView llMapType, @NonNull FragmentContainerView map,
      @NonNull RecyclerView rvUsers, @NonNull ConstraintLayout topBar,
      @NonNull MaterialTextView tvTotalDistance) {
    this.rootView = rootView;
    this.btnAddNewUser = btnAddNewUser;
    this.btnAddUser = btnAddUser;
    this.btnChangeUser = btnChangeUser;
    this.btnFindDistance = btnFindDistance;
    this.btnMapType = btnMapType;
    this.btnMyCurrentLocation = btnMyCurrentLocation;
    this.btnShareMySecurityCode = btnShareMySecurityCode;
    this.clUsersList = clUsersList;
    this.cvDistance = cvDistance;
    this.ivBack = ivBack;
    this.ivHybridMap = ivHybridMap;
    this.ivInfo = ivInfo;
    this.ivSatelliteMap = ivSatelliteMap;
    this.ivSelectedUserIcon = ivSelectedUserIcon;
    this.ivStreetMap = ivStreetMap;
    this.llMapType = llMapType;
    this.map = map;
    this.rvUsers = rvUsers;
    this.topBar = topBar;
    this.tvTotalDistance = tvTotalDistance;
  }

  /**
   * Returns the same root on every call and never inflates or looks anything up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the returned root gets no layout parameters from
   * a container and must be added by the caller.
   */
  @NonNull
  public static FragmentRealTimeTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout root's attributes become layout parameters suited to that
    // parent. Attaching is always false here, so the inflater returns the layout's own root rather
    // than the parent, and the attach happens below.
    View root = inflater.inflate(R.layout.fragment_real_time_tracker, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so an inflated layout that lacks a required id fails the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeTrackerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A null result leaves the labeled block
    // early and skips the constructor, and the code after the block reports that last id. Lookups
    // stop at the first miss, so if both btn_add_user and map were absent, only btn_add_user would
    // be named.
    missingId: {
      id = R.id.btn_add_new_user;
      // The search runs beneath rootView, and the result is typed by assignment, so a view with
      // this id but a different class fails with a ClassCastException rather than the missing-id
      // error.
      MaterialButton btnAddNewUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewUser == null) {
        break missingId;
      }

      id = R.id.btn_add_user;
      MaterialButton btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.btn_change_user;
      MaterialButton btnChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUser == null) {
        break missingId;
      }

      id = R.id.btn_find_distance;
      AppCompatImageView btnFindDistance = ViewBindings.findChildViewById(rootView, id);
      if (btnFindDistance == null) {
        break missingId;
      }

      id = R.id.btn_map_type;
      AppCompatImageView btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btn_my_current_location;
      AppCompatImageView btnMyCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btn_share_my_security_code;
      AppCompatImageView btnShareMySecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMySecurityCode == null) {
        break missingId;
      }

      id = R.id.cl_users_list;
      ConstraintLayout clUsersList = ViewBindings.findChildViewById(rootView, id);
      if (clUsersList == null) {
        break missingId;
      }

      id = R.id.cv_distance;
      MaterialCardView cvDistance = ViewBindings.findChildViewById(rootView, id);
      if (cvDistance == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hybrid_map;
      ShapeableImageView ivHybridMap = ViewBindings.findChildViewById(rootView, id);
      if (ivHybridMap == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ShapeableImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_satellite_map;
      ShapeableImageView ivSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSatelliteMap == null) {
        break missingId;
      }

      id = R.id.iv_selected_user_icon;
      ShapeableImageView ivSelectedUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_street_map;
      ShapeableImageView ivStreetMap = ViewBindings.findChildViewById(rootView, id);
      if (ivStreetMap == null) {
        break missingId;
      }

      id = R.id.ll_map_type;
      HorizontalScrollView llMapType = ViewBindings.findChildViewById(rootView, id);
      if (llMapType == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      MaterialTextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast needs the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentRealTimeTrackerBinding((ConstraintLayout) rootView, btnAddNewUser,
          btnAddUser, btnChangeUser, btnFindDistance, btnMapType, btnMyCurrentLocation,
          btnShareMySecurityCode, clUsersList, cvDistance, ivBack, ivHybridMap, ivInfo,
          ivSatelliteMap, ivSelectedUserIcon, ivStreetMap, llMapType, map, rvUsers, topBar,
          tvTotalDistance);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message. The local variable may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
