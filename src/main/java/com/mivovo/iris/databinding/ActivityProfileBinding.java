/*
 * Binds the views of the activity_profile layout to typed final fields so callers can reach them
 * without their own ID lookups. An instance comes either from one of the two inflate methods,
 * which both end in bind, or from passing an already inflated root to bind directly. bind resolves
 * every required child by ID in a fixed order and builds a nested
 * ActivityNoInternetConnectionBinding for the included no_connection view. Only then does it run
 * the private constructor; if any lookup comes back empty it throws before an object exists. Once
 * built, the instance only holds references and does no further work.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and marked non-null, which bind upholds by refusing to construct the object
 * until each looked-up view has been found.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view is private and exposed only through getRoot. Unlike the public
   * fields it is never looked up by ID; it is the very view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProfileModule;

  @NonNull
  public final CardView cardSkillSet;

  @NonNull
  public final CardView cardViewProfile;

  @NonNull
  public final CardView cardViewServices;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clCalender;

  @NonNull
  public final ConstraintLayout clMyTeam;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final Guideline guidelineShape2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivIconAccount;

  @NonNull
  public final ImageView ivIconCalender;

  @NonNull
  public final ImageView ivIconMyTeam;

  @NonNull
  public final ImageView ivIconService;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must declare that class
   * under ivProfile or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llEmployeeDetail;

  @NonNull
  public final LinearLayout llEmployeeShiftDetail;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llIconAccount;

  @NonNull
  public final LinearLayout llIconCalender;

  @NonNull
  public final LinearLayout llIconMyTeam;

  @NonNull
  public final LinearLayout llIconService;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Holds a full binding for the included no_connection subtree rather than a bare View, so its
   * buttons and logo are reachable as noConnection.btnRetry and so on. That binding's getRoot is
   * the view found under the no_connection ID.
   */
  @NonNull
  public final ActivityNoInternetConnectionBinding noConnection;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvServiceModule;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyLocation;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDoj;

  @NonNull
  public final TextView tvEmpCode;

  @NonNull
  public final TextView tvEmployeeActiveStatus;

  @NonNull
  public final TextView tvModuleAccount;

  @NonNull
  public final TextView tvModuleCalender;

  @NonNull
  public final TextView tvModuleMyTeam;

  @NonNull
  public final TextView tvModuleService;

  @NonNull
  public final TextView tvProfileDesignation;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvShiftInTime;

  @NonNull
  public final TextView tvShiftOutTime;

  @NonNull
  public final TextView tvStatusLAbel;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTagLAbel;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvViewProfile;

  /**
   * view1 and view2 are typed as plain View, so any widget class under those IDs is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked each argument; nothing is
   * validated here, the references are just stored.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardProfileModule, @NonNull CardView cardSkillSet,
      @NonNull CardView cardViewProfile, @NonNull CardView cardViewServices,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clCalender,
      @NonNull ConstraintLayout clMyTeam, @NonNull ConstraintLayout clService,
      @NonNull Guideline guidelineShape2, @NonNull ImageView ivBack, @NonNull ImageView ivBottom,
      @NonNull ImageView ivIconAccount, @NonNull ImageView ivIconCalender,
      @NonNull ImageView ivIconMyTeam, @NonNull ImageView ivIconService,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout llEmployeeDetail,
      @NonNull LinearLayout llEmployeeShiftDetail, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llIconAccount, @NonNull LinearLayout llIconCalender,
      @NonNull LinearLayout llIconMyTeam, @NonNull LinearLayout llIconService,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llTags,
      @NonNull ActivityNoInternetConnectionBinding noConnection, @NonNull NestedScrollView ns,
      @NonNull RecyclerView rvServiceModule, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyLocation, @NonNull TextView tvCompanyName, @NonNull TextView tvDob,
      @NonNull TextView tvDoj, @NonNull TextView tvEmpCode,
      @NonNull TextView tvEmployeeActiveStatus, @NonNull TextView tvModuleAccount,
      @NonNull TextView tvModuleCalender, @NonNull TextView tvModuleMyTeam,
      @NonNull TextView tvModuleService, @NonNull TextView tvProfileDesignation,
      @NonNull TextView tvProfileEmail, @NonNull TextView tvProfileName,
      @NonNull TextView tvShiftInTime, @NonNull TextView tvShiftOutTime,
      @NonNull TextView tvStatusLAbel, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTagLAbel, @NonNull TextView tvVersion, @NonNull TextView tvViewProfile,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cardProfileModule = cardProfileModule;
    this.cardSkillSet = cardSkillSet;
    this.cardViewProfile = cardViewProfile;
    this.cardViewServices = cardViewServices;
    this.clAccount = clAccount;
    this.clCalender = clCalender;
    this.clMyTeam = clMyTeam;
    this.clService = clService;
    this.guidelineShape2 = guidelineShape2;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivIconAccount = ivIconAccount;
    this.ivIconCalender = ivIconCalender;
    this.ivIconMyTeam = ivIconMyTeam;
    this.ivIconService = ivIconService;
    this.ivProfile = ivProfile;
    this.llEmployeeDetail = llEmployeeDetail;
    this.llEmployeeShiftDetail = llEmployeeShiftDetail;
    this.llFirst = llFirst;
    this.llIconAccount = llIconAccount;
    this.llIconCalender = llIconCalender;
    this.llIconMyTeam = llIconMyTeam;
    this.llIconService = llIconService;
    this.llSecond = llSecond;
    this.llTags = llTags;
    this.noConnection = noConnection;
    this.ns = ns;
    this.rvServiceModule = rvServiceModule;
    this.tvCompany = tvCompany;
    this.tvCompanyLocation = tvCompanyLocation;
    this.tvCompanyName = tvCompanyName;
    this.tvDob = tvDob;
    this.tvDoj = tvDoj;
    this.tvEmpCode = tvEmpCode;
    this.tvEmployeeActiveStatus = tvEmployeeActiveStatus;
    this.tvModuleAccount = tvModuleAccount;
    this.tvModuleCalender = tvModuleCalender;
    this.tvModuleMyTeam = tvModuleMyTeam;
    this.tvModuleService = tvModuleService;
    this.tvProfileDesignation = tvProfileDesignation;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.tvShiftInTime = tvShiftInTime;
    this.tvShiftOutTime = tvShiftOutTime;
    this.tvStatusLAbel = tvStatusLAbel;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTagLAbel = tvTagLAbel;
    this.tvVersion = tvVersion;
    this.tvViewProfile = tvViewProfile;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the view a host would hand to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container at this point.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. Attaching, when requested, is done separately just below, and parent otherwise only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID, one after another, and returns a binding only
   * when all are present. rootView itself must be a ConstraintLayout, since it is cast to one when
   * the binding is built.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup currently being tried, so after a break it names the
    // view that was missing.
    int id;
    // Labelled block used as a forward jump: any break skips the constructor call and falls
    // through to the exception after the block.
    missingId: {
      // The lookups run in this fixed order and stop at the first empty result. For example, if
      // both ivBack and tvDob are absent, only ivBack is reported because it is checked earlier.
      id = R.id.cardProfileModule;
      // findChildViewById is generic, so a view that has the right ID but the wrong class fails
      // with ClassCastException at this assignment instead of taking the missing-view path.
      CardView cardProfileModule = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileModule == null) {
        break missingId;
      }

      id = R.id.cardSkillSet;
      CardView cardSkillSet = ViewBindings.findChildViewById(rootView, id);
      if (cardSkillSet == null) {
        break missingId;
      }

      id = R.id.cardViewProfile;
      CardView cardViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProfile == null) {
        break missingId;
      }

      id = R.id.cardViewServices;
      CardView cardViewServices = ViewBindings.findChildViewById(rootView, id);
      if (cardViewServices == null) {
        break missingId;
      }

      id = R.id.clAccount;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clCalender;
      ConstraintLayout clCalender = ViewBindings.findChildViewById(rootView, id);
      if (clCalender == null) {
        break missingId;
      }

      id = R.id.clMyTeam;
      ConstraintLayout clMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (clMyTeam == null) {
        break missingId;
      }

      id = R.id.clService;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.guidelineShape2;
      Guideline guidelineShape2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShape2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivIconAccount;
      ImageView ivIconAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAccount == null) {
        break missingId;
      }

      id = R.id.ivIconCalender;
      ImageView ivIconCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCalender == null) {
        break missingId;
      }

      id = R.id.ivIconMyTeam;
      ImageView ivIconMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMyTeam == null) {
        break missingId;
      }

      id = R.id.ivIconService;
      ImageView ivIconService = ViewBindings.findChildViewById(rootView, id);
      if (ivIconService == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llEmployeeDetail;
      LinearLayout llEmployeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeDetail == null) {
        break missingId;
      }

      id = R.id.llEmployeeShiftDetail;
      LinearLayout llEmployeeShiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeShiftDetail == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llIconAccount;
      LinearLayout llIconAccount = ViewBindings.findChildViewById(rootView, id);
      if (llIconAccount == null) {
        break missingId;
      }

      id = R.id.llIconCalender;
      LinearLayout llIconCalender = ViewBindings.findChildViewById(rootView, id);
      if (llIconCalender == null) {
        break missingId;
      }

      id = R.id.llIconMyTeam;
      LinearLayout llIconMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (llIconMyTeam == null) {
        break missingId;
      }

      id = R.id.llIconService;
      LinearLayout llIconService = ViewBindings.findChildViewById(rootView, id);
      if (llIconService == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.no_connection;
      // Fetched as a plain View because its contents are bound by the nested binding on the next
      // step rather than by this class.
      View noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }
      // The nested bind applies its own checks to the included subtree. A missing btn_cancel,
      // btn_retry or ivBottomLogo there throws a NullPointerException from inside this call naming
      // that nested ID; this method's id variable plays no part in that message. The included root
      // must also be a ConstraintLayout.
      ActivityNoInternetConnectionBinding binding_noConnection = ActivityNoInternetConnectionBinding.bind(noConnection);

      // Lookups resume only after the nested binding succeeds, so a fault inside no_connection is
      // reported ahead of any missing ns, rvServiceModule or later view.
      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.rvServiceModule;
      // Only the RecyclerView reference is captured here; no adapter or layout manager is attached
      // by this class.
      RecyclerView rvServiceModule = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceModule == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyLocation;
      TextView tvCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLocation == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDoj;
      TextView tvDoj = ViewBindings.findChildViewById(rootView, id);
      if (tvDoj == null) {
        break missingId;
      }

      id = R.id.tvEmpCode;
      TextView tvEmpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpCode == null) {
        break missingId;
      }

      id = R.id.tvEmployeeActiveStatus;
      TextView tvEmployeeActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeActiveStatus == null) {
        break missingId;
      }

      id = R.id.tvModuleAccount;
      TextView tvModuleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleAccount == null) {
        break missingId;
      }

      id = R.id.tvModuleCalender;
      TextView tvModuleCalender = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleCalender == null) {
        break missingId;
      }

      id = R.id.tvModuleMyTeam;
      TextView tvModuleMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleMyTeam == null) {
        break missingId;
      }

      id = R.id.tvModuleService;
      TextView tvModuleService = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleService == null) {
        break missingId;
      }

      id = R.id.tvProfileDesignation;
      TextView tvProfileDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDesignation == null) {
        break missingId;
      }

      id = R.id.tvProfileEmail;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvShiftInTime;
      TextView tvShiftInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftInTime == null) {
        break missingId;
      }

      id = R.id.tvShiftOutTime;
      TextView tvShiftOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftOutTime == null) {
        break missingId;
      }

      // The field names tvStatusLAbel and tvTagLAbel mirror the IDs as written, so renaming one
      // side without the other breaks the R.id reference.
      id = R.id.tvStatusLAbel;
      TextView tvStatusLAbel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLAbel == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTagLAbel;
      TextView tvTagLAbel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLAbel == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvViewProfile;
      TextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view2 is the last check; reaching the constructor means every earlier lookup, including
      // the nested binding, returned a non-null result.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of another type passes every
      // lookup and then fails with ClassCastException. binding_noConnection, not the raw
      // noConnection view, is what gets stored.
      return new ActivityProfileBinding((ConstraintLayout) rootView, cardProfileModule, cardSkillSet,
          cardViewProfile, cardViewServices, clAccount, clCalender, clMyTeam, clService,
          guidelineShape2, ivBack, ivBottom, ivIconAccount, ivIconCalender, ivIconMyTeam,
          ivIconService, ivProfile, llEmployeeDetail, llEmployeeShiftDetail, llFirst, llIconAccount,
          llIconCalender, llIconMyTeam, llIconService, llSecond, llTags, binding_noConnection, ns,
          rvServiceModule, tvCompany, tvCompanyLocation, tvCompanyName, tvDob, tvDoj, tvEmpCode,
          tvEmployeeActiveStatus, tvModuleAccount, tvModuleCalender, tvModuleMyTeam,
          tvModuleService, tvProfileDesignation, tvProfileEmail, tvProfileName, tvShiftInTime,
          tvShiftOutTime, tvStatusLAbel, tvTag1, tvTag2, tvTagLAbel, tvVersion, tvViewProfile,
          view1, view2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, so a
    // missing tvDob yields text ending in id/tvDob.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null contract of every field intact, since callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
