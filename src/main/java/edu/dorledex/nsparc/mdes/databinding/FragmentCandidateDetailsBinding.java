/*
 * Gives typed, final references to the views of the candidate-details layout so callers avoid
 * repeated id lookups. Either inflate overload inflates R.layout.fragment_candidate_details and
 * passes the new root to bind, and bind can also be called directly on a view that was inflated
 * elsewhere. bind looks up 33 child views by id, one after another, and only when every lookup
 * succeeds does it hand them with the root to the private constructor. Nothing changes after
 * construction, and a layout missing any of the ids yields a NullPointerException naming the first
 * id not found instead of a partly filled binding.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * Instances exist only through bind, which null-checks every view before construction, so none of
 * these public final fields, which callers read directly, is ever null.
 */
public final class FragmentCandidateDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view bind received, cast to ScrollView, not a
   * view found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnJobVites;

  @NonNull
  public final ConstraintLayout clEndorsement;

  /**
   * Guideline is an invisible ConstraintLayout positioning helper; both guideline fields are still
   * required by bind, so deleting either from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RecyclerView rvCertificates;

  @NonNull
  public final RecyclerView rvDegreeDetails;

  @NonNull
  public final RecyclerView rvDesiredOccupation;

  @NonNull
  public final RecyclerView rvToolsTechnologies;

  @NonNull
  public final RecyclerView rvWorkExperience;

  @NonNull
  public final TextView tvCertifications;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDesiredOccupations;

  @NonNull
  public final TextView tvDesiredSalary;

  @NonNull
  public final TextView tvDesiredSalaryValue;

  @NonNull
  public final TextView tvDriversLicense;

  @NonNull
  public final TextView tvDriversLicenseValue;

  @NonNull
  public final TextView tvEducationLevel;

  @NonNull
  public final TextView tvEducationLevelValue;

  @NonNull
  public final TextView tvEndorsement;

  @NonNull
  public final TextView tvEndorsementValue;

  @NonNull
  public final TextView tvJobId;

  @NonNull
  public final TextView tvLastLoggedIn;

  @NonNull
  public final TextView tvLastLoggedInValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvNoCertifications;

  @NonNull
  public final TextView tvNoDegree;

  @NonNull
  public final TextView tvNoDesiredOccupations;

  @NonNull
  public final TextView tvNoToolsTechnologies;

  @NonNull
  public final TextView tvNoWorkExperience;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvToolsTechnologies;

  @NonNull
  public final TextView tvWorkExperience;

  /**
   * Only bind calls this, after all lookups succeed. The argument list must stay in the same order
   * as the call in bind: 24 TextView parameters sit next to each other, so a swapped pair would
   * still compile and silently bind the wrong views.
   */
  private FragmentCandidateDetailsBinding(@NonNull ScrollView rootView, @NonNull Button btnJobVites,
      @NonNull ConstraintLayout clEndorsement, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull RecyclerView rvCertificates,
      @NonNull RecyclerView rvDegreeDetails, @NonNull RecyclerView rvDesiredOccupation,
      @NonNull RecyclerView rvToolsTechnologies, @NonNull RecyclerView rvWorkExperience,
      @NonNull TextView tvCertifications, @NonNull TextView tvDegree,
      @NonNull TextView tvDesiredOccupations, @NonNull TextView tvDesiredSalary,
      @NonNull TextView tvDesiredSalaryValue, @NonNull TextView tvDriversLicense,
      @NonNull TextView tvDriversLicenseValue, @NonNull TextView tvEducationLevel,
      @NonNull TextView tvEducationLevelValue, @NonNull TextView tvEndorsement,
      @NonNull TextView tvEndorsementValue, @NonNull TextView tvJobId,
      @NonNull TextView tvLastLoggedIn, @NonNull TextView tvLastLoggedInValue,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationValue,
      @NonNull TextView tvNoCertifications, @NonNull TextView tvNoDegree,
      @NonNull TextView tvNoDesiredOccupations, @NonNull TextView tvNoToolsTechnologies,
      @NonNull TextView tvNoWorkExperience, @NonNull TextView tvSummary,
      @NonNull TextView tvToolsTechnologies, @NonNull TextView tvWorkExperience) {
    // Plain assignments; the constructor does no checks of its own and relies on bind having done
    // them.
    this.rootView = rootView;
    this.btnJobVites = btnJobVites;
    this.clEndorsement = clEndorsement;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.rvCertificates = rvCertificates;
    this.rvDegreeDetails = rvDegreeDetails;
    this.rvDesiredOccupation = rvDesiredOccupation;
    this.rvToolsTechnologies = rvToolsTechnologies;
    this.rvWorkExperience = rvWorkExperience;
    this.tvCertifications = tvCertifications;
    this.tvDegree = tvDegree;
    this.tvDesiredOccupations = tvDesiredOccupations;
    this.tvDesiredSalary = tvDesiredSalary;
    this.tvDesiredSalaryValue = tvDesiredSalaryValue;
    this.tvDriversLicense = tvDriversLicense;
    this.tvDriversLicenseValue = tvDriversLicenseValue;
    this.tvEducationLevel = tvEducationLevel;
    this.tvEducationLevelValue = tvEducationLevelValue;
    this.tvEndorsement = tvEndorsement;
    this.tvEndorsementValue = tvEndorsementValue;
    this.tvJobId = tvJobId;
    this.tvLastLoggedIn = tvLastLoggedIn;
    this.tvLastLoggedInValue = tvLastLoggedInValue;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvNoCertifications = tvNoCertifications;
    this.tvNoDegree = tvNoDegree;
    this.tvNoDesiredOccupations = tvNoDesiredOccupations;
    this.tvNoToolsTechnologies = tvNoToolsTechnologies;
    this.tvNoWorkExperience = tvNoWorkExperience;
    this.tvSummary = tvSummary;
    this.tvToolsTechnologies = tvToolsTechnologies;
    this.tvWorkExperience = tvWorkExperience;
  }

  /**
   * Returns the root typed as ScrollView, narrowing the View return type declared by ViewBinding,
   * so callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's XML layout parameters are not resolved
   * against any parent; the caller must place the returned root into a hierarchy itself.
   */
  @NonNull
  public static FragmentCandidateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCandidateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: with true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view. The parent is still passed so the root gets layout parameters
    // generated by it.
    View root = inflater.inflate(R.layout.fragment_candidate_details, parent, false);
    // Attachment is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss, so if several ids are absent only the
   * first one appears in the exception, for example btn_job_vites before cl_endorsement.
   */
  @NonNull
  public static FragmentCandidateDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from inside this labeled block skips the constructor and lands on the error lines
    // after it with id still set to the failed lookup; the success path returns from within the
    // block, so those lines run only on a miss.
    missingId: {
      id = R.id.btn_job_vites;
      // findChildViewById is generic and its type comes from the assigned variable, so a view
      // found under this id but of another class fails with ClassCastException here rather than
      // with the missing-view message.
      Button btnJobVites = ViewBindings.findChildViewById(rootView, id);
      if (btnJobVites == null) {
        break missingId;
      }

      id = R.id.cl_endorsement;
      ConstraintLayout clEndorsement = ViewBindings.findChildViewById(rootView, id);
      if (clEndorsement == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The five RecyclerViews are only fetched here; no adapter or layout manager is set on them
      // anywhere in this class, so code using the binding has to configure them.
      id = R.id.rv_certificates;
      RecyclerView rvCertificates = ViewBindings.findChildViewById(rootView, id);
      if (rvCertificates == null) {
        break missingId;
      }

      id = R.id.rv_degree_details;
      RecyclerView rvDegreeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDegreeDetails == null) {
        break missingId;
      }

      id = R.id.rv_desired_occupation;
      RecyclerView rvDesiredOccupation = ViewBindings.findChildViewById(rootView, id);
      if (rvDesiredOccupation == null) {
        break missingId;
      }

      id = R.id.rv_tools_technologies;
      RecyclerView rvToolsTechnologies = ViewBindings.findChildViewById(rootView, id);
      if (rvToolsTechnologies == null) {
        break missingId;
      }

      id = R.id.rv_work_experience;
      RecyclerView rvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_certifications;
      TextView tvCertifications = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifications == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_desired_occupations;
      TextView tvDesiredOccupations = ViewBindings.findChildViewById(rootView, id);
      if (tvDesiredOccupations == null) {
        break missingId;
      }

      id = R.id.tv_desired_salary;
      TextView tvDesiredSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvDesiredSalary == null) {
        break missingId;
      }

      id = R.id.tv_desired_salary_value;
      TextView tvDesiredSalaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDesiredSalaryValue == null) {
        break missingId;
      }

      id = R.id.tv_drivers_license;
      TextView tvDriversLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDriversLicense == null) {
        break missingId;
      }

      id = R.id.tv_drivers_license_value;
      TextView tvDriversLicenseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDriversLicenseValue == null) {
        break missingId;
      }

      id = R.id.tv_education_level;
      TextView tvEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationLevel == null) {
        break missingId;
      }

      id = R.id.tv_education_level_value;
      TextView tvEducationLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_endorsement;
      TextView tvEndorsement = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorsement == null) {
        break missingId;
      }

      id = R.id.tv_endorsement_value;
      TextView tvEndorsementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorsementValue == null) {
        break missingId;
      }

      id = R.id.tv_job_id;
      TextView tvJobId = ViewBindings.findChildViewById(rootView, id);
      if (tvJobId == null) {
        break missingId;
      }

      id = R.id.tv_last_logged_in;
      TextView tvLastLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoggedIn == null) {
        break missingId;
      }

      id = R.id.tv_last_logged_in_value;
      TextView tvLastLoggedInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoggedInValue == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_value;
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      id = R.id.tv_no_certifications;
      TextView tvNoCertifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCertifications == null) {
        break missingId;
      }

      id = R.id.tv_no_degree;
      TextView tvNoDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDegree == null) {
        break missingId;
      }

      id = R.id.tv_no_desired_occupations;
      TextView tvNoDesiredOccupations = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDesiredOccupations == null) {
        break missingId;
      }

      id = R.id.tv_no_tools_technologies;
      TextView tvNoToolsTechnologies = ViewBindings.findChildViewById(rootView, id);
      if (tvNoToolsTechnologies == null) {
        break missingId;
      }

      id = R.id.tv_no_work_experience;
      TextView tvNoWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tools_technologies;
      TextView tvToolsTechnologies = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsTechnologies == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      // The root itself is cast, not looked up: if the layout's top element is not a ScrollView
      // this throws ClassCastException, and only after all 33 lookups have passed.
      return new FragmentCandidateDetailsBinding((ScrollView) rootView, btnJobVites, clEndorsement,
          guideline, guideline1, rvCertificates, rvDegreeDetails, rvDesiredOccupation,
          rvToolsTechnologies, rvWorkExperience, tvCertifications, tvDegree, tvDesiredOccupations,
          tvDesiredSalary, tvDesiredSalaryValue, tvDriversLicense, tvDriversLicenseValue,
          tvEducationLevel, tvEducationLevelValue, tvEndorsement, tvEndorsementValue, tvJobId,
          tvLastLoggedIn, tvLastLoggedInValue, tvLocation, tvLocationValue, tvNoCertifications,
          tvNoDegree, tvNoDesiredOccupations, tvNoToolsTechnologies, tvNoWorkExperience, tvSummary,
          tvToolsTechnologies, tvWorkExperience);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so a layout
    // lacking tv_summary yields a message ending in id/tv_summary instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a caller never sees a binding with only some
    // views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
