/*
 * Binds the job detail screen layout to typed view references, so callers reach each widget
 * without repeated lookups. Callers get an instance either through inflate, which inflates
 * R.layout.fragment_job_detail and hands the result to bind, or by calling bind directly on a view
 * that is already inflated. bind looks up each required child by id in a fixed order, wraps the
 * ll_work_details include in its own nested binding, and treats the root itself as the
 * SwipeRefreshLayout. A binding is built only when every lookup succeeds; otherwise the first
 * absent id is reported in a NullPointerException.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.views.gap.GapPersonImageView;

/**
 * Every public field is final and checked non-null before construction, so callers may use them
 * without null checks for the binding's lifetime.
 */
public final class FragmentJobDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as pullToRefresh, since bind casts the root
   * rather than searching for a child.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView allowedRestrictions;

  @NonNull
  public final CardView applyCard;

  @NonNull
  public final Button applyLink;

  @NonNull
  public final TextView applyMessage;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final CardView cvSalaryWork;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final RelativeLayout details;

  @NonNull
  public final View favoriteClickArea;

  @NonNull
  public final TextView gapMessage;

  /**
   * Typed as the app's custom view, so callers reach its own methods directly without casting.
   */
  @NonNull
  public final GapPersonImageView gapPerson;

  @NonNull
  public final RelativeLayout gapWrapper;

  @NonNull
  public final TextView jobDate;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView jobEmployerName;

  @NonNull
  public final ImageView jobFavoriteStar;

  @NonNull
  public final TextView jobSourceId;

  @NonNull
  public final TextView jobTitle;

  /**
   * Nested binding for the included work-details layout, not a View; its widgets are reached
   * through this object, and it was built from the view found under R.id.ll_work_details.
   */
  @NonNull
  public final IncludeWorkDetailsBinding llWorkDetails;

  @NonNull
  public final CardView lmiCard;

  @NonNull
  public final TextView lmiEntrySalary;

  @NonNull
  public final TextView lmiEntrySalaryTitle;

  @NonNull
  public final TextView lmiExpertSalary;

  @NonNull
  public final TextView lmiExpertSalaryTitle;

  @NonNull
  public final TextView lmiPercentChange;

  @NonNull
  public final TextView lmiSalary;

  @NonNull
  public final TextView lmiSalaryTitle;

  @NonNull
  public final TextView lmiTitle;

  @NonNull
  public final CardView matchCard;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final Button overallPercentage;

  @NonNull
  public final FrameLayout overallPercentageWrapper;

  @NonNull
  public final TextView percentageMsg;

  /**
   * Same object as rootView and getRoot(); bind assigns both from one cast of the root view.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView requiredEndorsement;

  @NonNull
  public final LinearLayout salaryWorkDetails;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shifts;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView tvAllowedRestrictions;

  @NonNull
  public final TextView tvDriversLicense;

  @NonNull
  public final TextView tvMinAge;

  @NonNull
  public final TextView tvPayRange;

  @NonNull
  public final TextView tvPayRange1;

  @NonNull
  public final TextView tvRelocation;

  @NonNull
  public final TextView tvRequiredEndorsement;

  @NonNull
  public final TextView tvSalaryTitle;

  @NonNull
  public final TextView tvShifts;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTools;

  @NonNull
  public final TextView tvWorkDays;

  @NonNull
  public final TextView tvWorkPerWeek;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView workDays;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null; the arguments map one-to-one onto the fields in declaration order.
   */
  private FragmentJobDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView allowedRestrictions, @NonNull CardView applyCard, @NonNull Button applyLink,
      @NonNull TextView applyMessage, @NonNull TextView applyTitle, @NonNull CardView cvSalaryWork,
      @NonNull CardView detailCard, @NonNull TextView detailTitle, @NonNull RelativeLayout details,
      @NonNull View favoriteClickArea, @NonNull TextView gapMessage,
      @NonNull GapPersonImageView gapPerson, @NonNull RelativeLayout gapWrapper,
      @NonNull TextView jobDate, @NonNull TextView jobDescription, @NonNull TextView jobEmployerName,
      @NonNull ImageView jobFavoriteStar, @NonNull TextView jobSourceId, @NonNull TextView jobTitle,
      @NonNull IncludeWorkDetailsBinding llWorkDetails, @NonNull CardView lmiCard,
      @NonNull TextView lmiEntrySalary, @NonNull TextView lmiEntrySalaryTitle,
      @NonNull TextView lmiExpertSalary, @NonNull TextView lmiExpertSalaryTitle,
      @NonNull TextView lmiPercentChange, @NonNull TextView lmiSalary,
      @NonNull TextView lmiSalaryTitle, @NonNull TextView lmiTitle, @NonNull CardView matchCard,
      @NonNull TextView matchTitle, @NonNull Button overallPercentage,
      @NonNull FrameLayout overallPercentageWrapper, @NonNull TextView percentageMsg,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TextView requiredEndorsement,
      @NonNull LinearLayout salaryWorkDetails, @NonNull ScrollView scrollView,
      @NonNull TextView shifts, @NonNull RelativeLayout top, @NonNull CardView topCard,
      @NonNull TextView tvAllowedRestrictions, @NonNull TextView tvDriversLicense,
      @NonNull TextView tvMinAge, @NonNull TextView tvPayRange, @NonNull TextView tvPayRange1,
      @NonNull TextView tvRelocation, @NonNull TextView tvRequiredEndorsement,
      @NonNull TextView tvSalaryTitle, @NonNull TextView tvShifts, @NonNull TextView tvTips,
      @NonNull TextView tvTools, @NonNull TextView tvWorkDays, @NonNull TextView tvWorkPerWeek,
      @NonNull View view1, @NonNull TextView workDays) {
    // Plain assignments with no checks: null-safety relies entirely on bind having verified each
    // reference before calling here.
    this.rootView = rootView;
    this.allowedRestrictions = allowedRestrictions;
    this.applyCard = applyCard;
    this.applyLink = applyLink;
    this.applyMessage = applyMessage;
    this.applyTitle = applyTitle;
    this.cvSalaryWork = cvSalaryWork;
    this.detailCard = detailCard;
    this.detailTitle = detailTitle;
    this.details = details;
    this.favoriteClickArea = favoriteClickArea;
    this.gapMessage = gapMessage;
    this.gapPerson = gapPerson;
    this.gapWrapper = gapWrapper;
    this.jobDate = jobDate;
    this.jobDescription = jobDescription;
    this.jobEmployerName = jobEmployerName;
    this.jobFavoriteStar = jobFavoriteStar;
    this.jobSourceId = jobSourceId;
    this.jobTitle = jobTitle;
    this.llWorkDetails = llWorkDetails;
    this.lmiCard = lmiCard;
    this.lmiEntrySalary = lmiEntrySalary;
    this.lmiEntrySalaryTitle = lmiEntrySalaryTitle;
    this.lmiExpertSalary = lmiExpertSalary;
    this.lmiExpertSalaryTitle = lmiExpertSalaryTitle;
    this.lmiPercentChange = lmiPercentChange;
    this.lmiSalary = lmiSalary;
    this.lmiSalaryTitle = lmiSalaryTitle;
    this.lmiTitle = lmiTitle;
    this.matchCard = matchCard;
    this.matchTitle = matchTitle;
    this.overallPercentage = overallPercentage;
    this.overallPercentageWrapper = overallPercentageWrapper;
    this.percentageMsg = percentageMsg;
    this.pullToRefresh = pullToRefresh;
    this.requiredEndorsement = requiredEndorsement;
    this.salaryWorkDetails = salaryWorkDetails;
    this.scrollView = scrollView;
    this.shifts = shifts;
    this.top = top;
    this.topCard = topCard;
    this.tvAllowedRestrictions = tvAllowedRestrictions;
    this.tvDriversLicense = tvDriversLicense;
    this.tvMinAge = tvMinAge;
    this.tvPayRange = tvPayRange;
    this.tvPayRange1 = tvPayRange1;
    this.tvRelocation = tvRelocation;
    this.tvRequiredEndorsement = tvRequiredEndorsement;
    this.tvSalaryTitle = tvSalaryTitle;
    this.tvShifts = tvShifts;
    this.tvTips = tvTips;
    this.tvTools = tvTools;
    this.tvWorkDays = tvWorkDays;
    this.tvWorkPerWeek = tvWorkPerWeek;
    this.view1 = view1;
    this.workDays = workDays;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root, narrowing ViewBinding's View return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater does not apply the root element's layout params and
    // the root stays detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using attachToRoot false lets the inflater build layout params
    // of the parent's type from the root's layout attributes, while attaching stays under this
    // method's control.
    View root = inflater.inflate(R.layout.fragment_job_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root runs the same id checks as a direct bind call, so inflate and bind
    // share one failure path.
    return bind(root);
  }

  @NonNull
  public static FragmentJobDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; because it is assigned before each search, it still
    // names the failing id when control leaves the labeled block.
    int id;
    // Labeled block: any missing view breaks out to the error path below, while full success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.allowed_restrictions;
      // findChildViewById is generic and its type is inferred from the variable, so a view with
      // this id but of another class fails here with ClassCastException rather than with the
      // NullPointerException below. It searches rootView's descendants, not rootView itself.
      TextView allowedRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (allowedRestrictions == null) {
        break missingId;
      }

      id = R.id.apply_card;
      CardView applyCard = ViewBindings.findChildViewById(rootView, id);
      if (applyCard == null) {
        break missingId;
      }

      id = R.id.apply_link;
      // Each lookup follows the same three steps: set id, search, break on null. A new required
      // view in the layout needs all three, plus a constructor argument, a field and an
      // assignment.
      Button applyLink = ViewBindings.findChildViewById(rootView, id);
      if (applyLink == null) {
        break missingId;
      }

      id = R.id.apply_message;
      TextView applyMessage = ViewBindings.findChildViewById(rootView, id);
      if (applyMessage == null) {
        break missingId;
      }

      id = R.id.apply_title;
      TextView applyTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyTitle == null) {
        break missingId;
      }

      id = R.id.cv_salary_work;
      CardView cvSalaryWork = ViewBindings.findChildViewById(rootView, id);
      if (cvSalaryWork == null) {
        break missingId;
      }

      id = R.id.detail_card;
      CardView detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.details;
      RelativeLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.favorite_click_area;
      // Declared as a plain View, so any widget class under this id is accepted; only its presence
      // is checked.
      View favoriteClickArea = ViewBindings.findChildViewById(rootView, id);
      if (favoriteClickArea == null) {
        break missingId;
      }

      id = R.id.gap_message;
      TextView gapMessage = ViewBindings.findChildViewById(rootView, id);
      if (gapMessage == null) {
        break missingId;
      }

      id = R.id.gap_person;
      // Custom view type from the app's own ui package; the layout must declare this class or a
      // subclass under gap_person.
      GapPersonImageView gapPerson = ViewBindings.findChildViewById(rootView, id);
      if (gapPerson == null) {
        break missingId;
      }

      id = R.id.gap_wrapper;
      RelativeLayout gapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (gapWrapper == null) {
        break missingId;
      }

      id = R.id.job_date;
      TextView jobDate = ViewBindings.findChildViewById(rootView, id);
      if (jobDate == null) {
        break missingId;
      }

      id = R.id.job_description;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.job_employer_name;
      TextView jobEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (jobEmployerName == null) {
        break missingId;
      }

      id = R.id.job_favorite_star;
      ImageView jobFavoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (jobFavoriteStar == null) {
        break missingId;
      }

      id = R.id.job_source_id;
      TextView jobSourceId = ViewBindings.findChildViewById(rootView, id);
      if (jobSourceId == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      // The include's root is first found as a plain View and checked for presence before its
      // nested binding is built.
      id = R.id.ll_work_details;
      View llWorkDetails = ViewBindings.findChildViewById(rootView, id);
      if (llWorkDetails == null) {
        break missingId;
      }
      // The nested binding is built right away, so whatever IncludeWorkDetailsBinding.bind checks
      // happens before the remaining ids below are looked up.
      IncludeWorkDetailsBinding binding_llWorkDetails = IncludeWorkDetailsBinding.bind(llWorkDetails);

      id = R.id.lmi_card;
      CardView lmiCard = ViewBindings.findChildViewById(rootView, id);
      if (lmiCard == null) {
        break missingId;
      }

      id = R.id.lmi_entry_salary;
      TextView lmiEntrySalary = ViewBindings.findChildViewById(rootView, id);
      if (lmiEntrySalary == null) {
        break missingId;
      }

      id = R.id.lmi_entry_salary_title;
      TextView lmiEntrySalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lmiEntrySalaryTitle == null) {
        break missingId;
      }

      id = R.id.lmi_expert_salary;
      TextView lmiExpertSalary = ViewBindings.findChildViewById(rootView, id);
      if (lmiExpertSalary == null) {
        break missingId;
      }

      id = R.id.lmi_expert_salary_title;
      TextView lmiExpertSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lmiExpertSalaryTitle == null) {
        break missingId;
      }

      id = R.id.lmi_percent_change;
      TextView lmiPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (lmiPercentChange == null) {
        break missingId;
      }

      id = R.id.lmi_salary;
      TextView lmiSalary = ViewBindings.findChildViewById(rootView, id);
      if (lmiSalary == null) {
        break missingId;
      }

      id = R.id.lmi_salary_title;
      TextView lmiSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lmiSalaryTitle == null) {
        break missingId;
      }

      id = R.id.lmi_title;
      TextView lmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (lmiTitle == null) {
        break missingId;
      }

      id = R.id.match_card;
      CardView matchCard = ViewBindings.findChildViewById(rootView, id);
      if (matchCard == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.overall_percentage;
      // Declared as Button, so the overall percentage widget must be a Button or a subclass in the
      // layout, not just a TextView.
      Button overallPercentage = ViewBindings.findChildViewById(rootView, id);
      if (overallPercentage == null) {
        break missingId;
      }

      id = R.id.overall_percentage_wrapper;
      FrameLayout overallPercentageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (overallPercentageWrapper == null) {
        break missingId;
      }

      id = R.id.percentage_msg;
      TextView percentageMsg = ViewBindings.findChildViewById(rootView, id);
      if (percentageMsg == null) {
        break missingId;
      }

      // The refresh layout is the root itself; findChildViewById skips the view it is given, so a
      // lookup would never find it. The cast throws ClassCastException if the layout's root is
      // some other type, and no id is reported in that case.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      // The root cast leaves id unchanged, so it still holds percentage_msg until this assignment.
      id = R.id.required_endorsement;
      TextView requiredEndorsement = ViewBindings.findChildViewById(rootView, id);
      if (requiredEndorsement == null) {
        break missingId;
      }

      id = R.id.salary_work_details;
      LinearLayout salaryWorkDetails = ViewBindings.findChildViewById(rootView, id);
      if (salaryWorkDetails == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shifts;
      TextView shifts = ViewBindings.findChildViewById(rootView, id);
      if (shifts == null) {
        break missingId;
      }

      // Ids are checked in this fixed order and only the first missing one is reported; for
      // example, if both top and top_card were absent, the exception would name only top.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_card;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.tv_allowed_restrictions;
      TextView tvAllowedRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedRestrictions == null) {
        break missingId;
      }

      id = R.id.tv_drivers_license;
      TextView tvDriversLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDriversLicense == null) {
        break missingId;
      }

      id = R.id.tv_min_age;
      TextView tvMinAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAge == null) {
        break missingId;
      }

      id = R.id.tv_pay_range;
      TextView tvPayRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRange == null) {
        break missingId;
      }

      // tv_pay_range and tv_pay_range1 are separate ids and both are required; a layout with only
      // one of them fails here.
      id = R.id.tv_pay_range1;
      TextView tvPayRange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRange1 == null) {
        break missingId;
      }

      id = R.id.tv_relocation;
      TextView tvRelocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelocation == null) {
        break missingId;
      }

      id = R.id.tv_required_endorsement;
      TextView tvRequiredEndorsement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredEndorsement == null) {
        break missingId;
      }

      id = R.id.tv_salary_title;
      TextView tvSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_shifts;
      TextView tvShifts = ViewBindings.findChildViewById(rootView, id);
      if (tvShifts == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      id = R.id.tv_work_days;
      TextView tvWorkDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDays == null) {
        break missingId;
      }

      id = R.id.tv_work_per_week;
      TextView tvWorkPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPerWeek == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last required lookup; when it succeeds, control falls through to the constructor call.
      id = R.id.work_days;
      TextView workDays = ViewBindings.findChildViewById(rootView, id);
      if (workDays == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, and
      // pullToRefresh is the same object, so both point at one SwipeRefreshLayout.
      return new FragmentJobDetailBinding((SwipeRefreshLayout) rootView, allowedRestrictions,
          applyCard, applyLink, applyMessage, applyTitle, cvSalaryWork, detailCard, detailTitle,
          details, favoriteClickArea, gapMessage, gapPerson, gapWrapper, jobDate, jobDescription,
          jobEmployerName, jobFavoriteStar, jobSourceId, jobTitle, binding_llWorkDetails, lmiCard,
          lmiEntrySalary, lmiEntrySalaryTitle, lmiExpertSalary, lmiExpertSalaryTitle,
          lmiPercentChange, lmiSalary, lmiSalaryTitle, lmiTitle, matchCard, matchTitle,
          overallPercentage, overallPercentageWrapper, percentageMsg, pullToRefresh,
          requiredEndorsement, salaryWorkDetails, scrollView, shifts, top, topCard,
          tvAllowedRestrictions, tvDriversLicense, tvMinAge, tvPayRange, tvPayRange1, tvRelocation,
          tvRequiredEndorsement, tvSalaryTitle, tvShifts, tvTips, tvTools, tvWorkDays,
          tvWorkPerWeek, view1, workDays);
    }
    // Turns the failing id into its full resource name of the form package:id/entry; for example,
    // a layout lacking apply_link yields a message ending in id/apply_link.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view surfaces as a failure at bind time
    // instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
