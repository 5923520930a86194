/*
 * Binds the 27 id'd views of the fragment_real_time_group_tracking layout to typed public fields,
 * so the screen's code can reach them without repeated lookups. inflate builds the view tree from
 * that layout, optionally adds it to a parent, and passes it to bind; bind can also be called on a
 * tree inflated elsewhere. bind checks the ids in alphabetical order and throws on the first one
 * absent, so a returned instance never holds a null view. getRoot returns the root
 * ConstraintLayout that bind received.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRealTimeGroupTrackingBinding implements ViewBinding {
  /**
   * This is the object bind received as rootView, narrowed to ConstraintLayout, and it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final, assigned once in the constructor and non-null on any
   * instance, because bind constructs only after every lookup has succeeded.
   */
  @NonNull
  public final MaterialButton btnAddNewGroup;

  /**
   * This field is typed as LottieAnimationView rather than a button class. The view under
   * btn_add_user must therefore be a LottieAnimationView or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView btnAddUser;

  @NonNull
  public final MaterialButton btnChangeGroup;

  @NonNull
  public final MaterialButton btnCreateGroup;

  /**
   * These three are typed as AppCompatImageView, not ShapeableImageView like the iv fields, so the
   * layout's views must match that narrower type exactly or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView btnGroupList;

  @NonNull
  public final AppCompatImageView btnMapType;

  @NonNull
  public final AppCompatImageView btnNearByPlaces;

  @NonNull
  public final ConstraintLayout clGroupList;

  @NonNull
  public final ConstraintLayout clUsersList;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHybridMap;

  @NonNull
  public final ShapeableImageView ivInfo;

  @NonNull
  public final ShapeableImageView ivLocationOfUser;

  @NonNull
  public final ShapeableImageView ivSatelliteMap;

  @NonNull
  public final ShapeableImageView ivScanGroupId;

  @NonNull
  public final ShapeableImageView ivStreetMap;

  /**
   * As a HorizontalScrollView it accepts a single direct child; adding a second child to it throws
   * IllegalStateException.
   */
  @NonNull
  public final HorizontalScrollView llMapType;

  /**
   * This holds only the container view. A fragment hosted in it is reached through a
   * FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView mapGroupTracking;

  /**
   * This class sets no adapter or layout manager on either RecyclerView, so they stay as inflated
   * until the calling code configures them.
   */
  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final MaterialTextView tvLat;

  @NonNull
  public final MaterialTextView tvLng;

  @NonNull
  public final MaterialTextView tvUserLat;

  @NonNull
  public final MaterialTextView tvUserLng;

  @NonNull
  public final MaterialTextView tvUserLocationAddress;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * The constructor is private, so bind is the only way to build an instance. Many parameters
   * share a type, so the compiler cannot catch two of them given in the wrong order.
   */
  private FragmentRealTimeGroupTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNewGroup, @NonNull LottieAnimationView btnAddUser,
      @NonNull MaterialButton btnChangeGroup, @NonNull MaterialButton btnCreateGroup,
      @NonNull AppCompatImageView btnGroupList, @NonNull AppCompatImageView btnMapType,
      @NonNull AppCompatImageView btnNearByPlaces, @NonNull ConstraintLayout clGroupList,
      @NonNull ConstraintLayout clUsersList, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivHybridMap, @NonNull ShapeableImageView ivInfo,
      @NonNull ShapeableImageView ivLocationOfUser, @NonNull ShapeableImageView ivSatelliteMap,
      @NonNull ShapeableImageView ivScanGroupId, @NonNull ShapeableImageView ivStreetMap,
      @NonNull HorizontalScrollView llMapType, @NonNull FragmentContainerView mapGroupTracking,
      @NonNull RecyclerView rvGroups, @NonNull RecyclerView rvUsers,
      @NonNull ConstraintLayout topBar, @NonNull MaterialTextView tvLat,
      @NonNull MaterialTextView tvLng, @NonNull MaterialTextView tvUserLat,
      @NonNull MaterialTextView tvUserLng, @NonNull MaterialTextView tvUserLocationAddress,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.btnAddNewGroup = btnAddNewGroup;
    this.btnAddUser = btnAddUser;
    this.btnChangeGroup = btnChangeGroup;
    this.btnCreateGroup = btnCreateGroup;
    this.btnGroupList = btnGroupList;
    this.btnMapType = btnMapType;
    this.btnNearByPlaces = btnNearByPlaces;
    this.clGroupList = clGroupList;
    this.clUsersList = clUsersList;
    this.ivBack = ivBack;
    this.ivHybridMap = ivHybridMap;
    this.ivInfo = ivInfo;
    this.ivLocationOfUser = ivLocationOfUser;
    this.ivSatelliteMap = ivSatelliteMap;
    this.ivScanGroupId = ivScanGroupId;
    this.ivStreetMap = ivStreetMap;
    this.llMapType = llMapType;
    this.mapGroupTracking = mapGroupTracking;
    this.rvGroups = rvGroups;
    this.rvUsers = rvUsers;
    this.topBar = topBar;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
    this.tvUserLat = tvUserLat;
    this.tvUserLng = tvUserLng;
    this.tvUserLocationAddress = tvUserLocationAddress;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeGroupTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params generated from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeGroupTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done separately by addView, so the parent only
    // shapes the layout params. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_real_time_group_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree is complete before bind runs, so every lookup sees the whole inflated tree.
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeGroupTrackingBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_new_group;
      // findChildViewById searches below rootView, and its generic result is cast to the
      // variable's type on assignment. A view found under this id but of another class throws
      // ClassCastException rather than breaking out.
      MaterialButton btnAddNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewGroup == null) {
        break missingId;
      }

      id = R.id.btn_add_user;
      LottieAnimationView btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.btn_change_group;
      MaterialButton btnChangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeGroup == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      MaterialButton btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_group_list;
      AppCompatImageView btnGroupList = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupList == null) {
        break missingId;
      }

      id = R.id.btn_map_type;
      AppCompatImageView btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btn_near_by_places;
      AppCompatImageView btnNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnNearByPlaces == null) {
        break missingId;
      }

      id = R.id.cl_group_list;
      ConstraintLayout clGroupList = ViewBindings.findChildViewById(rootView, id);
      if (clGroupList == null) {
        break missingId;
      }

      id = R.id.cl_users_list;
      ConstraintLayout clUsersList = ViewBindings.findChildViewById(rootView, id);
      if (clUsersList == null) {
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

      id = R.id.iv_location_of_user;
      ShapeableImageView ivLocationOfUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationOfUser == null) {
        break missingId;
      }

      id = R.id.iv_satellite_map;
      ShapeableImageView ivSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSatelliteMap == null) {
        break missingId;
      }

      id = R.id.iv_scan_group_id;
      ShapeableImageView ivScanGroupId = ViewBindings.findChildViewById(rootView, id);
      if (ivScanGroupId == null) {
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

      // The lookup yields the container view itself; whether a fragment is already attached inside
      // it makes no difference to this check.
      id = R.id.map_group_tracking;
      FragmentContainerView mapGroupTracking = ViewBindings.findChildViewById(rootView, id);
      if (mapGroupTracking == null) {
        break missingId;
      }

      // Both RecyclerViews must be present even if one is hidden, because a missing view aborts
      // bind no matter what its visibility would have been.
      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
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

      id = R.id.tv_lat;
      MaterialTextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lng;
      MaterialTextView tvLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLng == null) {
        break missingId;
      }

      id = R.id.tv_user_lat;
      MaterialTextView tvUserLat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLat == null) {
        break missingId;
      }

      id = R.id.tv_user_lng;
      MaterialTextView tvUserLng = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLng == null) {
        break missingId;
      }

      id = R.id.tv_user_location_address;
      MaterialTextView tvUserLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments are matched to parameters by position. Swapping two MaterialTextView arguments
      // would still compile but would, for example, put the view found for tv_lng into tvLat. The
      // cast requires the root to be a ConstraintLayout, or ClassCastException is thrown after all
      // 27 lookups succeed.
      return new FragmentRealTimeGroupTrackingBinding((ConstraintLayout) rootView, btnAddNewGroup,
          btnAddUser, btnChangeGroup, btnCreateGroup, btnGroupList, btnMapType, btnNearByPlaces,
          clGroupList, clUsersList, ivBack, ivHybridMap, ivInfo, ivLocationOfUser, ivSatelliteMap,
          ivScanGroupId, ivStreetMap, llMapType, mapGroupTracking, rvGroups, rvUsers, topBar, tvLat,
          tvLng, tvUserLat, tvUserLng, tvUserLocationAddress, tvUserName);
    }
    // This is reached only by a break, with id holding the first absent id in alphabetical order.
    // If both iv_info and tv_lat are missing, iv_info is checked first, so the message names
    // …:id/iv_info and tv_lat is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as NullPointerException, not a checked exception, so callers of bind and
    // inflate are not forced to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
