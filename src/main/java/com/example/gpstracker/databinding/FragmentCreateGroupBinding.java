/*
 * Holds typed references to the views of the fragment_create_group layout, so callers reach each
 * field, chip, list and button without repeated id lookups. Both inflate overloads build the view
 * tree from R.layout.fragment_create_group and hand its root to bind. bind is the one place where
 * the references are resolved and where a missing view becomes an exception. Once built, the
 * object does not change: every field is final and set only in the private constructor, and
 * getRoot returns the ConstraintLayout that the caller puts on screen. The top bar is kept as its
 * own TopBarBinding rather than as a plain view.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from inflate or bind, since the constructor is private. Each public field is
 * non-null for the life of the object, because bind refuses to build one when any view is absent.
 */
public final class FragmentCreateGroupBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView btnAddUser;

  @NonNull
  public final MaterialButton btnCreateGroup;

  @NonNull
  public final Chip chipCouples;

  @NonNull
  public final Chip chipExtendedFamily;

  @NonNull
  public final Chip chipFamily;

  @NonNull
  public final Chip chipFellows;

  @NonNull
  public final Chip chipFriends;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipLovedOnes;

  @NonNull
  public final ConstraintLayout clAddNewUser;

  @NonNull
  public final MaterialCardView clUsersList;

  @NonNull
  public final TextInputEditText etCreatorName;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final ShapeableImageView ivAddNewUser;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final HorizontalScrollView svChipGroup;

  @NonNull
  public final TextInputLayout tfCreatorName;

  @NonNull
  public final TextInputLayout tfGroupName;

  /**
   * A nested binding over the included top bar view, so its children are reached as fields of
   * topBar rather than through this class.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvAddUser;

  @NonNull
  public final MaterialTextView tvEnterDetail;

  @NonNull
  public final MaterialTextView tvSuggestions;

  /**
   * Only stores references; all checking happens in bind before this runs, so no argument here can
   * be null.
   */
  private FragmentCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView btnAddUser, @NonNull MaterialButton btnCreateGroup,
      @NonNull Chip chipCouples, @NonNull Chip chipExtendedFamily, @NonNull Chip chipFamily,
      @NonNull Chip chipFellows, @NonNull Chip chipFriends, @NonNull ChipGroup chipGroup,
      @NonNull Chip chipLovedOnes, @NonNull ConstraintLayout clAddNewUser,
      @NonNull MaterialCardView clUsersList, @NonNull TextInputEditText etCreatorName,
      @NonNull TextInputEditText etGroupName, @NonNull ShapeableImageView ivAddNewUser,
      @NonNull RecyclerView rvUsers, @NonNull HorizontalScrollView svChipGroup,
      @NonNull TextInputLayout tfCreatorName, @NonNull TextInputLayout tfGroupName,
      @NonNull TopBarBinding topBar, @NonNull MaterialTextView tvAddUser,
      @NonNull MaterialTextView tvEnterDetail, @NonNull MaterialTextView tvSuggestions) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.btnCreateGroup = btnCreateGroup;
    this.chipCouples = chipCouples;
    this.chipExtendedFamily = chipExtendedFamily;
    this.chipFamily = chipFamily;
    this.chipFellows = chipFellows;
    this.chipFriends = chipFriends;
    this.chipGroup = chipGroup;
    this.chipLovedOnes = chipLovedOnes;
    this.clAddNewUser = clAddNewUser;
    this.clUsersList = clUsersList;
    this.etCreatorName = etCreatorName;
    this.etGroupName = etGroupName;
    this.ivAddNewUser = ivAddNewUser;
    this.rvUsers = rvUsers;
    this.svChipGroup = svChipGroup;
    this.tfCreatorName = tfCreatorName;
    this.tfGroupName = tfGroupName;
    this.topBar = topBar;
    this.tvAddUser = tvAddUser;
    this.tvEnterDetail = tvEnterDetail;
    this.tvSuggestions = tvSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params. With
    // attach set to true, LayoutInflater would return the parent instead of the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order and stop at the first absent view, so each call reports only one
    // missing id even when several are absent. Reaching the return means all 22 views were found.
    missingId: {
      id = R.id.btn_add_user;
      // findChildViewById searches below rootView, and its result is cast to the declared type at
      // this assignment. A view with the right id but another class therefore fails with
      // ClassCastException, not with the missing-view message.
      LottieAnimationView btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      MaterialButton btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.chip_couples;
      Chip chipCouples = ViewBindings.findChildViewById(rootView, id);
      if (chipCouples == null) {
        break missingId;
      }

      id = R.id.chip_extended_family;
      Chip chipExtendedFamily = ViewBindings.findChildViewById(rootView, id);
      if (chipExtendedFamily == null) {
        break missingId;
      }

      id = R.id.chip_family;
      Chip chipFamily = ViewBindings.findChildViewById(rootView, id);
      if (chipFamily == null) {
        break missingId;
      }

      id = R.id.chip_fellows;
      Chip chipFellows = ViewBindings.findChildViewById(rootView, id);
      if (chipFellows == null) {
        break missingId;
      }

      id = R.id.chip_friends;
      Chip chipFriends = ViewBindings.findChildViewById(rootView, id);
      if (chipFriends == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_loved_ones;
      Chip chipLovedOnes = ViewBindings.findChildViewById(rootView, id);
      if (chipLovedOnes == null) {
        break missingId;
      }

      id = R.id.cl_add_new_user;
      ConstraintLayout clAddNewUser = ViewBindings.findChildViewById(rootView, id);
      if (clAddNewUser == null) {
        break missingId;
      }

      id = R.id.cl_users_list;
      MaterialCardView clUsersList = ViewBindings.findChildViewById(rootView, id);
      if (clUsersList == null) {
        break missingId;
      }

      id = R.id.et_creator_name;
      TextInputEditText etCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (etCreatorName == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.iv_add_new_user;
      ShapeableImageView ivAddNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewUser == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.sv_chip_group;
      HorizontalScrollView svChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (svChipGroup == null) {
        break missingId;
      }

      id = R.id.tf_creator_name;
      TextInputLayout tfCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tfCreatorName == null) {
        break missingId;
      }

      id = R.id.tf_group_name;
      TextInputLayout tfGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tfGroupName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because only its children matter here; TopBarBinding.bind wraps
      // it before the remaining lookups go on.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_add_user;
      MaterialTextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUser == null) {
        break missingId;
      }

      id = R.id.tv_enter_detail;
      MaterialTextView tvEnterDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterDetail == null) {
        break missingId;
      }

      id = R.id.tv_suggestions;
      MaterialTextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a bind call on any other
      // root type fails here, after every lookup has succeeded.
      return new FragmentCreateGroupBinding((ConstraintLayout) rootView, btnAddUser, btnCreateGroup,
          chipCouples, chipExtendedFamily, chipFamily, chipFellows, chipFriends, chipGroup,
          chipLovedOnes, clAddNewUser, clUsersList, etCreatorName, etGroupName, ivAddNewUser,
          rvUsers, svChipGroup, tfCreatorName, tfGroupName, binding_topBar, tvAddUser, tvEnterDetail,
          tvSuggestions);
    }
    // Turns the int id into its full resource name so the message names the view instead of a raw
    // number. For example, a missing chip_family gives a name ending in id/chip_family.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so bind never returns a partly filled binding; callers never
    // get null back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
