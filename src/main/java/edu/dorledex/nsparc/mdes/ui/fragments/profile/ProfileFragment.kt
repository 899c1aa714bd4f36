/*
 * Shows a participant's profile as cards for name, eligibility, classification, accomplishments,
 * contact, work experience and documents, and keeps them in step with the server. Network calls
 * run on the io scheduler and deliver on the main thread. A profile fetch stores its result in
 * shared preferences, emits the stored copy through a PublishSubject, and then chains an
 * experience search that does the same for the experience list. Subscribers created in
 * onCreateView render each emission, and onResume pushes the cached copies so the cards fill
 * without waiting for the network. Edit buttons subscribe one-shot to the next emission, start a
 * refresh, and open the edit screen only when that value arrives.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil
import edu.dorledex.nsparc.mdes.databinding.FragmentProfileBinding
import edu.dorledex.nsparc.mdes.enums.CitizenshipStatus
import edu.dorledex.nsparc.mdes.enums.HighestGradeCompleted
import edu.dorledex.nsparc.mdes.enums.USState
import edu.dorledex.nsparc.mdes.models.MyDocumentsRequest
import edu.dorledex.nsparc.mdes.models.ParticipantExperience
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch
import edu.dorledex.nsparc.mdes.models.ParticipantProfile
import edu.dorledex.nsparc.mdes.models.UserToken
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.activities.EditMyDocumentsActivity
import edu.dorledex.nsparc.mdes.ui.activities.ProfileEditActivity
import edu.dorledex.nsparc.mdes.ui.views.EditExperienceImageButton
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.ExperienceUtil
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import timber.log.Timber

/**
 * Swipe, the refresh menu item and card edits all start getProfile and getDocument. Each request
 * turns the swipe indicator on when it subscribes, and each success or error path turns it off.
 * For a profile fetch, success leaves the indicator on until the chained experience search ends.
 */
class ProfileFragment : Fragment() {

    private var callbacks: ProfileCallbacks? = null

    private var pullToRefreshLayout: SwipeRefreshLayout? = null
    var profileCompleteMsg: TextView? = null
    var scrollView: ScrollView? = null

    var firstName: TextView? = null
    var middleInitial: TextView? = null
    var lastName: TextView? = null

    var citizenshipStatus: TextView? = null
    var dateOfBirth: TextView? = null
    var profileEligibilityButton: ImageView? = null

    var veteran: TextView? = null
    var profileClassificationButton: ImageView? = null

    var highestGrade: TextView? = null
    var license: TextView? = null
    var profileAccomplishmentsButton: ImageView? = null
    var profileNameButton: ImageView? = null

    var address: TextView? = null
    var phone: TextView? = null
    var email: TextView? = null
    var profileContactButton: ImageView? = null

    var experienceCardView: CardView? = null
    var profileExperienceButton: ImageView? = null

    var myDocumentsEditButton: ImageView? = null

    private var profileMsgDialog: AlertDialog? = null
    private var jobVerifiedDialog: AlertDialog? = null

    private var intent: Intent? = null
    private var preferences: SharedPreferences? = null

    private var binding: FragmentProfileBinding? = null

    private val autoDisposable = AutoDisposable()
    /**
     * Holds only the one-shot subscriptions made by edit buttons. Clearing it disposes every
     * subscription it holds, which is how each handler cancels itself after its first emission.
     */
    private val editDisposable = AutoDisposable()
    /**
     * Holds the subscriptions that render into the view. It is cleared in onDestroyView because
     * the views they write to are gone, and it is refilled by the next onCreateView.
     */
    private val viewDisposables = CompositeDisposable()

    private var userToken: UserToken? = null

    //incomplete fields handling
    private var incompleteFieldsList: ArrayList<String>? = null
    /**
     * HTML built by initProfileView for the incomplete-profile dialog. It keeps the text from the
     * most recent incomplete profile.
     */
    private var incompleteFields: StringBuilder? = null

    /**
     * A PublishSubject does not replay, so a subscriber only sees values emitted after it
     * subscribes. This is why edit handlers subscribe first and only then start a fetch.
     */
    private val profile = PublishSubject.create<ParticipantProfile>()
    private val experienceList = PublishSubject.create<List<ParticipantExperience>>()

    /**
     * Search sent by performExperienceSearch and built once in onCreate. The call dereferences it
     * with !!, so it must exist before any search runs.
     */
    private var search: ParticipantExperienceSearch? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ProfileCallbacks. A host that does not makes this cast
        // throw ClassCastException.
        callbacks = activity as ProfileCallbacks?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        preferences = PreferenceManager.getDefaultSharedPreferences(activity)

        userToken = AuthUtil.getUserToken(activity)

        search = ParticipantExperienceSearch()
        // If no token is stored, the safe call leaves the search username null.
        search!!.username = userToken?.username

        // One intent is reused for every card edit; configCardEditClick overwrites its section
        // extra before each launch.
        intent = Intent(activity, ProfileEditActivity::class.java)

        // Both holders are tied to the fragment lifecycle here, before any request or edit
        // subscription is added to them.
        autoDisposable.bindTo(lifecycle)
        editDisposable.bindTo(lifecycle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        configBinding()

        val view = binding!!.experiencesCard.root

        // Reads the section from the host activity's intent, not from fragment arguments, so the
        // activity decides whether to jump to the experiences card.
        val sect = activity?.intent?.getStringExtra(intentKeySection)
        if (sect != null) {
            if (sect == intentUpdateExp) {
                // The scroll is posted so it runs after layout. Before layout the card's bottom is
                // still 0, and scrolling to it then would not move the view.
                scrollView!!.post { scrollView!!.scrollTo(0, view.bottom) }
            }
        }

        getDocument()

        // Network refresh
        pullToRefreshLayout!!.setOnRefreshListener {
            getProfile()
            getDocument()
        }

        pullToRefreshLayout!!.setColorSchemeResources(
                R.color.pull_to_refresh_first,
                R.color.pull_to_refresh_second,
                R.color.pull_to_refresh_third,
                R.color.pull_to_refresh_fourth)

        initCards()

        // Subscribed after configBinding, so each emission writes into views that are already
        // bound. Cached values pushed by onResume arrive after this point.
        viewDisposables.add(profile.subscribe { profile -> initProfileView(profile) })

        viewDisposables.add(experienceList.subscribe { experiences -> initExperienceView(experiences) })
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Refresh the profile from the server if it is stale
        if (ProfileUtil.isProfileStale(preferences)) {
            getProfile()
        }

        getDocument()

        // Load profile from memory
        if (ProfileUtil.getProfileFromMemory(preferences) != null) {
            // The cached profile is pushed even when a refetch has just started, so the cards show
            // the stored copy until the network result replaces it.
            profile.onNext(ProfileUtil.getProfileFromMemory(preferences))
        }

        // Load experiences from memory
        if (ExperienceUtil.getExperienceFromMemory(preferences) != null) {
            experienceList.onNext(ExperienceUtil.getExperienceFromMemory(preferences))
        }

    }

    override fun onPause() {
        super.onPause()

        // Dismissed so these dialogs do not stay on screen while the fragment is paused; each is
        // rebuilt on its next click.
        if (profileMsgDialog != null) {
            profileMsgDialog!!.dismiss()
        }

        if (jobVerifiedDialog != null) {
            jobVerifiedDialog!!.dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing stops the subject subscriptions tied to this view before the binding is
        // dropped, so no late emission writes into views that are gone.
        viewDisposables.clear()
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu item does the same refresh as the swipe gesture.
        if (item.itemId == R.id.action_refresh) {
            getProfile()
            getDocument()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies views from the binding into fields. It must run before initCards and the subject
     * subscriptions, which read these fields.
     */
    private fun configBinding() {
        // Pull to refresh layout
        pullToRefreshLayout = binding!!.pullToRefresh

        // Bind the incomplete message for click listening
        profileCompleteMsg = binding!!.profileCompleteMsg

        // Bind the scroll view so we can scroll down to the experiences card
        scrollView = binding!!.profileScroll

        // Bind the textviews so we can populate them with data
        firstName = binding!!.nameCard.cardFirstName
        middleInitial = binding!!.nameCard.cardMiddleInitial
        lastName = binding!!.nameCard.cardLastName

        // Bind the inner eligibility card textviews
        citizenshipStatus = binding!!.eligibilityCard.cardCitizenship
        dateOfBirth = binding!!.eligibilityCard.cardDob
        profileEligibilityButton = binding!!.eligibilityCard.profileEligibilityButton

        // Bind the inner classification card textviews
        veteran = binding!!.classificationCard.cardVeteran
        profileClassificationButton = binding!!.classificationCard.profileClassificationButton

        // Bind the inner accomplishments card textviews
        highestGrade = binding!!.accomplishmentsCard.cardHighestGrade
        license = binding!!.accomplishmentsCard.cardLicense
        profileAccomplishmentsButton = binding!!.accomplishmentsCard.profileAccomplishmentsButton

        // Bind the name edit button
        profileNameButton = binding!!.nameCard.profileNameButton

        // Bind the inner contact card textviews
        address = binding!!.contactCard.cardAddress
        phone = binding!!.contactCard.cardPhone
        email = binding!!.contactCard.cardEmail
        profileContactButton = binding!!.contactCard.profileContactButton

        // Bind the experience card and edit button
        experienceCardView = binding!!.experiencesCard.root
        profileExperienceButton = binding!!.experiencesCard.profileExperienceButton

        // Bind the my Documents edit button
        myDocumentsEditButton = binding!!.myDocumentsCard.profileMyDocumentsButton
    }

    /**
     * Attaches the click listeners only; the card contents are filled later by initProfileView.
     */
    private fun initCards() {
        initNameCard()
        initEligibilityCard()
        initClassificationCard()
        initAccomplishmentsCard()
        initContactCard()
        initExperienceCard()
        initMyDocumentsCard()
    }

    private fun initMyDocumentsCard() {
        myDocumentsEditButton?.setOnClickListener {
            val intent = Intent(activity, EditMyDocumentsActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Subscribes once to the profile subject, then starts a fetch. When the next profile value
     * arrives, it tags the shared intent with the section, starts the edit activity for a result
     * with the given request code, applies the slide transition, and clears editDisposable so the
     * handler runs only once. Editing therefore waits for a fresh profile rather than opening on
     * stale data.
     */
    private fun configCardEditClick(intentValue: String, activityRequestCode: Int) {
        editDisposable.add(this.profile.subscribe {
            intent?.putExtra(intentKeySection, intentValue)
            intent?.let { editIntent -> activity?.startActivityForResult(editIntent, activityRequestCode) }
            activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

            // One-shot, so dispose
            editDisposable.clear()
        })
        // Subscribing before the fetch matters: the subject does not replay, so a value emitted
        // before the subscription would be missed and the edit screen would not open.
        getProfile()
        getDocument()
    }

    private fun initNameCard() {
        profileNameButton!!.setOnClickListener {
            configCardEditClick(intentValuePersonal, UPDATE_PROFILE)
        }
    }

    private fun initEligibilityCard() {
        profileEligibilityButton?.setOnClickListener {
            configCardEditClick(intentValueEligibility, UPDATE_PROFILE)
        }
    }

    private fun initClassificationCard() {
        profileClassificationButton?.setOnClickListener {
            configCardEditClick(intentValueClassification, UPDATE_PROFILE)
        }
    }

    private fun initAccomplishmentsCard() {
        profileAccomplishmentsButton?.setOnClickListener {
            configCardEditClick(intentValueAccomplishments, UPDATE_PROFILE)
        }
    }

    private fun initContactCard() {
        profileContactButton?.setOnClickListener {
            configCardEditClick(intentValueContact, UPDATE_PROFILE)
        }
    }

    private fun initExperienceCard() {
        profileExperienceButton?.setOnClickListener {
            configCardEditClick(intentValueAddExperience, ADD_EXPERIENCE)
        }
    }

    /**
     * Fetches the participant's documents and shows a count on the documents card. It runs
     * independently of the profile chain and turns the swipe indicator off on its own.
     */
    private fun getDocument() {
        val username = AuthUtil.getUserToken(activity).username
        val token = AuthUtil.getAuthToken(activity)
        // The query is keyed by the username from the stored user token.
        val request = MyDocumentsRequest("BY_PARTICIPANT", username)
        val client = SpurmobileSecureClient.getApi()

        val disposable = client!!
                .documentsRetrieve(request, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (pullToRefreshLayout != null) {
                        pullToRefreshLayout!!.isRefreshing = true
                    }
                }
                .subscribe({ response ->
                    pullToRefreshLayout?.isRefreshing = false

                    val documentResponse = response.results

                    val documentResults = documentResponse?.resultsList
                    // Subtracts the number of returned documents from 21. For example, 5 results
                    // give 16, shown as "16" followed by the documents_available string.
                    val noOfDocuments = (21 - documentResults!!.size)
                    // Goes through the nullable binding, so a response that arrives after
                    // onDestroyView changes nothing.
                    binding?.myDocumentsCard?.noOfDocuments?.text = "$noOfDocuments ${getString(R.string.documents_available)}"
                }, { throwable ->
                    Timber.tag(tag).e(throwable)

                    // The error is mapped through CustomErrorHandler, and its message is shown in
                    // a snackbar on the fragment's view.
                    val error = CustomErrorHandler.handleError(throwable!!)
                    SystemUtil.showSnackbar(view, error.localizedMessage)

                    pullToRefreshLayout?.isRefreshing = false
                })
        autoDisposable.add((disposable))
    }

    /**
     * Fetches the profile, stores it in preferences, emits it to the subject, logs an analytics
     * event, and then chains performExperienceSearch. The experience search ends the refresh, so
     * the indicator stays on for the whole chain.
     */
    private fun getProfile() {
        val username = AuthUtil.getUserToken(activity).username
        val token = AuthUtil.getAuthToken(activity)
        val client = SpurmobileSecureClient.getApi()

        val disposable = client!!
                .profileRetrieve(username, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (pullToRefreshLayout != null) {
                        pullToRefreshLayout!!.isRefreshing = true
                    }
                }
                .subscribe({ response ->
                    val profileResponse = response!!.model as ParticipantProfile
                    ProfileUtil.updateProfile(preferences, profileResponse)

                    // Emits the copy read back from preferences rather than the response, so
                    // subscribers see exactly what is stored and what onResume will later replay.
                    profile.onNext(ProfileUtil.getProfileFromMemory(preferences))

                    context?.let {
                        AnalyticsUtil.sendEvent(it, AnalyticsEvents.RECEIVE_DATA_FROM_SERVER.eventName,
                                "network_event",
                                "profile_refreshed", "Profile Refreshed", null)
                    }

                    // The experience search runs only after a successful profile fetch. On error
                    // the chain stops here and the indicator is turned off below.
                    performExperienceSearch()

                    // refreshing is turned off once the experience search finishes
                }, { throwable ->
                    Timber.tag(tag).e(throwable)

                    val error = CustomErrorHandler.handleError(throwable!!)
                    SystemUtil.showSnackbar(view, error.localizedMessage)

                    pullToRefreshLayout?.isRefreshing = false
                })

        autoDisposable.add(disposable)
    }

    /**
     * Searches the participant's experiences with the prepared search and the auth token. It
     * stores the results in preferences and emits the stored list, which re-renders the experience
     * card and resolves any pending edit-button subscription.
     */
    private fun performExperienceSearch() {
        val client = SpurmobileSecureClient.getApi()
        val disposable = client!!
                .experienceSearch(search!!, AuthUtil.getAuthToken(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (pullToRefreshLayout != null) {
                        pullToRefreshLayout!!.isRefreshing = true
                    }
                }
                .subscribe({ response ->
                    ExperienceUtil.updateExperienceList(preferences, response!!.results.resultsList)
                    // Both subscribers react to this emission: the view renderer and any one-shot
                    // edit handler waiting in editDisposable.
                    experienceList.onNext(ExperienceUtil.getExperienceFromMemory(preferences))

                    pullToRefreshLayout?.isRefreshing = false
                }, { throwable ->
                    Timber.tag(tag).e(throwable)

                    val error = CustomErrorHandler.handleError(throwable!!)
                    SystemUtil.showSnackbar(view, error.localizedMessage)

                    pullToRefreshLayout?.isRefreshing = false
                })

        autoDisposable.add(disposable)
    }

    /**
     * Required fields are left unchanged when null, so the previous text stays. Optional fields
     * (middle initial, veteran, licence, phone, email) are set to an empty string so old text does
     * not linger.
     */
    private fun initProfileView(profile: ParticipantProfile) {
        if (profile.firstName != null) {
            firstName?.text = profile.firstName
        }

        // This is not a required field so ensure it isn't null, or set it to ""
        if (profile.middleInitial != null) {
            middleInitial?.text = profile.middleInitial
        } else {
            middleInitial!!.text = ""
        }

        if (profile.lastName != null) {
            lastName?.text = profile.lastName
        }

        if (profile.citizenshipStatus != null) {
            // Enum valueOf throws IllegalArgumentException if the stored string matches no
            // constant. The displayed text comes from the constant's display property.
            citizenshipStatus?.text = CitizenshipStatus.valueOf(profile.citizenshipStatus).display
        }

        if (profile.dateOfBirth != null) {
            dateOfBirth?.text = SystemUtil.millisToDate(profile.dateOfBirth)
        }

        // This is not a required field so ensure it isn't null, or set it to ""
        // The boolean field passed from profileResponse is nullable
        if (profile.isCheckVetRep != null) {
            veteran?.text = SystemUtil.translateBoolean(profile.isCheckVetRep)
        } else {
            veteran?.text = ""
        }

        if (profile.highestGrade != null) {
            // Looked up the same way as the citizenship status, so an unknown grade string also
            // makes valueOf throw.
            highestGrade?.text = HighestGradeCompleted.valueOf(profile.highestGrade).display
        }

        // This is not a required field so ensure it isn't null, or set it to ""
        // This boolean is also nullable
        if (profile.haveDriversLicense != null) {
            license?.text = SystemUtil.translateBoolean(profile.haveDriversLicense)
        } else {
            license!!.text = ""
        }

        // Address line 2 is optional, so leave it out when it is null or empty
        if (profile.lineOne != null) {
            // The address is built only when line one is present. The only difference between the
            // two branches is whether line two is included.
            if (profile.lineTwo == null || profile.lineTwo == "") {
                val state = if (profile.state != null)
                    USState.valueOf(profile.state).display
                else
                    ""
                // Builds "lineOne, city, state zip". The state's display name is used, or an empty
                // string when there is no state, and the zip passes through SystemUtil.convertZip.
                address?.text = profile.lineOne + ", " + profile.city + ", " + state + " " + SystemUtil.convertZip(profile.zipcode)
            } else {
                val state = if (profile.state != null)
                    USState.valueOf(profile.state).display
                else
                    ""
                address!!.text = profile.lineOne + ", " + profile.lineTwo + ", " + profile.city + ", " + state + " " + SystemUtil.convertZip(profile.zipcode)
            }
        }


        if (profile.primaryPhone != null) {
            // Only a 10-character value is split into groups. For example, "1234567890" becomes
            // "(123) 456-7890". Any other length is shown as stored.
            if (profile.primaryPhone!!.length == 10) {
                if (phone != null) {
                    val phoneNumber = profile.primaryPhone
                    val areaCode = phoneNumber!!.substring(0, 3)
                    val threeDigitPrefix = phoneNumber.substring(3, 6)
                    val fourDigitSuffix = phoneNumber.substring(6, 10)
                    phone!!.text = "($areaCode) $threeDigitPrefix-$fourDigitSuffix"
                }
            } else {
                phone?.text = profile.primaryPhone
            }
        } else {
            phone?.text = ""
        }

        // TODO: should probably match a regex for valid email and display an error if not.
        email!!.text = if (profile.emailAddress != null) profile.emailAddress else ""

        // set the detail text for the profile incomplete message and launch a dialog.
        if (!profile.isCompletedProfile) {
            profileCompleteMsg!!.visibility = View.VISIBLE
            // The list of incomplete fields comes from the profile model itself, and the activity
            // is passed to it.
            incompleteFieldsList = profile.profileIncompleteDetail(activity)

            incompleteFields = StringBuilder()
            // This builds HTML for Html.fromHtml: a paragraph with the intro text, then one
            // "&#8226; field<br/>" line per incomplete field, which renders as a bulleted list.
            incompleteFields!!.append("<p>")
                    .append(getString(R.string.profile_incomplete_msg))
                    .append("</p>")
                    .append("\n")

            incompleteFieldsList?.let { fields ->
                for (s in fields) {
                    incompleteFields?.append("&#8226; ")
                    incompleteFields?.append(s)
                    incompleteFields!!.append("<br/>")
                }
            }

            Timber.tag("html").d(incompleteFields.toString())

        } else {
            profileCompleteMsg!!.visibility = View.GONE
        }

        // The listener is re-set on every render, and each click builds a new dialog from the
        // current incompleteFields. When the profile is complete, the message view is GONE and
        // cannot be clicked.
        profileCompleteMsg!!.setOnClickListener {
            profileMsgDialog = AlertDialog.Builder(activity)
                    .setTitle(getString(R.string.profile_incomplete_title))
                    .setMessage(Html.fromHtml("$incompleteFields", Html.FROM_HTML_MODE_LEGACY))
                    .setPositiveButton(R.string.btn_dismiss) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setIcon(android.R.drawable.ic_menu_help)
                    .show()
        }
    }

    /**
     * Rebuilds the experience card from scratch on each emission. It removes the old rows and
     * inflates one row per experience, sorted by job title.
     */
    private fun initExperienceView(experienceList: List<ParticipantExperience>) {
        val inflater = context?.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The container lives inside the experiences card layout. Both !! checks assume that
        // layout holds a view with this id.
        val experienceContainer = experienceCardView!!.findViewById<ViewGroup>(R.id.experience_container)!!
        experienceContainer.removeAllViews()
        for (exp in experienceList.sortedBy { it.jobTitle }) {
            configExperienceItem(exp, inflater, experienceContainer)
        }
    }


    private fun configExperienceItem(experience: ParticipantExperience, inflater: LayoutInflater,
                                     experienceContainer: ViewGroup) {
        // With attachToRoot true, inflate returns the container, not the new row. The lookups
        // below therefore search the whole container and rely on earlier rows' ids having been
        // replaced.
        val layoutExperience = inflater.inflate(R.layout.layout_experience, experienceContainer,
                true)
        val editExperienceButton = layoutExperience.findViewById<EditExperienceImageButton>(R.id.edit_experience)!!
        editExperienceButton.setExperienceId(experience.id)
        // A click subscribes one-shot to the experience subject and starts a fresh search. When
        // the new list arrives, the row's experience is found by id. A verified experience shows a
        // dialog; an unverified one is handed to the host callback. If the id is no longer in the
        // list, nothing happens, but the subscription is still cleared.
        editExperienceButton.setOnClickListener {
            val disposable = experienceList
                    .subscribe { list: List<ParticipantExperience>? ->
                        val thisExperience = list?.find { it.id == experience.id }
                        if (thisExperience != null) {
                            if (thisExperience.isVerified) {
                                showJobVerifiedDialog()
                            } else {
                                // Uses the id stored on the button when the row was built, which
                                // matches experience.id.
                                callbacks!!.clickToEditExperience(editExperienceButton.experienceId)
                            }
                        }
                        editDisposable.clear()
                    }
            editDisposable.add(disposable)
            performExperienceSearch()
        }
        // Verified rows get a green check icon in place of the default edit image.
        if (experience.isVerified) {
            context?.let {
                editExperienceButton.setImageDrawable(ContextCompat.getDrawable(it,
                        R.drawable.ic_check_green_700_24dp))
            }
        }
        // The row's ids are replaced with generated ones. The next row's findViewById calls on the
        // container then find only the newly inflated views, not this row's.
        editExperienceButton.id = View.generateViewId()
        val experienceItemTitle = layoutExperience.findViewById<TextView>(R.id.experience_job_title)!!
        // Builds the title as the job title, then the "at" string, then the employer name.
        experienceItemTitle.text = experience.jobTitle + getString(R.string.profile_experience_title_at) +
                experience.employerName
        experienceItemTitle.id = View.generateViewId()
        val experienceItemDate = layoutExperience.findViewById<TextView>(R.id.experience_start_date)!!
        // Builds "start to stop" when both dates exist, "start" plus the present string when only
        // the start exists, and empty text when there is no start date.
        if (experience.startDate != null) {
            if (experience.stopDate != null) {
                experienceItemDate.text = (SystemUtil.millisToDate(experience.startDate) + getString(R.string.profile_experience_title_to) +
                        SystemUtil.millisToDate(experience.stopDate))
            } else {
                experienceItemDate.text = (SystemUtil.millisToDate(experience.startDate) +
                        getString(R.string.profile_experience_title_present))
            }
        } else {
            experienceItemDate.text = ""
        }
        experienceItemDate.id = View.generateViewId()
    }

    /**
     * Shown instead of the edit screen for verified experiences. It is kept in a field so onPause
     * can dismiss it.
     */
    private fun showJobVerifiedDialog() {
        jobVerifiedDialog = AlertDialog.Builder(activity)
                .setTitle(getString(R.string.profile_job_verified_dialog_title))
                .setMessage(getString(R.string.profile_job_verified_dialog_msg))
                .setPositiveButton(R.string.btn_dismiss) { _, _ ->
                }
                .setIcon(R.drawable.ic_check_green_700_24dp)
                .show()
    }

    /**
     * Implemented by the host activity, which handles editing an existing experience by id.
     */
    interface ProfileCallbacks {
        fun clickToEditExperience(id: Long?)
    }

    companion object {
        /**
         * Request codes passed to startActivityForResult when launching ProfileEditActivity.
         */
        const val UPDATE_PROFILE = 1
        const val ADD_EXPERIENCE = 2
        const val ADD_EDUCATION = 3

        // Intent info passed to ProfileEditActivity
        const val intentKeySection = "section"
        /**
         * Values for the section extra, which tell ProfileEditActivity which part of the profile
         * to edit.
         */
        const val intentValuePersonal = "personal_info"
        const val intentValueEligibility = "eligibility_info"
        const val intentValueClassification = "classification_info"
        const val intentValueAccomplishments = "accomplishments_info"
        const val intentValueContact = "contact_info"
        const val intentValueAddExperience = "add_experience"
        const val intentValueAddEducation = "add_education"

        // Section value read from the host activity's intent to scroll to the experiences card
        const val intentUpdateExp = "updateExp"

        /**
         * Creates the fragment with no arguments. The initial section comes from the host
         * activity's intent instead.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

}
