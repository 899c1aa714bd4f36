/*
 * Holds typed references to the views of the fragment_job_blocker layout, so callers use fields
 * instead of repeated lookups. Instances come only from bind, either called on an existing view
 * tree or reached through inflate, which first inflates R.layout.fragment_job_blocker. bind looks
 * up each required child id in turn. It stops at the first absent one and throws
 * NullPointerException naming it; otherwise it passes every view to the private constructor. The
 * root is itself a SwipeRefreshLayout and is stored twice, as rootView and as pullToRefresh.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentJobBlockerBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts it to SwipeRefreshLayout, so binding a tree
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView blockerAge;

  @NonNull
  public final CardView blockerAgeCard;

  @NonNull
  public final TextView blockerEducationLevel;

  @NonNull
  public final CardView blockerEducationLevelCard;

  @NonNull
  public final TextView blockerEducationMajor;

  @NonNull
  public final CardView blockerEducationMajorCard;

  @NonNull
  public final TextView blockerExperience;

  @NonNull
  public final CardView blockerExperienceCard;

  @NonNull
  public final TextView blockerLicense;

  @NonNull
  public final CardView blockerLicenseCard;

  @NonNull
  public final TextView blockerRehire;

  @NonNull
  public final CardView blockerRehireCard;

  @NonNull
  public final TextView blockerSkills;

  @NonNull
  public final CardView blockerSkillsCard;

  @NonNull
  public final TextView blockerVeteran;

  @NonNull
  public final CardView blockerVeteranCard;

  @NonNull
  public final TextView empty;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by an id lookup, so
   * refresh calls on either field act on one widget.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final Button updateAccomplishments;

  @NonNull
  public final Button updateDob;

  @NonNull
  public final Button updateEduLevel;

  @NonNull
  public final Button updateEduMajor;

  @NonNull
  public final Button updateExperience;

  @NonNull
  public final Button updateSkill;

  @NonNull
  public final Button updateVet;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why no
   * field is ever null. It only stores its arguments and does no checks of its own.
   */
  private FragmentJobBlockerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView blockerAge, @NonNull CardView blockerAgeCard,
      @NonNull TextView blockerEducationLevel, @NonNull CardView blockerEducationLevelCard,
      @NonNull TextView blockerEducationMajor, @NonNull CardView blockerEducationMajorCard,
      @NonNull TextView blockerExperience, @NonNull CardView blockerExperienceCard,
      @NonNull TextView blockerLicense, @NonNull CardView blockerLicenseCard,
      @NonNull TextView blockerRehire, @NonNull CardView blockerRehireCard,
      @NonNull TextView blockerSkills, @NonNull CardView blockerSkillsCard,
      @NonNull TextView blockerVeteran, @NonNull CardView blockerVeteranCard,
      @NonNull TextView empty, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull Button updateAccomplishments, @NonNull Button updateDob,
      @NonNull Button updateEduLevel, @NonNull Button updateEduMajor,
      @NonNull Button updateExperience, @NonNull Button updateSkill, @NonNull Button updateVet) {
    this.rootView = rootView;
    this.blockerAge = blockerAge;
    this.blockerAgeCard = blockerAgeCard;
    this.blockerEducationLevel = blockerEducationLevel;
    this.blockerEducationLevelCard = blockerEducationLevelCard;
    this.blockerEducationMajor = blockerEducationMajor;
    this.blockerEducationMajorCard = blockerEducationMajorCard;
    this.blockerExperience = blockerExperience;
    this.blockerExperienceCard = blockerExperienceCard;
    this.blockerLicense = blockerLicense;
    this.blockerLicenseCard = blockerLicenseCard;
    this.blockerRehire = blockerRehire;
    this.blockerRehireCard = blockerRehireCard;
    this.blockerSkills = blockerSkills;
    this.blockerSkillsCard = blockerSkillsCard;
    this.blockerVeteran = blockerVeteran;
    this.blockerVeteranCard = blockerVeteranCard;
    this.empty = empty;
    this.pullToRefresh = pullToRefresh;
    this.updateAccomplishments = updateAccomplishments;
    this.updateDob = updateDob;
    this.updateEduLevel = updateEduLevel;
    this.updateEduMajor = updateEduMajor;
    this.updateExperience = updateExperience;
    this.updateSkill = updateSkill;
    this.updateVet = updateVet;
  }

  /**
   * Returns the root SwipeRefreshLayout, the view a caller places on screen. The narrower return
   * type than the interface's View lets callers use it as a SwipeRefreshLayout without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentJobBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view the layout root, which bind needs; with
   * true the inflater would return parent instead. parent still lets the inflater build the root's
   * layout params, and attachment happens afterwards through addView. For that reason a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentJobBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one by one in the order below and stops at the first missing view, so
   * a layout lacking several views reports only the earliest in this order.
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
   * which is why the root is taken by a cast.
   */
  @NonNull
  public static FragmentJobBlockerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed for
      // the error message.
      id = R.id.blocker_age;
      TextView blockerAge = ViewBindings.findChildViewById(rootView, id);
      if (blockerAge == null) {
        break missingId;
      }

      id = R.id.blocker_age_card;
      CardView blockerAgeCard = ViewBindings.findChildViewById(rootView, id);
      if (blockerAgeCard == null) {
        break missingId;
      }

      id = R.id.blocker_education_level;
      TextView blockerEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (blockerEducationLevel == null) {
        break missingId;
      }

      id = R.id.blocker_education_level_card;
      CardView blockerEducationLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (blockerEducationLevelCard == null) {
        break missingId;
      }

      id = R.id.blocker_education_major;
      TextView blockerEducationMajor = ViewBindings.findChildViewById(rootView, id);
      if (blockerEducationMajor == null) {
        break missingId;
      }

      id = R.id.blocker_education_major_card;
      CardView blockerEducationMajorCard = ViewBindings.findChildViewById(rootView, id);
      if (blockerEducationMajorCard == null) {
        break missingId;
      }

      id = R.id.blocker_experience;
      TextView blockerExperience = ViewBindings.findChildViewById(rootView, id);
      if (blockerExperience == null) {
        break missingId;
      }

      id = R.id.blocker_experience_card;
      CardView blockerExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (blockerExperienceCard == null) {
        break missingId;
      }

      id = R.id.blocker_license;
      TextView blockerLicense = ViewBindings.findChildViewById(rootView, id);
      if (blockerLicense == null) {
        break missingId;
      }

      id = R.id.blocker_license_card;
      CardView blockerLicenseCard = ViewBindings.findChildViewById(rootView, id);
      if (blockerLicenseCard == null) {
        break missingId;
      }

      id = R.id.blocker_rehire;
      TextView blockerRehire = ViewBindings.findChildViewById(rootView, id);
      if (blockerRehire == null) {
        break missingId;
      }

      id = R.id.blocker_rehire_card;
      CardView blockerRehireCard = ViewBindings.findChildViewById(rootView, id);
      if (blockerRehireCard == null) {
        break missingId;
      }

      id = R.id.blocker_skills;
      TextView blockerSkills = ViewBindings.findChildViewById(rootView, id);
      if (blockerSkills == null) {
        break missingId;
      }

      id = R.id.blocker_skills_card;
      CardView blockerSkillsCard = ViewBindings.findChildViewById(rootView, id);
      if (blockerSkillsCard == null) {
        break missingId;
      }

      id = R.id.blocker_veteran;
      TextView blockerVeteran = ViewBindings.findChildViewById(rootView, id);
      if (blockerVeteran == null) {
        break missingId;
      }

      id = R.id.blocker_veteran_card;
      CardView blockerVeteranCard = ViewBindings.findChildViewById(rootView, id);
      if (blockerVeteranCard == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // No lookup here: the refresh layout is the root itself. This cast throws
      // ClassCastException, not the missing-view exception, if the root has another type.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.update_accomplishments;
      Button updateAccomplishments = ViewBindings.findChildViewById(rootView, id);
      if (updateAccomplishments == null) {
        break missingId;
      }

      id = R.id.update_dob;
      Button updateDob = ViewBindings.findChildViewById(rootView, id);
      if (updateDob == null) {
        break missingId;
      }

      id = R.id.update_edu_level;
      Button updateEduLevel = ViewBindings.findChildViewById(rootView, id);
      if (updateEduLevel == null) {
        break missingId;
      }

      id = R.id.update_edu_major;
      Button updateEduMajor = ViewBindings.findChildViewById(rootView, id);
      if (updateEduMajor == null) {
        break missingId;
      }

      id = R.id.update_experience;
      Button updateExperience = ViewBindings.findChildViewById(rootView, id);
      if (updateExperience == null) {
        break missingId;
      }

      id = R.id.update_skill;
      Button updateSkill = ViewBindings.findChildViewById(rootView, id);
      if (updateSkill == null) {
        break missingId;
      }

      id = R.id.update_vet;
      Button updateVet = ViewBindings.findChildViewById(rootView, id);
      if (updateVet == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again for the constructor's
      // root parameter, giving the same object as pullToRefresh.
      return new FragmentJobBlockerBinding((SwipeRefreshLayout) rootView, blockerAge,
          blockerAgeCard, blockerEducationLevel, blockerEducationLevelCard, blockerEducationMajor,
          blockerEducationMajorCard, blockerExperience, blockerExperienceCard, blockerLicense,
          blockerLicenseCard, blockerRehire, blockerRehireCard, blockerSkills, blockerSkillsCard,
          blockerVeteran, blockerVeteranCard, empty, pullToRefresh, updateAccomplishments,
          updateDob, updateEduLevel, updateEduMajor, updateExperience, updateSkill, updateVet);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/update_vet with the app's package first, so the message shows which view the
    // layout lacks. No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
