/*
 * Declares the Dagger component that builds an object graph from AppModule and fills dependencies
 * into the listed fragment types. Each inject overload is a members-injection method: Dagger
 * generates code that assigns the @Inject-annotated fields of the instance passed in. Because the
 * component is @Singleton, the @Singleton providers in AppModule hand every injected fragment the
 * same instance for as long as one component instance is used. A fragment must call its inject
 * before it reads any injected field, since those fields stay unset until then.
 */
package edu.dorledex.nsparc.mdes.di

import dagger.Component

import edu.dorledex.nsparc.mdes.ui.fragments.SettingsAnonFragment
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.CandidateSearchFragment
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.candidatedetails.CandidateDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites.JobVitesDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites.JobVitesListFragment
import edu.dorledex.nsparc.mdes.ui.fragments.documents.AddDocumentsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.documents.MyDocumentsListFragment
import edu.dorledex.nsparc.mdes.ui.fragments.jobfairs.JobFairsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteListFragment
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobViteSearchFragment
import edu.dorledex.nsparc.mdes.ui.fragments.location.LocationSelectionFragment
import edu.dorledex.nsparc.mdes.ui.fragments.login.LoginFragment
import edu.dorledex.nsparc.mdes.ui.fragments.maps.ClusterJobsListFragment
import edu.dorledex.nsparc.mdes.ui.fragments.maps.MapViewFragment
import edu.dorledex.nsparc.mdes.ui.fragments.maps.job_details.ClusterJobDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.maps.job_details_map.JobDetailsMapViewFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails.ViewAsParticipantFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings.OpeningsListFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight.JobOpeningPageEightFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.JobOpeningPageSevenSkillsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionsOneFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay.JobOpeningsQuestionsDisplayFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.settings.SortByDateDialogFragment
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.EmployerProfileFragment
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationFragment
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationFragment
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation.EmployerEVerifyInformationFragment
import edu.dorledex.nsparc.mdes.ui.fragments.profile.participant.ParticipantProfileFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.details.ViewApplicantDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.interview.InterviewFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.screeningscore.ScreeningScoreFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.search.ViewApplicantSearchFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.status.ApplicationStatusFragment

import javax.inject.Singleton

/**
 * Component providing inject() methods for fragments.
 */
@Singleton
@Component(modules = [(AppModule::class)])
interface AppComponent {
    /**
     * Dagger picks the overload by the argument's static type at compile time, so a subclass
     * passed here gets only the fields declared on SettingsAnonFragment and its supertypes; a new
     * fragment type needs its own overload.
     */
    fun inject(settingsFragment: SettingsAnonFragment)
    fun inject(candidateSearchFragment: CandidateSearchFragment)
    fun inject(candidateDetailsFragment: CandidateDetailsFragment)
    fun inject(jobVitesDetailsFragment: JobVitesDetailsFragment)
    fun inject(jobVitesListFragment: JobVitesListFragment)
    fun inject(addDocumentsFragment: AddDocumentsFragment)
    fun inject(myDocumentsListFragment: MyDocumentsListFragment)
    fun inject(jobFairsFragment: JobFairsFragment)
    fun inject(jobViteDetailsFragment: JobViteDetailsFragment)
    fun inject(jobViteListFragment: JobViteListFragment)
    fun inject(jobViteSearchFragment: JobViteSearchFragment)
    fun inject(locationSelectionFragment: LocationSelectionFragment)
    /**
     * Parameter names play no part in which overload is chosen, so the generic name here behaves
     * the same as the descriptive names elsewhere.
     */
    fun inject(fragment: LoginFragment)
    fun inject(clusterJobListFragment: ClusterJobsListFragment)
    fun inject(mapViewFragment: MapViewFragment)
    fun inject(clusterJobDetailsFragment: ClusterJobDetailsFragment)
    fun inject(jobDetailsMapViewFragment: JobDetailsMapViewFragment)
    fun inject(viewAsParticipantFragment: ViewAsParticipantFragment)
    fun inject(openingsListFragment: OpeningsListFragment)
    fun inject(jobOpeningPageEightFragment: JobOpeningPageEightFragment)
    fun inject(jobOpeningPageFiveFragment: JobOpeningPageFiveFragment)
    fun inject(jobOpeningPageFourFragment: JobOpeningPageFourFragment)
    fun inject(jobOpeningPageOneFragment: JobOpeningPageOneFragment)
    fun inject(jobOpeningPageSevenFragment: JobOpeningPageSevenFragment)
    /**
     * This nested skills fragment has its own overload because injecting a parent fragment does
     * not reach the fields of fragments it contains.
     */
    fun inject(jobOpeningPageSevenSkillsFragment: JobOpeningPageSevenSkillsFragment)
    fun inject(jobOpeningPageSixFragment: JobOpeningPageSixFragment)
    fun inject(jobOpeningPageThreeFragment: JobOpeningPageThreeFragment)
    fun inject(jobOpeningPageTwoFragment: JobOpeningPageTwoFragment)
    fun inject(jobOpeningQuestionsOneFragment: JobOpeningQuestionsOneFragment)
    fun inject(jobOpeningsQuestionsDisplayFragment: JobOpeningsQuestionsDisplayFragment)
    /**
     * Members injection does not require a Fragment subclass, so this dialog type is injected the
     * same way as the other listed types.
     */
    fun inject(sortByDateDialogFragment: SortByDateDialogFragment)
    fun inject(fragment: EmployerProfileFragment)
    fun inject(employerCompanyInformationFragment: EmployerCompanyInformationFragment)
    fun inject(employerContactInformationFragment: EmployerContactInformationFragment)
    fun inject(fragment: EmployerEVerifyInformationFragment)
    fun inject(participantProfileFragment: ParticipantProfileFragment)
    /**
     * Each of these view-applicant fragments is injected independently; sharing a singleton
     * between them relies on all of them using the same component instance.
     */
    fun inject(viewApplicantFragment: ViewApplicantFragment)
    fun inject(viewApplicantDetailsFragment: ViewApplicantDetailsFragment)
    fun inject(interviewFragment: InterviewFragment)
    fun inject(screeningScoreFragment: ScreeningScoreFragment)
    fun inject(viewApplicantSearchFragment: ViewApplicantSearchFragment)
    fun inject(applicationStatusFragment: ApplicationStatusFragment)
}
