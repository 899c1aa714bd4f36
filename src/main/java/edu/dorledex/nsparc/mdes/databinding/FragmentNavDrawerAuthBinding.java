/*
 * Gives typed access to the signed-in navigation drawer layout, a ScrollView root holding text
 * items, a profile image, a FontFitTextView and fifteen included divider layouts. bind looks each
 * child up by id in a fixed order; each divider is wrapped with NavDividerBinding.bind only after
 * its lookup succeeds. The first missing id ends the lookups and is reported in a
 * NullPointerException, so the constructor runs only when every view was found. The inflate
 * overloads exist only to produce a root view and pass it to bind.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.views.FontFitTextView;

public final class FragmentNavDrawerAuthBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; navDrawerView refers to this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each divider field holds a NavDividerBinding built by NavDividerBinding.bind from the included
   * view found under its id, not the raw View.
   */
  @NonNull
  public final NavDividerBinding dividerCandidateSearch;

  @NonNull
  public final NavDividerBinding dividerDashboard;

  @NonNull
  public final NavDividerBinding dividerEmployerDashboard;

  @NonNull
  public final NavDividerBinding dividerEmployerName;

  @NonNull
  public final NavDividerBinding dividerEmployerProfile;

  @NonNull
  public final NavDividerBinding dividerFavoriteJobs;

  @NonNull
  public final NavDividerBinding dividerJobFair;

  @NonNull
  public final NavDividerBinding dividerJobVite;

  @NonNull
  public final NavDividerBinding dividerJovCenters;

  @NonNull
  public final NavDividerBinding dividerJovSearch;

  @NonNull
  public final NavDividerBinding dividerManageOpenings;

  @NonNull
  public final NavDividerBinding dividerMyApplications;

  @NonNull
  public final NavDividerBinding dividerProfile;

  @NonNull
  public final NavDividerBinding dividerViewApplicant;

  /**
   * Found with a typed lookup; if the view under iv_profile is some other type, the assignment
   * fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView navAbout;

  @NonNull
  public final TextView navCandidateSearch;

  @NonNull
  public final TextView navChangeLocation;

  @NonNull
  public final TextView navDashboard;

  /**
   * Not looked up as a child: bind casts the root view to ScrollView and stores it here as well as
   * in rootView.
   */
  @NonNull
  public final ScrollView navDrawerView;

  @NonNull
  public final TextView navEmployerName;

  @NonNull
  public final TextView navFavoriteJobs;

  @NonNull
  public final TextView navFeedback;

  @NonNull
  public final TextView navHome;

  @NonNull
  public final TextView navJobCenters;

  @NonNull
  public final TextView navJobFair;

  @NonNull
  public final TextView navJobReferral;

  @NonNull
  public final TextView navJobSearch;

  @NonNull
  public final TextView navJobVite;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final TextView navManageOpenings;

  @NonNull
  public final TextView navMyProfile;

  /**
   * Typed as FontFitTextView, so the layout must place that class under nav_user or the typed
   * lookup in bind fails to cast.
   */
  @NonNull
  public final FontFitTextView navUser;

  @NonNull
  public final TextView navViewApplicant;

  /**
   * Wraps the included view under participant_divider_job_fair, a separate divider from
   * dividerJobFair with its own id.
   */
  @NonNull
  public final NavDividerBinding participantDividerJobFair;

  @NonNull
  public final TextView participantNavJobFair;

  /**
   * Private, so instances come only from bind, which passes non-null values for every argument
   * after all lookups succeed.
   */
  private FragmentNavDrawerAuthBinding(@NonNull ScrollView rootView,
      @NonNull NavDividerBinding dividerCandidateSearch, @NonNull NavDividerBinding dividerDashboard,
      @NonNull NavDividerBinding dividerEmployerDashboard, @NonNull NavDividerBinding dividerEmployerName,
      @NonNull NavDividerBinding dividerEmployerProfile, @NonNull NavDividerBinding dividerFavoriteJobs,
      @NonNull NavDividerBinding dividerJobFair, @NonNull NavDividerBinding dividerJobVite,
      @NonNull NavDividerBinding dividerJovCenters, @NonNull NavDividerBinding dividerJovSearch,
      @NonNull NavDividerBinding dividerManageOpenings,
      @NonNull NavDividerBinding dividerMyApplications, @NonNull NavDividerBinding dividerProfile,
      @NonNull NavDividerBinding dividerViewApplicant, @NonNull ImageView ivProfile,
      @NonNull TextView navAbout, @NonNull TextView navCandidateSearch,
      @NonNull TextView navChangeLocation, @NonNull TextView navDashboard,
      @NonNull ScrollView navDrawerView, @NonNull TextView navEmployerName,
      @NonNull TextView navFavoriteJobs, @NonNull TextView navFeedback, @NonNull TextView navHome,
      @NonNull TextView navJobCenters, @NonNull TextView navJobFair,
      @NonNull TextView navJobReferral, @NonNull TextView navJobSearch,
      @NonNull TextView navJobVite, @NonNull TextView navLogout,
      @NonNull TextView navManageOpenings, @NonNull TextView navMyProfile,
      @NonNull FontFitTextView navUser, @NonNull TextView navViewApplicant,
      @NonNull NavDividerBinding participantDividerJobFair, @NonNull TextView participantNavJobFair) {
    this.rootView = rootView;
    this.dividerCandidateSearch = dividerCandidateSearch;
    this.dividerDashboard = dividerDashboard;
    this.dividerEmployerDashboard = dividerEmployerDashboard;
    this.dividerEmployerName = dividerEmployerName;
    this.dividerEmployerProfile = dividerEmployerProfile;
    this.dividerFavoriteJobs = dividerFavoriteJobs;
    this.dividerJobFair = dividerJobFair;
    this.dividerJobVite = dividerJobVite;
    this.dividerJovCenters = dividerJovCenters;
    this.dividerJovSearch = dividerJovSearch;
    this.dividerManageOpenings = dividerManageOpenings;
    this.dividerMyApplications = dividerMyApplications;
    this.dividerProfile = dividerProfile;
    this.dividerViewApplicant = dividerViewApplicant;
    this.ivProfile = ivProfile;
    this.navAbout = navAbout;
    this.navCandidateSearch = navCandidateSearch;
    this.navChangeLocation = navChangeLocation;
    this.navDashboard = navDashboard;
    this.navDrawerView = navDrawerView;
    this.navEmployerName = navEmployerName;
    this.navFavoriteJobs = navFavoriteJobs;
    this.navFeedback = navFeedback;
    this.navHome = navHome;
    this.navJobCenters = navJobCenters;
    this.navJobFair = navJobFair;
    this.navJobReferral = navJobReferral;
    this.navJobSearch = navJobSearch;
    this.navJobVite = navJobVite;
    this.navLogout = navLogout;
    this.navManageOpenings = navManageOpenings;
    this.navMyProfile = navMyProfile;
    this.navUser = navUser;
    this.navViewApplicant = navViewApplicant;
    this.participantDividerJobFair = participantDividerJobFair;
    this.participantNavJobFair = participantNavJobFair;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavDrawerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavDrawerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below so that the root
    // is added at most once.
    View root = inflater.inflate(R.layout.fragment_nav_drawer_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation passes through bind, so the required-view checks always run on a freshly
    // inflated tree.
    return bind(root);
  }

  @NonNull
  public static FragmentNavDrawerAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw, with id
    // left at the last id looked up, the one that was missing.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported; for example, with both nav_home and nav_logout absent, the error names
      // nav_home.
      id = R.id.divider_candidate_search;
      View dividerCandidateSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerCandidateSearch == null) {
        break missingId;
      }
      // The included divider is wrapped only after the null check, so NavDividerBinding.bind is
      // never given a null view.
      NavDividerBinding binding_dividerCandidateSearch = NavDividerBinding.bind(dividerCandidateSearch);

      id = R.id.divider_dashboard;
      View dividerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (dividerDashboard == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerDashboard = NavDividerBinding.bind(dividerDashboard);

      id = R.id.divider_employer_dashboard;
      View dividerEmployerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmployerDashboard == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerEmployerDashboard = NavDividerBinding.bind(dividerEmployerDashboard);

      id = R.id.divider_employer_name;
      View dividerEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmployerName == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerEmployerName = NavDividerBinding.bind(dividerEmployerName);

      id = R.id.divider_employer_profile;
      View dividerEmployerProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmployerProfile == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerEmployerProfile = NavDividerBinding.bind(dividerEmployerProfile);

      id = R.id.divider_favorite_jobs;
      View dividerFavoriteJobs = ViewBindings.findChildViewById(rootView, id);
      if (dividerFavoriteJobs == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerFavoriteJobs = NavDividerBinding.bind(dividerFavoriteJobs);

      id = R.id.divider_job_fair;
      View dividerJobFair = ViewBindings.findChildViewById(rootView, id);
      if (dividerJobFair == null) {
        break missingId;
      }
      // This divider and the one under participant_divider_job_fair are found and wrapped
      // separately, so a layout must contain both ids.
      NavDividerBinding binding_dividerJobFair = NavDividerBinding.bind(dividerJobFair);

      id = R.id.divider_job_vite;
      View dividerJobVite = ViewBindings.findChildViewById(rootView, id);
      if (dividerJobVite == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerJobVite = NavDividerBinding.bind(dividerJobVite);

      id = R.id.divider_jov_centers;
      View dividerJovCenters = ViewBindings.findChildViewById(rootView, id);
      if (dividerJovCenters == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerJovCenters = NavDividerBinding.bind(dividerJovCenters);

      id = R.id.divider_jov_search;
      View dividerJovSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerJovSearch == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerJovSearch = NavDividerBinding.bind(dividerJovSearch);

      id = R.id.divider_manage_openings;
      View dividerManageOpenings = ViewBindings.findChildViewById(rootView, id);
      if (dividerManageOpenings == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerManageOpenings = NavDividerBinding.bind(dividerManageOpenings);

      id = R.id.divider_my_applications;
      View dividerMyApplications = ViewBindings.findChildViewById(rootView, id);
      if (dividerMyApplications == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerMyApplications = NavDividerBinding.bind(dividerMyApplications);

      id = R.id.divider_profile;
      View dividerProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerProfile == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerProfile = NavDividerBinding.bind(dividerProfile);

      id = R.id.divider_view_applicant;
      View dividerViewApplicant = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewApplicant == null) {
        break missingId;
      }
      NavDividerBinding binding_dividerViewApplicant = NavDividerBinding.bind(dividerViewApplicant);

      // The profile image is the only ImageView looked up here; if the view under this id is not
      // an ImageView, the assignment throws a ClassCastException.
      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.nav_about;
      TextView navAbout = ViewBindings.findChildViewById(rootView, id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_candidate_search;
      TextView navCandidateSearch = ViewBindings.findChildViewById(rootView, id);
      if (navCandidateSearch == null) {
        break missingId;
      }

      id = R.id.nav_change_location;
      TextView navChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (navChangeLocation == null) {
        break missingId;
      }

      id = R.id.nav_dashboard;
      TextView navDashboard = ViewBindings.findChildViewById(rootView, id);
      if (navDashboard == null) {
        break missingId;
      }

      // The drawer view is the root itself; this cast throws ClassCastException if the layout root
      // is not a ScrollView, and it happens after the earlier lookups, so a missing earlier view
      // is reported first.
      ScrollView navDrawerView = (ScrollView) rootView;

      id = R.id.nav_employer_name;
      TextView navEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (navEmployerName == null) {
        break missingId;
      }

      id = R.id.nav_favorite_jobs;
      TextView navFavoriteJobs = ViewBindings.findChildViewById(rootView, id);
      if (navFavoriteJobs == null) {
        break missingId;
      }

      id = R.id.nav_feedback;
      TextView navFeedback = ViewBindings.findChildViewById(rootView, id);
      if (navFeedback == null) {
        break missingId;
      }

      id = R.id.nav_home;
      TextView navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.nav_job_centers;
      TextView navJobCenters = ViewBindings.findChildViewById(rootView, id);
      if (navJobCenters == null) {
        break missingId;
      }

      id = R.id.nav_job_fair;
      TextView navJobFair = ViewBindings.findChildViewById(rootView, id);
      if (navJobFair == null) {
        break missingId;
      }

      id = R.id.nav_job_referral;
      TextView navJobReferral = ViewBindings.findChildViewById(rootView, id);
      if (navJobReferral == null) {
        break missingId;
      }

      id = R.id.nav_job_search;
      TextView navJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (navJobSearch == null) {
        break missingId;
      }

      id = R.id.nav_job_vite;
      TextView navJobVite = ViewBindings.findChildViewById(rootView, id);
      if (navJobVite == null) {
        break missingId;
      }

      // Like every item here, the logout entry is required; a layout without it cannot be bound at
      // all.
      id = R.id.nav_logout;
      TextView navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.nav_manage_openings;
      TextView navManageOpenings = ViewBindings.findChildViewById(rootView, id);
      if (navManageOpenings == null) {
        break missingId;
      }

      id = R.id.nav_my_profile;
      TextView navMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (navMyProfile == null) {
        break missingId;
      }

      id = R.id.nav_user;
      // The typed lookup casts to FontFitTextView, so a plain TextView under nav_user would fail
      // here with a ClassCastException, not with the missing-view error.
      FontFitTextView navUser = ViewBindings.findChildViewById(rootView, id);
      if (navUser == null) {
        break missingId;
      }

      id = R.id.nav_view_applicant;
      TextView navViewApplicant = ViewBindings.findChildViewById(rootView, id);
      if (navViewApplicant == null) {
        break missingId;
      }

      id = R.id.participant_divider_job_fair;
      View participantDividerJobFair = ViewBindings.findChildViewById(rootView, id);
      if (participantDividerJobFair == null) {
        break missingId;
      }
      // Same null-check-then-wrap pattern as the other dividers; this is the last divider wrapped
      // before the final text lookup.
      NavDividerBinding binding_participantDividerJobFair = NavDividerBinding.bind(participantDividerJobFair);

      id = R.id.participant_nav_job_fair;
      TextView participantNavJobFair = ViewBindings.findChildViewById(rootView, id);
      if (participantNavJobFair == null) {
        break missingId;
      }

      // Reached only when all thirty-five child lookups succeeded; arguments are passed in
      // constructor order, with the wrapped divider bindings instead of their raw views.
      return new FragmentNavDrawerAuthBinding((ScrollView) rootView,
          binding_dividerCandidateSearch, binding_dividerDashboard,
          binding_dividerEmployerDashboard, binding_dividerEmployerName,
          binding_dividerEmployerProfile, binding_dividerFavoriteJobs, binding_dividerJobFair,
          binding_dividerJobVite, binding_dividerJovCenters, binding_dividerJovSearch,
          binding_dividerManageOpenings, binding_dividerMyApplications, binding_dividerProfile,
          binding_dividerViewApplicant, ivProfile, navAbout, navCandidateSearch, navChangeLocation,
          navDashboard, navDrawerView, navEmployerName, navFavoriteJobs, navFeedback, navHome,
          navJobCenters, navJobFair, navJobReferral, navJobSearch, navJobVite, navLogout,
          navManageOpenings, navMyProfile, navUser, navViewApplicant, binding_participantDividerJobFair,
          participantNavJobFair);
    }
    // For example, if divider_profile is missing, id still holds R.id.divider_profile and
    // getResourceName returns a name of the form package:id/divider_profile for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
