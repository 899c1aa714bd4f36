/*
 * Wires the app's fragments to their view model factories. A Builder takes an AppModule, and the
 * private constructor turns it into two cached providers, one for SharedPreferences and one for
 * Context; these are the only state shared across calls. Each public inject overload forwards to a
 * private helper. The helper builds a new factory, usually with a new repository, through a get
 * method and hands it to the fragment's MembersInjector. The providers must be assigned before any
 * getter runs, and the constructor ensures this by calling initialize first.
 */
package edu.dorledex.nsparc.mdes.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository;
import edu.dorledex.nsparc.mdes.repositories.EmployerProfileRepository;
import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository;
import edu.dorledex.nsparc.mdes.repositories.LoginRepository;
import edu.dorledex.nsparc.mdes.repositories.SkillsRepository;
import edu.dorledex.nsparc.mdes.ui.fragments.SettingsAnonFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.CandidateSearchFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.CandidateSearchFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.CandidateSearchRepository;
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.CandidateSearchViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.candidatedetails.CandidateDetailsFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites.JobVitesDetailsFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites.JobVitesDetailsFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites.JobVitesListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites.JobVitesListFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.documents.AddDocumentsFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.documents.AddDocumentsFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.documents.DocumentsViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.documents.MyDocumentsListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.documents.MyDocumentsListFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.documents.MyDocumentsRepository;
import edu.dorledex.nsparc.mdes.ui.fragments.jobfairs.JobFairsFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.jobfairs.JobFairsFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.jobfairs.JobFairsRepository;
import edu.dorledex.nsparc.mdes.ui.fragments.jobfairs.JobFairsViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteDetailsFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteDetailsFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteListFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteSearchFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesRepository;
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.location.LocationSelectionFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.location.LocationSelectionFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.login.LoginFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.login.LoginFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.login.LoginViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.maps.ClusterJobsListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.maps.MapViewFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.maps.job_details.ClusterJobDetailsFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.maps.job_details_map.JobDetailsMapViewFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.ViewAsParticipantFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.ViewAsParticipantFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings.OpeningsListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings.OpeningsListFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings.OpeningsListViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight.JobOpeningPageEightFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight.JobOpeningPageEightFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight.JobOpeningPageEightViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.JobOpeningPageSevenSkillsFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.JobOpeningPageSevenSkillsFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.JobOpeningPageSevenSkillsViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionOneViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionsOneFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionsOneFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay.JobOpeningQuestionsDisplayViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay.JobOpeningsQuestionsDisplayFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay.JobOpeningsQuestionsDisplayFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.settings.SortByDateDialogFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.settings.SortByDateDialogFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.settings.SortByDateDialogViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.EmployerProfileFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.EmployerProfileFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.EmployerProfileViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation.EmployerEVerifyInformationFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation.EmployerEVerifyInformationFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation.EmployerEVerifyInformationViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.participant.ParticipantProfileFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.participant.ParticipantProfileFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.participant.ParticipantProfileRepository;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.participant.ParticipantProfileViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantRepository;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.details.ViewApplicantDetailsFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.details.ViewApplicantDetailsFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.interview.InterviewFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.interview.InterviewFragment_MembersInjector;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.screeningscore.ScreeningScoreFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.search.ViewApplicantSearchFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.status.ApplicationStatusFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.status.ApplicationStatusFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Implements AppComponent by direct construction, with one inject overload per fragment type. The
 * two provider fields are set once in initialize and never reassigned. The only thing that changes
 * afterward is the lazily filled value inside each provider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Most factory getters read this provider: eighteen of the twenty-four factories take the
   * preferences. Because it is wrapped in DoubleCheck, the first get() produces the
   * SharedPreferences and every later get() on this component returns that same object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Only getSkillsRepository reads this provider. It is cached the same way as the preferences
   * provider, so every SkillsRepository built by this component receives one and the same Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * is non-null. initialize must run here, before any getter, because both provider fields start
   * out null and a getter reading them would throw NullPointerException.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  /**
   * Starting point for creating a component: set the module with appModule(...), then call
   * build(). Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LoginViewModelFactory on every call, with a fresh LoginRepository and the
   * component-wide cached SharedPreferences. Two LoginFragment injections therefore get different
   * factories and repositories but share one preferences object.
   */
  private LoginViewModelFactory getLoginViewModelFactory() {
    return new LoginViewModelFactory(
        new LoginRepository(), provideSharedPreferencesProvider.get());
  }

  /**
   * Same pattern as the login getter: a new EmployerProfileRepository on each call, and the
   * preferences from the cached provider.
   */
  private EmployerProfileViewModelFactory getEmployerProfileViewModelFactory() {
    return new EmployerProfileViewModelFactory(
        new EmployerProfileRepository(), provideSharedPreferencesProvider.get());
  }

  /**
   * The company, E-Verify and contact information getters each create their own
   * EditEmployerProfileRepository. Through this component the three screens share only the
   * preferences object, never a repository instance.
   */
  private EmployerCompanyInformationViewModelFactory
      getEmployerCompanyInformationViewModelFactory() {
    return new EmployerCompanyInformationViewModelFactory(
        new EditEmployerProfileRepository(), provideSharedPreferencesProvider.get());
  }

  /**
   * Arguments go repository first, then preferences, as in the other employer getters. The job
   * opening getters further down vary this order (page one and page two take the preferences
   * first), so check each constructor's parameter order when editing.
   */
  private EmployerEVerifyInformationViewModelFactory
      getEmployerEVerifyInformationViewModelFactory() {
    return new EmployerEVerifyInformationViewModelFactory(
        new EditEmployerProfileRepository(), provideSharedPreferencesProvider.get());
  }

  /**
   * Builds a third, separate EditEmployerProfileRepository, alongside the ones from the company
   * and E-Verify getters.
   */
  private EmployerContactInformationViewModelFactory
      getEmployerContactInformationViewModelFactory() {
    return new EmployerContactInformationViewModelFactory(
        new EditEmployerProfileRepository(), provideSharedPreferencesProvider.get());
  }

  /**
   * This is not a view model factory. It feeds getJobOpeningPageOneViewModelFactory. Each call
   * wraps the single cached Context in a new SkillsRepository, so the Context is obtained once per
   * component however many repositories are built.
   */
  private SkillsRepository getSkillsRepository() {
    return new SkillsRepository(provideContextProvider.get());
  }

  /**
   * The only factory that needs the Context, which it reaches through getSkillsRepository. Java
   * evaluates arguments left to right, so the preferences are fetched before the skills repository
   * is created.
   */
  private JobOpeningPageOneViewModelFactory getJobOpeningPageOneViewModelFactory() {
    return new JobOpeningPageOneViewModelFactory(
        provideSharedPreferencesProvider.get(), getSkillsRepository());
  }

  /**
   * Gets a new LoginRepository, the same repository type the login screen uses but a separate
   * instance. The page four getter does the same.
   */
  private JobOpeningPageTwoViewModelFactory getJobOpeningPageTwoViewModelFactory() {
    return new JobOpeningPageTwoViewModelFactory(
        provideSharedPreferencesProvider.get(), new LoginRepository());
  }

  /**
   * Shared by the applicant-related fragments: page two, the applicant list, details, status,
   * interview, view-as-participant and job-vite details, seven in all. Each injection receives a
   * new factory and a new ViewApplicantRepository. It takes no preferences, so it never touches
   * the cached providers.
   */
  private ViewApplicantViewModelFactory getViewApplicantViewModelFactory() {
    return new ViewApplicantViewModelFactory(new ViewApplicantRepository());
  }

  /**
   * Takes only the preferences. Pages five and six and the sort and question-one getters below do
   * the same, so their factories receive no repository from this component.
   */
  private JobOpeningPageThreeViewModelFactory getJobOpeningPageThreeViewModelFactory() {
    return new JobOpeningPageThreeViewModelFactory(provideSharedPreferencesProvider.get());
  }

  /**
   * Mirrors page two: preferences first, then a fresh LoginRepository.
   */
  private JobOpeningPageFourViewModelFactory getJobOpeningPageFourViewModelFactory() {
    return new JobOpeningPageFourViewModelFactory(
        provideSharedPreferencesProvider.get(), new LoginRepository());
  }

  private JobOpeningPageFiveViewModelFactory getJobOpeningPageFiveViewModelFactory() {
    return new JobOpeningPageFiveViewModelFactory(provideSharedPreferencesProvider.get());
  }

  private JobOpeningPageSixViewModelFactory getJobOpeningPageSixViewModelFactory() {
    return new JobOpeningPageSixViewModelFactory(provideSharedPreferencesProvider.get());
  }

  /**
   * Pages seven and eight, the openings list and the questions display each get their own new
   * JobOpeningRepository, so no two of these four screens hold the same repository instance.
   */
  private JobOpeningPageSevenViewModelFactory getJobOpeningPageSevenViewModelFactory() {
    return new JobOpeningPageSevenViewModelFactory(
        new JobOpeningRepository(), provideSharedPreferencesProvider.get());
  }

  /**
   * Repository first, then preferences, the same order as page seven.
   */
  private JobOpeningPageEightViewModelFactory getJobOpeningPageEightViewModelFactory() {
    return new JobOpeningPageEightViewModelFactory(
        new JobOpeningRepository(), provideSharedPreferencesProvider.get());
  }

  /**
   * Unlike the page seven getter, this one takes only the preferences and no JobOpeningRepository.
   */
  private JobOpeningPageSevenSkillsViewModelFactory
      getJobOpeningPageSevenSkillsViewModelFactory() {
    return new JobOpeningPageSevenSkillsViewModelFactory(provideSharedPreferencesProvider.get());
  }

  /**
   * Third of the four JobOpeningRepository users. Each call also creates a new repository here.
   */
  private OpeningsListViewModelFactory getOpeningsListViewModelFactory() {
    return new OpeningsListViewModelFactory(
        new JobOpeningRepository(), provideSharedPreferencesProvider.get());
  }

  /**
   * Preferences only; the sort dialog's factory gets nothing else from this component.
   */
  private SortByDateDialogViewModelFactory getSortByDateDialogViewModelFactory() {
    return new SortByDateDialogViewModelFactory(provideSharedPreferencesProvider.get());
  }

  /**
   * Preferences only. This getter is reached from injectJobOpeningQuestionsOneFragment.
   */
  private JobOpeningQuestionOneViewModelFactory getJobOpeningQuestionOneViewModelFactory() {
    return new JobOpeningQuestionOneViewModelFactory(provideSharedPreferencesProvider.get());
  }

  /**
   * Fourth JobOpeningRepository user, with the repository passed before the preferences.
   */
  private JobOpeningQuestionsDisplayViewModelFactory
      getJobOpeningQuestionsDisplayViewModelFactory() {
    return new JobOpeningQuestionsDisplayViewModelFactory(
        new JobOpeningRepository(), provideSharedPreferencesProvider.get());
  }

  /**
   * From here to getDocumentsViewModelFactory, each getter takes a single new repository and
   * neither the preferences nor the Context.
   */
  private CandidateSearchViewModelFactory getCandidateSearchViewModelFactory() {
    return new CandidateSearchViewModelFactory(new CandidateSearchRepository());
  }

  /**
   * Used by five fragments: JobVitesListFragment, JobVitesDetailsFragment, JobViteListFragment,
   * JobViteDetailsFragment and LocationSelectionFragment. Each injection builds a separate factory
   * and a separate JobVitesRepository.
   */
  private JobVitesViewModelFactory getJobVitesViewModelFactory() {
    return new JobVitesViewModelFactory(new JobVitesRepository());
  }

  /**
   * Only injectJobFairsFragment calls this getter.
   */
  private JobFairsViewModelFactory getJobFairsViewModelFactory() {
    return new JobFairsViewModelFactory(new JobFairsRepository());
  }

  /**
   * Only injectParticipantProfileFragment calls this getter; it gets a new
   * ParticipantProfileRepository each time.
   */
  private ParticipantProfileViewModelFactory getParticipantProfileViewModelFactory() {
    return new ParticipantProfileViewModelFactory(new ParticipantProfileRepository());
  }

  /**
   * Both MyDocumentsListFragment and AddDocumentsFragment use this getter. Each gets a separate
   * MyDocumentsRepository, so this wiring does not link the two screens through a shared
   * repository.
   */
  private DocumentsViewModelFactory getDocumentsViewModelFactory() {
    return new DocumentsViewModelFactory(new MyDocumentsRepository());
  }

  /**
   * Runs once, from the constructor. DoubleCheck.provider wraps each module-backed factory so that
   * the first get() creates the value under double-checked locking and later calls return the
   * stored result. Without the wrapper, every get() would reach the factory again.
   */
  private void initialize(final AppModule appModuleParam) {
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    // Assigned after the preferences provider. The two are independent, so their order here does
    // not matter, but both must be set before any getter is used.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
  }

  /**
   * Each non-empty inject overload only forwards to its private helper and ignores the returned
   * instance. The helper works on the fragment passed in, so the caller keeps using its own
   * object.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  /**
   * Leads to one EmployerProfileViewModelFactory, built fresh for this fragment.
   */
  @Override
  public void inject(EmployerProfileFragment employerProfileFragment) {
    injectEmployerProfileFragment(employerProfileFragment);
  }

  @Override
  public void inject(EmployerCompanyInformationFragment employerCompanyInformationFragment) {
    injectEmployerCompanyInformationFragment(employerCompanyInformationFragment);
  }

  @Override
  public void inject(EmployerEVerifyInformationFragment employerEVerifyInformationFragment) {
    injectEmployerEVerifyInformationFragment(employerEVerifyInformationFragment);
  }

  @Override
  public void inject(EmployerContactInformationFragment employerContactInformationFragment) {
    injectEmployerContactInformationFragment(employerContactInformationFragment);
  }

  /**
   * The page one path is the only one that ends up reading the Context provider, through the
   * skills repository.
   */
  @Override
  public void inject(JobOpeningPageOneFragment jobOpeningPageOneFragment) {
    injectJobOpeningPageOneFragment(jobOpeningPageOneFragment);
  }

  @Override
  public void inject(JobOpeningPageTwoFragment jobOpeningPageTwoFragment) {
    // This path performs two injections, the page two factory and the applicant factory; see
    // injectJobOpeningPageTwoFragment.
    injectJobOpeningPageTwoFragment(jobOpeningPageTwoFragment);
  }

  @Override
  public void inject(JobOpeningPageThreeFragment jobOpeningPageThreeFragment) {
    injectJobOpeningPageThreeFragment(jobOpeningPageThreeFragment);
  }

  @Override
  public void inject(JobOpeningPageFourFragment jobOpeningPageFourFragment) {
    injectJobOpeningPageFourFragment(jobOpeningPageFourFragment);
  }

  @Override
  public void inject(JobOpeningPageFiveFragment jobOpeningPageFiveFragment) {
    injectJobOpeningPageFiveFragment(jobOpeningPageFiveFragment);
  }

  @Override
  public void inject(JobOpeningPageSixFragment jobOpeningPageSixFragment) {
    injectJobOpeningPageSixFragment(jobOpeningPageSixFragment);
  }

  @Override
  public void inject(JobOpeningPageSevenFragment jobOpeningPageSevenFragment) {
    injectJobOpeningPageSevenFragment(jobOpeningPageSevenFragment);
  }

  @Override
  public void inject(JobOpeningPageEightFragment jobOpeningPageEightFragment) {
    injectJobOpeningPageEightFragment(jobOpeningPageEightFragment);
  }

  @Override
  public void inject(
      JobOpeningPageSevenSkillsFragment jobOpeningPageSevenSkillsFragment) {
    // Routes to a factory that takes only the preferences, unlike the page seven fragment's.
    injectJobOpeningPageSevenSkillsFragment(jobOpeningPageSevenSkillsFragment);
  }

  @Override
  public void inject(OpeningsListFragment openingsListFragment) {
    injectOpeningsListFragment(openingsListFragment);
  }

  @Override
  public void inject(SortByDateDialogFragment sortByDateDialogFragment) {
    injectSortByDateDialogFragment(sortByDateDialogFragment);
  }

  @Override
  public void inject(JobOpeningQuestionsOneFragment jobOpeningQuestionsOneFragment) {
    injectJobOpeningQuestionsOneFragment(jobOpeningQuestionsOneFragment);
  }

  @Override
  public void inject(
      JobOpeningsQuestionsDisplayFragment jobOpeningsQuestionsDisplayFragment) {
    injectJobOpeningsQuestionsDisplayFragment(jobOpeningsQuestionsDisplayFragment);
  }

  @Override
  public void inject(ViewApplicantFragment viewApplicantFragment) {
    // One of seven routes to getViewApplicantViewModelFactory.
    injectViewApplicantFragment(viewApplicantFragment);
  }

  @Override
  public void inject(CandidateSearchFragment candidateSearchFragment) {
    injectCandidateSearchFragment(candidateSearchFragment);
  }

  /**
   * Accepts the fragment and sets nothing on it, so a call has no effect.
   */
  @Override
  public void inject(CandidateDetailsFragment candidateDetailsFragment) {}

  @Override
  public void inject(ViewApplicantDetailsFragment viewApplicantDetailsFragment) {
    // Uses the same applicant factory type as the list screen, but a new instance.
    injectViewApplicantDetailsFragment(viewApplicantDetailsFragment);
  }

  @Override
  public void inject(ApplicationStatusFragment applicationStatusFragment) {
    injectApplicationStatusFragment(applicationStatusFragment);
  }

  @Override
  public void inject(InterviewFragment interviewFragment) {
    injectInterviewFragment(interviewFragment);
  }

  @Override
  public void inject(ViewAsParticipantFragment viewAsParticipantFragment) {
    injectViewAsParticipantFragment(viewAsParticipantFragment);
  }

  @Override
  public void inject(JobVitesListFragment jobVitesListFragment) {
    injectJobVitesListFragment(jobVitesListFragment);
  }

  @Override
  public void inject(JobVitesDetailsFragment jobVitesDetailsFragment) {
    injectJobVitesDetailsFragment(jobVitesDetailsFragment);
  }

  @Override
  public void inject(JobViteListFragment jobViteListFragment) {
    injectJobViteListFragment(jobViteListFragment);
  }

  @Override
  public void inject(JobViteDetailsFragment jobViteDetailsFragment) {
    // Like page two, this path sets two factories; see injectJobViteDetailsFragment.
    injectJobViteDetailsFragment(jobViteDetailsFragment);
  }

  @Override
  public void inject(JobFairsFragment jobFairsFragment) {
    injectJobFairsFragment(jobFairsFragment);
  }

  @Override
  public void inject(ParticipantProfileFragment participantProfileFragment) {
    injectParticipantProfileFragment(participantProfileFragment);
  }

  @Override
  public void inject(MyDocumentsListFragment myDocumentsListFragment) {
    injectMyDocumentsListFragment(myDocumentsListFragment);
  }

  /**
   * Has no effect, like the CandidateDetailsFragment overload.
   */
  @Override
  public void inject(JobViteSearchFragment jobViteSearchFragment) {}

  @Override
  public void inject(LocationSelectionFragment locationSelectionFragment) {
    // Receives the JobVites factory rather than one of its own; see
    // injectLocationSelectionFragment.
    injectLocationSelectionFragment(locationSelectionFragment);
  }

  @Override
  public void inject(AddDocumentsFragment addDocumentsFragment) {
    injectAddDocumentsFragment(addDocumentsFragment);
  }

  /**
   * This overload and the six after it leave their fragment untouched. Together with the two
   * above, nine overloads in this component do nothing.
   */
  @Override
  public void inject(SettingsAnonFragment settingsAnonFragment) {}

  @Override
  public void inject(ClusterJobsListFragment clusterJobsListFragment) {}

  @Override
  public void inject(MapViewFragment mapViewFragment) {}

  @Override
  public void inject(ClusterJobDetailsFragment clusterJobDetailsFragment) {}

  @Override
  public void inject(JobDetailsMapViewFragment jobDetailsMapViewFragment) {}

  @Override
  public void inject(ScreeningScoreFragment screeningScoreFragment) {}

  @Override
  public void inject(ViewApplicantSearchFragment viewApplicantSearchFragment) {}

  /**
   * Builds the factory at injection time, so each call, for example for each new fragment
   * instance, gets a fresh factory. Returns the same instance it received.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectViewModelFactory(instance, getLoginViewModelFactory());
    return instance;
  }

  private EmployerProfileFragment injectEmployerProfileFragment(
      EmployerProfileFragment instance) {
    // Calls the getter inline, so a new EmployerProfileRepository is created each time this
    // fragment is injected.
    EmployerProfileFragment_MembersInjector.injectViewModelFactory(
        instance, getEmployerProfileViewModelFactory());
    return instance;
  }

  private EmployerCompanyInformationFragment injectEmployerCompanyInformationFragment(
      EmployerCompanyInformationFragment instance) {
    EmployerCompanyInformationFragment_MembersInjector.injectViewModelFactory(
        instance, getEmployerCompanyInformationViewModelFactory());
    return instance;
  }

  private EmployerEVerifyInformationFragment injectEmployerEVerifyInformationFragment(
      EmployerEVerifyInformationFragment instance) {
    EmployerEVerifyInformationFragment_MembersInjector.injectViewModelFactory(
        instance, getEmployerEVerifyInformationViewModelFactory());
    return instance;
  }

  private EmployerContactInformationFragment injectEmployerContactInformationFragment(
      EmployerContactInformationFragment instance) {
    EmployerContactInformationFragment_MembersInjector.injectViewModelFactory(
        instance, getEmployerContactInformationViewModelFactory());
    return instance;
  }

  private JobOpeningPageOneFragment injectJobOpeningPageOneFragment(
      JobOpeningPageOneFragment instance) {
    // Reaches getSkillsRepository through the factory getter, so injecting page one is the first
    // point at which the Context provider may create its value.
    JobOpeningPageOneFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningPageOneViewModelFactory());
    return instance;
  }

  private JobOpeningPageTwoFragment injectJobOpeningPageTwoFragment(
      JobOpeningPageTwoFragment instance) {
    // First of two setter calls on this fragment: the page two factory, built from the preferences
    // and a new LoginRepository.
    JobOpeningPageTwoFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningPageTwoViewModelFactory());
    // Second call: the applicant factory with its own new ViewApplicantRepository, independent of
    // the one from the first call.
    JobOpeningPageTwoFragment_MembersInjector.injectApplicantViewModelFactory(
        instance, getViewApplicantViewModelFactory());
    return instance;
  }

  private JobOpeningPageThreeFragment injectJobOpeningPageThreeFragment(
      JobOpeningPageThreeFragment instance) {
    JobOpeningPageThreeFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningPageThreeViewModelFactory());
    return instance;
  }

  private JobOpeningPageFourFragment injectJobOpeningPageFourFragment(
      JobOpeningPageFourFragment instance) {
    JobOpeningPageFourFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningPageFourViewModelFactory());
    return instance;
  }

  private JobOpeningPageFiveFragment injectJobOpeningPageFiveFragment(
      JobOpeningPageFiveFragment instance) {
    JobOpeningPageFiveFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningPageFiveViewModelFactory());
    return instance;
  }

  private JobOpeningPageSixFragment injectJobOpeningPageSixFragment(
      JobOpeningPageSixFragment instance) {
    JobOpeningPageSixFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningPageSixViewModelFactory());
    return instance;
  }

  private JobOpeningPageSevenFragment injectJobOpeningPageSevenFragment(
      JobOpeningPageSevenFragment instance) {
    // The factory built here holds a JobOpeningRepository that is not shared with page eight.
    JobOpeningPageSevenFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningPageSevenViewModelFactory());
    return instance;
  }

  private JobOpeningPageEightFragment injectJobOpeningPageEightFragment(
      JobOpeningPageEightFragment instance) {
    JobOpeningPageEightFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningPageEightViewModelFactory());
    return instance;
  }

  private JobOpeningPageSevenSkillsFragment injectJobOpeningPageSevenSkillsFragment(
      JobOpeningPageSevenSkillsFragment instance) {
    // Only the cached preferences reach this fragment's factory.
    JobOpeningPageSevenSkillsFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningPageSevenSkillsViewModelFactory());
    return instance;
  }

  private OpeningsListFragment injectOpeningsListFragment(OpeningsListFragment instance) {
    // Gets its own JobOpeningRepository, separate from those of the job opening pages.
    OpeningsListFragment_MembersInjector.injectViewModelFactory(
        instance, getOpeningsListViewModelFactory());
    return instance;
  }

  private SortByDateDialogFragment injectSortByDateDialogFragment(
      SortByDateDialogFragment instance) {
    SortByDateDialogFragment_MembersInjector.injectViewModelFactory(
        instance, getSortByDateDialogViewModelFactory());
    return instance;
  }

  private JobOpeningQuestionsOneFragment injectJobOpeningQuestionsOneFragment(
      JobOpeningQuestionsOneFragment instance) {
    JobOpeningQuestionsOneFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningQuestionOneViewModelFactory());
    return instance;
  }

  private JobOpeningsQuestionsDisplayFragment injectJobOpeningsQuestionsDisplayFragment(
      JobOpeningsQuestionsDisplayFragment instance) {
    // Fourth separate JobOpeningRepository in the openings flow.
    JobOpeningsQuestionsDisplayFragment_MembersInjector.injectViewModelFactory(
        instance, getJobOpeningQuestionsDisplayViewModelFactory());
    return instance;
  }

  private ViewApplicantFragment injectViewApplicantFragment(ViewApplicantFragment instance) {
    // Applicant list: one of the seven fragments that share the factory type.
    ViewApplicantFragment_MembersInjector.injectViewModelFactory(
        instance, getViewApplicantViewModelFactory());
    return instance;
  }

  private CandidateSearchFragment injectCandidateSearchFragment(
      CandidateSearchFragment instance) {
    CandidateSearchFragment_MembersInjector.injectViewModelFactory(
        instance, getCandidateSearchViewModelFactory());
    return instance;
  }

  private ViewApplicantDetailsFragment injectViewApplicantDetailsFragment(
      ViewApplicantDetailsFragment instance) {
    ViewApplicantDetailsFragment_MembersInjector.injectViewModelFactory(
        instance, getViewApplicantViewModelFactory());
    return instance;
  }

  private ApplicationStatusFragment injectApplicationStatusFragment(
      ApplicationStatusFragment instance) {
    // The status, interview and view-as-participant helpers reuse the applicant factory type
    // rather than one of their own.
    ApplicationStatusFragment_MembersInjector.injectViewModelFactory(
        instance, getViewApplicantViewModelFactory());
    return instance;
  }

  private InterviewFragment injectInterviewFragment(InterviewFragment instance) {
    InterviewFragment_MembersInjector.injectViewModelFactory(
        instance, getViewApplicantViewModelFactory());
    return instance;
  }

  private ViewAsParticipantFragment injectViewAsParticipantFragment(
      ViewAsParticipantFragment instance) {
    ViewAsParticipantFragment_MembersInjector.injectViewModelFactory(
        instance, getViewApplicantViewModelFactory());
    return instance;
  }

  private JobVitesListFragment injectJobVitesListFragment(JobVitesListFragment instance) {
    JobVitesListFragment_MembersInjector.injectViewModelFactory(
        instance, getJobVitesViewModelFactory());
    return instance;
  }

  private JobVitesDetailsFragment injectJobVitesDetailsFragment(
      JobVitesDetailsFragment instance) {
    JobVitesDetailsFragment_MembersInjector.injectViewModelFactory(
        instance, getJobVitesViewModelFactory());
    return instance;
  }

  private JobViteListFragment injectJobViteListFragment(JobViteListFragment instance) {
    JobViteListFragment_MembersInjector.injectViewModelFactory(
        instance, getJobVitesViewModelFactory());
    return instance;
  }

  private JobViteDetailsFragment injectJobViteDetailsFragment(
      JobViteDetailsFragment instance) {
    // First of two factories for this fragment: the JobVites one, with its own repository.
    JobViteDetailsFragment_MembersInjector.injectViewModelFactory(
        instance, getJobVitesViewModelFactory());
    // Second factory, from the applicant getter. This fragment's two factories hold unrelated
    // repositories.
    JobViteDetailsFragment_MembersInjector.injectViewApplicantViewModelFactory(
        instance, getViewApplicantViewModelFactory());
    return instance;
  }

  private JobFairsFragment injectJobFairsFragment(JobFairsFragment instance) {
    JobFairsFragment_MembersInjector.injectViewModelFactory(
        instance, getJobFairsViewModelFactory());
    return instance;
  }

  private ParticipantProfileFragment injectParticipantProfileFragment(
      ParticipantProfileFragment instance) {
    ParticipantProfileFragment_MembersInjector.injectViewModelFactory(
        instance, getParticipantProfileViewModelFactory());
    return instance;
  }

  private MyDocumentsListFragment injectMyDocumentsListFragment(
      MyDocumentsListFragment instance) {
    MyDocumentsListFragment_MembersInjector.injectViewModelFactory(
        instance, getDocumentsViewModelFactory());
    return instance;
  }

  private LocationSelectionFragment injectLocationSelectionFragment(
      LocationSelectionFragment instance) {
    // Location selection is wired to the JobVites factory, so it gets a new JobVitesRepository.
    LocationSelectionFragment_MembersInjector.injectViewModelFactory(
        instance, getJobVitesViewModelFactory());
    return instance;
  }

  private AddDocumentsFragment injectAddDocumentsFragment(AddDocumentsFragment instance) {
    // Shares the factory type with MyDocumentsListFragment, but not the instance.
    AddDocumentsFragment_MembersInjector.injectViewModelFactory(
        instance, getDocumentsViewModelFactory());
    return instance;
  }

  /**
   * Collects the one required module before the component exists. Each build() returns a new
   * component with its own provider caches, so two built components keep separate
   * SharedPreferences and Context values.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() rejects that state.
     */
    private AppModule appModule;

    /**
     * Private, so callers must go through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Preconditions.checkNotNull rejects null at once by throwing NullPointerException, so the
     * error points at this call rather than at build(). Calling it again replaces the earlier
     * module. Returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException when appModule(...) was never called. Otherwise the module goes
     * to the constructor, which wraps it in the two cached providers; the values themselves are
     * made on the first get().
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
