/*
 * Maps Android layout resource ids and root-view tags to the binding class for each of the app's
 * 48 data-bound layouts. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 48. The switch in getDataBinder then picks the binding class by that number,
 * and the root view's tag must equal the expected "layout/<name>_0" string or the call throws.
 * getLayoutId goes the other way, from a tag string back to the layout resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns a small integer id into a bindable property
 * name through InnerBrLookup. All tables are static and filled in static initializers, so they are
 * complete before any method reads them and are only read afterwards.
 */
package edu.dorledex.nsparc.mdes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.databinding.ActivityCandidateBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ActivityCreateOpeningBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ActivityEmployerProfileEditBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsMapBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ActivityMapJobViewBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ActivityMapViewBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ActivityMyOpeningsBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ActivityViewApplicantBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentCloneJobBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentEditFinishBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentEditJobBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentEditJobContactBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentEmployerCompanyInformationBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentEmployerContactInformationBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentEmployerEVerifyInformationBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentInterviewBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageEightBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageFiveBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageFourBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageOneBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageSevenBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageSixBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageThreeBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageTwoBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobViteBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobViteDetailsBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobViteSearchBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentLocationSearchBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentLoginBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentMapViewBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentMyDocumentsBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentOpeningsListBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentQuestionsBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentQuestionsDisplayBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentSortByDateDialogBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentVaApplicantStatusBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentVaDetailsBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.FragmentVaSearchBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.LayoutToolbarBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ListDegreeCertificatesBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ListEditQuestionItemBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ListItemBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ListQuestionItemBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ListWorkExperienceBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.NavDividerBindingImpl;
import edu.dorledex.nsparc.mdes.databinding.ToolsListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper whose overrides answer that library's
 * lookups; the class keeps no instance fields, so every instance behaves the same and any one can
 * serve any call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers start at 1, not 0, because getDataBinder treats 0 as "layout not in this table",
   * which is what SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_ACTIVITYCANDIDATE = 1;
  
  /**
   * Each constant must be distinct, because the switch in getDataBinder uses them as case labels
   * and Java rejects duplicate case constants at compile time.
   */
  private static final int LAYOUT_ACTIVITYCREATEOPENING = 2;
  
  /**
   * The numbers carry no meaning beyond identity: they are only stored as lookup values and
   * compared in the switch, never ordered or used as array indexes.
   */
  private static final int LAYOUT_ACTIVITYEMPLOYERPROFILEEDIT = 3;
  
  private static final int LAYOUT_ACTIVITYJOBDETAILS = 4;
  
  private static final int LAYOUT_ACTIVITYJOBDETAILSMAP = 5;
  
  private static final int LAYOUT_ACTIVITYMAPJOBVIEW = 6;
  
  private static final int LAYOUT_ACTIVITYMAPVIEW = 7;
  
  private static final int LAYOUT_ACTIVITYMYOPENINGS = 8;
  
  private static final int LAYOUT_ACTIVITYVIEWAPPLICANT = 9;
  
  private static final int LAYOUT_FRAGMENTCLONEJOB = 10;
  
  private static final int LAYOUT_FRAGMENTEDITFINISH = 11;
  
  private static final int LAYOUT_FRAGMENTEDITJOB = 12;
  
  private static final int LAYOUT_FRAGMENTEDITJOBCONTACT = 13;
  
  private static final int LAYOUT_FRAGMENTEMPLOYERCOMPANYINFORMATION = 14;
  
  private static final int LAYOUT_FRAGMENTEMPLOYERCONTACTINFORMATION = 15;
  
  /**
   * Like every other constant here, this value appears twice below, once as a lookup value in the
   * static block and once as a case label, and the two uses must name the same layout.
   */
  private static final int LAYOUT_FRAGMENTEMPLOYEREVERIFYINFORMATION = 16;
  
  private static final int LAYOUT_FRAGMENTINTERVIEW = 17;
  
  /**
   * The job opening page constants follow the alphabetical order of their names (eight, five,
   * four, one, seven, six, three, two) rather than page order; since only distinctness matters,
   * this order has no effect.
   */
  private static final int LAYOUT_FRAGMENTJOBOPENINGPAGEEIGHT = 18;
  
  private static final int LAYOUT_FRAGMENTJOBOPENINGPAGEFIVE = 19;
  
  private static final int LAYOUT_FRAGMENTJOBOPENINGPAGEFOUR = 20;
  
  private static final int LAYOUT_FRAGMENTJOBOPENINGPAGEONE = 21;
  
  private static final int LAYOUT_FRAGMENTJOBOPENINGPAGESEVEN = 22;
  
  private static final int LAYOUT_FRAGMENTJOBOPENINGPAGESIX = 23;
  
  private static final int LAYOUT_FRAGMENTJOBOPENINGPAGETHREE = 24;
  
  private static final int LAYOUT_FRAGMENTJOBOPENINGPAGETWO = 25;
  
  /**
   * This constant and the two after it belong to three separate layouts, each with its own tag and
   * binding class, so a view tagged for one is rejected by the case of another.
   */
  private static final int LAYOUT_FRAGMENTJOBVITE = 26;
  
  private static final int LAYOUT_FRAGMENTJOBVITEDETAILS = 27;
  
  private static final int LAYOUT_FRAGMENTJOBVITESEARCH = 28;
  
  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 29;
  
  /**
   * A login layout gets a local number like any other layout; nothing in this mapper treats any
   * layout specially.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 30;
  
  private static final int LAYOUT_FRAGMENTMAPVIEW = 31;
  
  private static final int LAYOUT_FRAGMENTMYDOCUMENTS = 32;
  
  private static final int LAYOUT_FRAGMENTOPENINGSLIST = 33;
  
  private static final int LAYOUT_FRAGMENTQUESTIONS = 34;
  
  private static final int LAYOUT_FRAGMENTQUESTIONSDISPLAY = 35;
  
  private static final int LAYOUT_FRAGMENTSORTBYDATEDIALOG = 36;
  
  /**
   * The three constants from here on cover three separate layouts, each with its own tag and
   * binding class, kept apart by exact tag comparison.
   */
  private static final int LAYOUT_FRAGMENTVAAPPLICANTSTATUS = 37;
  
  private static final int LAYOUT_FRAGMENTVADETAILS = 38;
  
  private static final int LAYOUT_FRAGMENTVASEARCH = 39;
  
  private static final int LAYOUT_INCLUDEBUTTONS = 40;
  
  /**
   * Reusable pieces such as the toolbar and button bar, and list row layouts, get local numbers in
   * the same sequence as full screens and follow the same tag rule.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 41;
  
  private static final int LAYOUT_LISTDEGREECERTIFICATES = 42;
  
  private static final int LAYOUT_LISTEDITQUESTIONITEM = 43;
  
  private static final int LAYOUT_LISTITEM = 44;
  
  private static final int LAYOUT_LISTQUESTIONITEM = 45;
  
  private static final int LAYOUT_LISTWORKEXPERIENCE = 46;
  
  private static final int LAYOUT_NAVDIVIDER = 47;
  
  /**
   * 48 is the highest local number and equals the entry count; adding a layout takes a new
   * constant here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a tag entry in
   * InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_TOOLSLISTITEM = 48;
  
  /**
   * Keyed by the app's R.layout resource id and valued by the local number; the initial capacity
   * of 48 matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);
  
  static {
    // Every R.layout id below maps to exactly one local constant; a layout id never put here
    // yields 0 from get, so getDataBinder returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.activity_candidate, LAYOUT_ACTIVITYCANDIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.activity_create_opening, LAYOUT_ACTIVITYCREATEOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.activity_employer_profile_edit, LAYOUT_ACTIVITYEMPLOYERPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    // activity_job_details and activity_job_details_map are two separate resource ids with two
    // separate local numbers, so neither lookup can land on the other's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.activity_job_details_map, LAYOUT_ACTIVITYJOBDETAILSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.activity_map_job_view, LAYOUT_ACTIVITYMAPJOBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.activity_map_view, LAYOUT_ACTIVITYMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.activity_my_openings, LAYOUT_ACTIVITYMYOPENINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.activity_view_applicant, LAYOUT_ACTIVITYVIEWAPPLICANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_clone_job, LAYOUT_FRAGMENTCLONEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_edit_finish, LAYOUT_FRAGMENTEDITFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_edit_job, LAYOUT_FRAGMENTEDITJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_edit_job_contact, LAYOUT_FRAGMENTEDITJOBCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_employer_company_information, LAYOUT_FRAGMENTEMPLOYERCOMPANYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_employer_contact_information, LAYOUT_FRAGMENTEMPLOYERCONTACTINFORMATION);
    // Each put pairs a resource id with the constant of the matching name; pairing a resource id
    // with the wrong constant would build the wrong binding class, or throw because the view's tag
    // names the other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_employer_e_verify_information, LAYOUT_FRAGMENTEMPLOYEREVERIFYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_interview, LAYOUT_FRAGMENTINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_eight, LAYOUT_FRAGMENTJOBOPENINGPAGEEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_five, LAYOUT_FRAGMENTJOBOPENINGPAGEFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_four, LAYOUT_FRAGMENTJOBOPENINGPAGEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_one, LAYOUT_FRAGMENTJOBOPENINGPAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_seven, LAYOUT_FRAGMENTJOBOPENINGPAGESEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_six, LAYOUT_FRAGMENTJOBOPENINGPAGESIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_three, LAYOUT_FRAGMENTJOBOPENINGPAGETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_two, LAYOUT_FRAGMENTJOBOPENINGPAGETWO);
    // The order of these puts has no effect on lookups, since SparseIntArray keeps its keys sorted
    // itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_vite, LAYOUT_FRAGMENTJOBVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_vite_details, LAYOUT_FRAGMENTJOBVITEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_job_vite_search, LAYOUT_FRAGMENTJOBVITESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_map_view, LAYOUT_FRAGMENTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_my_documents, LAYOUT_FRAGMENTMYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_openings_list, LAYOUT_FRAGMENTOPENINGSLIST);
    // fragment_questions and fragment_questions_display are distinct keys here and in the switch;
    // one name being a prefix of the other plays no part, since keys are integer resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_questions_display, LAYOUT_FRAGMENTQUESTIONSDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_sort_by_date_dialog, LAYOUT_FRAGMENTSORTBYDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_va_applicant_status, LAYOUT_FRAGMENTVAAPPLICANTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_va_details, LAYOUT_FRAGMENTVADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.fragment_va_search, LAYOUT_FRAGMENTVASEARCH);
    // From here to the end of the block the entries cover reusable pieces and list rows, which use
    // the same mapping as screen layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.include_buttons, LAYOUT_INCLUDEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.list_degree_certificates, LAYOUT_LISTDEGREECERTIFICATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.list_edit_question_item, LAYOUT_LISTEDITQUESTIONITEM);
    // list_item is looked up by resource id, so its short, general name cannot clash with the
    // longer list_* layouts around it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.list_question_item, LAYOUT_LISTQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.list_work_experience, LAYOUT_LISTWORKEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.nav_divider, LAYOUT_NAVDIVIDER);
    // Last of the 48 entries; after this block runs, the table is only read, never changed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.dorledex.nsparc.mdes.R.layout.tools_list_item, LAYOUT_TOOLSLISTITEM);
  }
  
  /**
   * Builds the binding for a single root view. For example, with layoutId equal to
   * R.layout.fragment_login the lookup gives 30, the case for LAYOUT_FRAGMENTLOGIN checks that the
   * tag is "layout/fragment_login_0", and it returns a new FragmentLoginBindingImpl over that
   * view; for a layout id this mapper does not know, the lookup gives 0 and it returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never a local number, so this
    // single lookup both tests membership and selects the case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown layout on an untagged view
      // still returns null rather than throwing.
      final Object tag = view.getTag();
      // Every known layout requires a tag; a null tag is reported with a plain RuntimeException,
      // separate from the IllegalArgumentException thrown below for a tag with the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so no case falls through into the next; the switch has
      // no default, and every nonzero value the lookup can yield has a case.
      switch(localizedLayoutId) {
        // The expected tag is the layout name with a "layout/" prefix and an "_0" suffix; equals
        // is called on the string literal, so the check also works when the tag is not a String
        // and simply fails for it.
        case  LAYOUT_ACTIVITYCANDIDATE: {
          if ("layout/activity_candidate_0".equals(tag)) {
            return new ActivityCandidateBindingImpl(mComponent, view);
          }
          // Reaching here means the view is tagged, but for another layout or with another suffix;
          // the message carries the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_candidate is invalid. Received: " + tag);
        }
        // Same pattern as the case above: one expected tag, one binding class, and an exception
        // naming the received tag otherwise.
        case  LAYOUT_ACTIVITYCREATEOPENING: {
          if ("layout/activity_create_opening_0".equals(tag)) {
            return new ActivityCreateOpeningBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_opening is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERPROFILEEDIT: {
          if ("layout/activity_employer_profile_edit_0".equals(tag)) {
            return new ActivityEmployerProfileEditBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_profile_edit is invalid. Received: " + tag);
        }
        // The equals check is exact, so "layout/activity_job_details_0" and
        // "layout/activity_job_details_map_0" never match each other's cases despite the shared
        // prefix.
        case  LAYOUT_ACTIVITYJOBDETAILS: {
          if ("layout/activity_job_details_0".equals(tag)) {
            return new ActivityJobDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBDETAILSMAP: {
          if ("layout/activity_job_details_map_0".equals(tag)) {
            return new ActivityJobDetailsMapBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_details_map is invalid. Received: " + tag);
        }
        // activity_map_job_view and activity_map_view are two layouts with two binding classes; a
        // view tagged for one reaches only its own case.
        case  LAYOUT_ACTIVITYMAPJOBVIEW: {
          if ("layout/activity_map_job_view_0".equals(tag)) {
            return new ActivityMapJobViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_job_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPVIEW: {
          if ("layout/activity_map_view_0".equals(tag)) {
            return new ActivityMapViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYOPENINGS: {
          if ("layout/activity_my_openings_0".equals(tag)) {
            return new ActivityMyOpeningsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_openings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWAPPLICANT: {
          if ("layout/activity_view_applicant_0".equals(tag)) {
            return new ActivityViewApplicantBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_applicant is invalid. Received: " + tag);
        }
        // Each binding constructor receives the DataBindingComponent passed to this method
        // together with the root view whose tag was just checked.
        case  LAYOUT_FRAGMENTCLONEJOB: {
          if ("layout/fragment_clone_job_0".equals(tag)) {
            return new FragmentCloneJobBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clone_job is invalid. Received: " + tag);
        }
        // The edit layouts each have their own case and tag, so a view can be bound only by the
        // class that matches the layout it came from.
        case  LAYOUT_FRAGMENTEDITFINISH: {
          if ("layout/fragment_edit_finish_0".equals(tag)) {
            return new FragmentEditFinishBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITJOB: {
          if ("layout/fragment_edit_job_0".equals(tag)) {
            return new FragmentEditJobBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITJOBCONTACT: {
          if ("layout/fragment_edit_job_contact_0".equals(tag)) {
            return new FragmentEditJobContactBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_job_contact is invalid. Received: " + tag);
        }
        // The three employer information layouts are checked one by one like every other layout;
        // none shares a tag or a binding class.
        case  LAYOUT_FRAGMENTEMPLOYERCOMPANYINFORMATION: {
          if ("layout/fragment_employer_company_information_0".equals(tag)) {
            return new FragmentEmployerCompanyInformationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employer_company_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYERCONTACTINFORMATION: {
          if ("layout/fragment_employer_contact_information_0".equals(tag)) {
            return new FragmentEmployerContactInformationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employer_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEREVERIFYINFORMATION: {
          if ("layout/fragment_employer_e_verify_information_0".equals(tag)) {
            return new FragmentEmployerEVerifyInformationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employer_e_verify_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERVIEW: {
          if ("layout/fragment_interview_0".equals(tag)) {
            return new FragmentInterviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interview is invalid. Received: " + tag);
        }
        // Each page of the job opening form has its own case; the cases follow the constant order,
        // not page order, which does not affect the result.
        case  LAYOUT_FRAGMENTJOBOPENINGPAGEEIGHT: {
          if ("layout/fragment_job_opening_page_eight_0".equals(tag)) {
            return new FragmentJobOpeningPageEightBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_opening_page_eight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBOPENINGPAGEFIVE: {
          if ("layout/fragment_job_opening_page_five_0".equals(tag)) {
            return new FragmentJobOpeningPageFiveBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_opening_page_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBOPENINGPAGEFOUR: {
          if ("layout/fragment_job_opening_page_four_0".equals(tag)) {
            return new FragmentJobOpeningPageFourBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_opening_page_four is invalid. Received: " + tag);
        }
        // Page one is matched the same way as the other pages: its layout id leads here, and only
        // the tag "layout/fragment_job_opening_page_one_0" gives its binding.
        case  LAYOUT_FRAGMENTJOBOPENINGPAGEONE: {
          if ("layout/fragment_job_opening_page_one_0".equals(tag)) {
            return new FragmentJobOpeningPageOneBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_opening_page_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBOPENINGPAGESEVEN: {
          if ("layout/fragment_job_opening_page_seven_0".equals(tag)) {
            return new FragmentJobOpeningPageSevenBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_opening_page_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBOPENINGPAGESIX: {
          if ("layout/fragment_job_opening_page_six_0".equals(tag)) {
            return new FragmentJobOpeningPageSixBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_opening_page_six is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBOPENINGPAGETHREE: {
          if ("layout/fragment_job_opening_page_three_0".equals(tag)) {
            return new FragmentJobOpeningPageThreeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_opening_page_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBOPENINGPAGETWO: {
          if ("layout/fragment_job_opening_page_two_0".equals(tag)) {
            return new FragmentJobOpeningPageTwoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_opening_page_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBVITE: {
          if ("layout/fragment_job_vite_0".equals(tag)) {
            return new FragmentJobViteBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_vite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBVITEDETAILS: {
          if ("layout/fragment_job_vite_details_0".equals(tag)) {
            return new FragmentJobViteDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_vite_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBVITESEARCH: {
          if ("layout/fragment_job_vite_search_0".equals(tag)) {
            return new FragmentJobViteSearchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_vite_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
          if ("layout/fragment_location_search_0".equals(tag)) {
            return new FragmentLocationSearchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
        }
        // A login screen view goes through the same tag check as every other layout before its
        // binding is built.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_map_view and the two activity map layouts above are separate cases, so each
        // gets its own binding class even though their names are alike.
        case  LAYOUT_FRAGMENTMAPVIEW: {
          if ("layout/fragment_map_view_0".equals(tag)) {
            return new FragmentMapViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOCUMENTS: {
          if ("layout/fragment_my_documents_0".equals(tag)) {
            return new FragmentMyDocumentsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENINGSLIST: {
          if ("layout/fragment_openings_list_0".equals(tag)) {
            return new FragmentOpeningsListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_openings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONS: {
          if ("layout/fragment_questions_0".equals(tag)) {
            return new FragmentQuestionsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
        }
        // The display variant of the questions layout is matched exactly, so a view tagged
        // "layout/fragment_questions_0" lands in the previous case and never here.
        case  LAYOUT_FRAGMENTQUESTIONSDISPLAY: {
          if ("layout/fragment_questions_display_0".equals(tag)) {
            return new FragmentQuestionsDisplayBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTBYDATEDIALOG: {
          if ("layout/fragment_sort_by_date_dialog_0".equals(tag)) {
            return new FragmentSortByDateDialogBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_by_date_dialog is invalid. Received: " + tag);
        }
        // These three fragment layouts share a name prefix but each has its own tag, local number
        // and binding class.
        case  LAYOUT_FRAGMENTVAAPPLICANTSTATUS: {
          if ("layout/fragment_va_applicant_status_0".equals(tag)) {
            return new FragmentVaApplicantStatusBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_va_applicant_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVADETAILS: {
          if ("layout/fragment_va_details_0".equals(tag)) {
            return new FragmentVaDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_va_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVASEARCH: {
          if ("layout/fragment_va_search_0".equals(tag)) {
            return new FragmentVaSearchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_va_search is invalid. Received: " + tag);
        }
        // The remaining cases cover reusable pieces and list rows; they use the same tag rule, so
        // the root view of each row layout must carry its own tag as well.
        case  LAYOUT_INCLUDEBUTTONS: {
          if ("layout/include_buttons_0".equals(tag)) {
            return new IncludeButtonsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_buttons is invalid. Received: " + tag);
        }
        // A toolbar view passed in with its layout id is bound here and nowhere else.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDEGREECERTIFICATES: {
          if ("layout/list_degree_certificates_0".equals(tag)) {
            return new ListDegreeCertificatesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_degree_certificates is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEDITQUESTIONITEM: {
          if ("layout/list_edit_question_item_0".equals(tag)) {
            return new ListEditQuestionItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_edit_question_item is invalid. Received: " + tag);
        }
        // list_item, the most general layout name, is still matched by its exact tag
        // "layout/list_item_0", so no other list layout's tag can land here.
        case  LAYOUT_LISTITEM: {
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTQUESTIONITEM: {
          if ("layout/list_question_item_0".equals(tag)) {
            return new ListQuestionItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWORKEXPERIENCE: {
          if ("layout/list_work_experience_0".equals(tag)) {
            return new ListWorkExperienceBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_work_experience is invalid. Received: " + tag);
        }
        // nav_divider is bound like any other layout; its tag must be "layout/nav_divider_0".
        case  LAYOUT_NAVDIVIDER: {
          if ("layout/nav_divider_0".equals(tag)) {
            return new NavDividerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_divider is invalid. Received: " + tag);
        }
        // Last case; after the switch, the final return is reached only when the lookup gave 0.
        case  LAYOUT_TOOLSLISTITEM: {
          if ("layout/tools_list_item_0".equals(tag)) {
            return new ToolsListItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for tools_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant, taking the root views of one layout as an array. It returns null for a
   * null or empty array, for an unknown layout, and also for a known layout once the first view's
   * tag passes the null check; besides returning null, its only effect is the exception for an
   * untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw for a null reference or an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, where 0 again means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/fragment_login_0" gives
   * R.layout.fragment_login, while null or any tag missing from InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and checking for null before unboxing keeps an unknown tag
    // from raising a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local property id into its name: 6 gives "viewModel" and 0 gives "_all"; any id
   * outside 0 to 6 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys here triggers that nested class's static
    // initializer, so the table is filled before this read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: a single base adapters mapper from the data
   * binding library, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for bindable properties; as a nested class it is initialized, and
   * its table filled, on the first access to sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids put below, 0 through 6, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all"; ids 1 to 6 follow the property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "dateClosed");
      // Each id maps to exactly one name, so a given id always converts to the same string.
      sKeys.put(2, "dateOpened");
      sKeys.put(3, "employerJob");
      sKeys.put(4, "openings");
      // The names are plain strings returned as stored; convertBrIdToString adds nothing to them.
      sKeys.put(5, "referral");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id table read only by getLayoutId; like InnerBrLookup, it is filled on the first
   * access to its field.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 48 entries, one per tag, matching the 48 layouts in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys must match, character for character, the tags checked in getDataBinder; each maps to
      // the R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads back
      // to a case in the switch.
      sKeys.put("layout/activity_candidate_0", edu.dorledex.nsparc.mdes.R.layout.activity_candidate);
      sKeys.put("layout/activity_create_opening_0", edu.dorledex.nsparc.mdes.R.layout.activity_create_opening);
      sKeys.put("layout/activity_employer_profile_edit_0", edu.dorledex.nsparc.mdes.R.layout.activity_employer_profile_edit);
      sKeys.put("layout/activity_job_details_0", edu.dorledex.nsparc.mdes.R.layout.activity_job_details);
      sKeys.put("layout/activity_job_details_map_0", edu.dorledex.nsparc.mdes.R.layout.activity_job_details_map);
      sKeys.put("layout/activity_map_job_view_0", edu.dorledex.nsparc.mdes.R.layout.activity_map_job_view);
      sKeys.put("layout/activity_map_view_0", edu.dorledex.nsparc.mdes.R.layout.activity_map_view);
      sKeys.put("layout/activity_my_openings_0", edu.dorledex.nsparc.mdes.R.layout.activity_my_openings);
      sKeys.put("layout/activity_view_applicant_0", edu.dorledex.nsparc.mdes.R.layout.activity_view_applicant);
      sKeys.put("layout/fragment_clone_job_0", edu.dorledex.nsparc.mdes.R.layout.fragment_clone_job);
      sKeys.put("layout/fragment_edit_finish_0", edu.dorledex.nsparc.mdes.R.layout.fragment_edit_finish);
      sKeys.put("layout/fragment_edit_job_0", edu.dorledex.nsparc.mdes.R.layout.fragment_edit_job);
      sKeys.put("layout/fragment_edit_job_contact_0", edu.dorledex.nsparc.mdes.R.layout.fragment_edit_job_contact);
      sKeys.put("layout/fragment_employer_company_information_0", edu.dorledex.nsparc.mdes.R.layout.fragment_employer_company_information);
      sKeys.put("layout/fragment_employer_contact_information_0", edu.dorledex.nsparc.mdes.R.layout.fragment_employer_contact_information);
      // A tag that differs here from the one in the switch would make getLayoutId return 0 for
      // views that getDataBinder binds.
      sKeys.put("layout/fragment_employer_e_verify_information_0", edu.dorledex.nsparc.mdes.R.layout.fragment_employer_e_verify_information);
      sKeys.put("layout/fragment_interview_0", edu.dorledex.nsparc.mdes.R.layout.fragment_interview);
      sKeys.put("layout/fragment_job_opening_page_eight_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_eight);
      sKeys.put("layout/fragment_job_opening_page_five_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_five);
      sKeys.put("layout/fragment_job_opening_page_four_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_four);
      sKeys.put("layout/fragment_job_opening_page_one_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_one);
      sKeys.put("layout/fragment_job_opening_page_seven_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_seven);
      sKeys.put("layout/fragment_job_opening_page_six_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_six);
      sKeys.put("layout/fragment_job_opening_page_three_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_three);
      sKeys.put("layout/fragment_job_opening_page_two_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_opening_page_two);
      sKeys.put("layout/fragment_job_vite_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_vite);
      // String keys use the same "layout/<name>_0" form throughout, so the suffix "_0" must be
      // part of any tag passed to getLayoutId.
      sKeys.put("layout/fragment_job_vite_details_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_vite_details);
      sKeys.put("layout/fragment_job_vite_search_0", edu.dorledex.nsparc.mdes.R.layout.fragment_job_vite_search);
      sKeys.put("layout/fragment_location_search_0", edu.dorledex.nsparc.mdes.R.layout.fragment_location_search);
      sKeys.put("layout/fragment_login_0", edu.dorledex.nsparc.mdes.R.layout.fragment_login);
      sKeys.put("layout/fragment_map_view_0", edu.dorledex.nsparc.mdes.R.layout.fragment_map_view);
      sKeys.put("layout/fragment_my_documents_0", edu.dorledex.nsparc.mdes.R.layout.fragment_my_documents);
      sKeys.put("layout/fragment_openings_list_0", edu.dorledex.nsparc.mdes.R.layout.fragment_openings_list);
      // The two questions tags differ only by the "_display" part, and HashMap compares whole
      // strings, so each maps to its own layout id.
      sKeys.put("layout/fragment_questions_0", edu.dorledex.nsparc.mdes.R.layout.fragment_questions);
      sKeys.put("layout/fragment_questions_display_0", edu.dorledex.nsparc.mdes.R.layout.fragment_questions_display);
      sKeys.put("layout/fragment_sort_by_date_dialog_0", edu.dorledex.nsparc.mdes.R.layout.fragment_sort_by_date_dialog);
      sKeys.put("layout/fragment_va_applicant_status_0", edu.dorledex.nsparc.mdes.R.layout.fragment_va_applicant_status);
      sKeys.put("layout/fragment_va_details_0", edu.dorledex.nsparc.mdes.R.layout.fragment_va_details);
      sKeys.put("layout/fragment_va_search_0", edu.dorledex.nsparc.mdes.R.layout.fragment_va_search);
      // Entries for reusable pieces and list rows follow the same form as the screen layouts
      // above.
      sKeys.put("layout/include_buttons_0", edu.dorledex.nsparc.mdes.R.layout.include_buttons);
      sKeys.put("layout/layout_toolbar_0", edu.dorledex.nsparc.mdes.R.layout.layout_toolbar);
      sKeys.put("layout/list_degree_certificates_0", edu.dorledex.nsparc.mdes.R.layout.list_degree_certificates);
      sKeys.put("layout/list_edit_question_item_0", edu.dorledex.nsparc.mdes.R.layout.list_edit_question_item);
      sKeys.put("layout/list_item_0", edu.dorledex.nsparc.mdes.R.layout.list_item);
      sKeys.put("layout/list_question_item_0", edu.dorledex.nsparc.mdes.R.layout.list_question_item);
      sKeys.put("layout/list_work_experience_0", edu.dorledex.nsparc.mdes.R.layout.list_work_experience);
      sKeys.put("layout/nav_divider_0", edu.dorledex.nsparc.mdes.R.layout.nav_divider);
      // Last of the 48 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP without a tag here
      // would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/tools_list_item_0", edu.dorledex.nsparc.mdes.R.layout.tools_list_item);
    }
  }
}
