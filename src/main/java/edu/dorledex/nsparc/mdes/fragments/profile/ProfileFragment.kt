package edu.dorledex.nsparc.mdes.fragments.profile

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

import edu.dorledex.nsparc.mdes.ProfileEditActivity
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil
import edu.dorledex.nsparc.mdes.databinding.FragmentProfileBinding
import edu.dorledex.nsparc.mdes.enums.CitizenshipStatus
import edu.dorledex.nsparc.mdes.enums.HighestGradeCompleted
import edu.dorledex.nsparc.mdes.enums.USState
import edu.dorledex.nsparc.mdes.models.ParticipantExperience
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch
import edu.dorledex.nsparc.mdes.models.ParticipantProfile
import edu.dorledex.nsparc.mdes.models.UserToken
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.ExperienceUtil
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil
import edu.dorledex.nsparc.mdes.views.EditExperienceImageButton

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import timber.log.Timber

/**
 * Shows the user profile information associated, updated, and retrieved from shared preferences on
 * the device.
 */
class ProfileFragment : Fragment() {

    /* FragmentProfileBinding variable. */
    private var binding: FragmentProfileBinding? = null

    /* Shared preferences that contains profile and experience information. */
    private var preferences: SharedPreferences? = null

    /* User token that is associated with shared preference file. */
    private var userToken: UserToken? = null

    /* Disposable that will automatically dispose of the rxjava subscription. */
    private val autoDisposable = AutoDisposable()
    private val editDisposable = AutoDisposable()
    private val viewDisposables = CompositeDisposable()

    /* Rxjava subject for a participant profile. */
    private val profile: PublishSubject<ParticipantProfile> = PublishSubject.create()

    /* Rxjava subject for a list of participant experience. */
    private val experienceList: PublishSubject<List<ParticipantExperience>> =
        PublishSubject.create()

    /* The search object associated with the users profile. */
    private var search: ParticipantExperienceSearch? = null

    /* Edit Profile Intent that will be used to start the edit activity. */
    private var intent: Intent? = null

    /* Interface instance that will trigger events for the main activity. */
    private var callbacks: ProfileCallbacks? = null

    /* Views bound from the profile layout. */
    var firstName: TextView? = null
    var middleInitial: TextView? = null
    var lastName: TextView? = null
    var citizenshipStatus: TextView? = null
    var dateOfBirth: TextView? = null
    var highestGrade: TextView? = null
    var email: TextView? = null
    var license: TextView? = null
    var phone: TextView? = null
    var experienceCardView: CardView? = null
    var address: TextView? = null
    var veteran : TextView? = null

    var profileNameButton: ImageView? = null
    var profileEligibilityButton: ImageView? = null
    var profileClassificationButton: ImageView? = null
    var profileAccomplishmentsButton: ImageView? = null
    var profileContactButton: ImageView? = null
    var profileExperienceButton: ImageView? = null

    var profileCompleteMsg: TextView? = null

    private var incompleteFieldsList: ArrayList<String>? = null
    private var incompleteFields: StringBuilder? = null
    private var profileMsgDialog: AlertDialog? = null
    private var jobVerifiedDialog: AlertDialog? = null

    /* SwipeRefreshLayout. */
    private var pullToRefreshLayout: SwipeRefreshLayout? = null

    /* ScrollView. */
    var scrollView: ScrollView? = null

    /**
     * Section values are passed under intentKeySection to the edit activity. The request codes
     * tell the host which kind of edit returned.
     */
    companion object {
        /* Intent key that is identified as a section in the profile views. */
        const val intentKeySection = "section"

        /* The string value of the personal information section. */
        const val intentValuePersonal = "personal_info"

        /* The string value of the accomplishments section. */
        const val intentValueAccomplishments = "accomplishments_info"

        /* The string value of the eligibility section. */
        const val intentValueEligibility = "eligibility_info"

        /* The string value of the classification section. */
        const val intentValueClassification = "classification_info"

        /* The string value of the contact section. */
        const val intentValueContact = "contact_info"

        /* The string value of the add experience section. */
        const val intentValueAddExperience = "add_experience"

        /* The string value of the add education section. */
        const val intentValueAddEducation = "add_education"

        /* Section value that makes the view scroll to the experience card. */
        const val intentUpdateExp = "updateExp"

        /* Update profile request code. */
        const val UPDATE_PROFILE = 1

        /* Add experience request code. */
        const val ADD_EXPERIENCE = 2

        /* Add education request code. */
        const val ADD_EDUCATION = 3

        /**
         * Returns an instance of self. Should be used to instantiate the class.
         *
         * @return An instance of the fragment.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Called when a fragment is first attached to its context.
     *
     * @param context The current activity context that the fragment will live in.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement ProfileCallbacks or this cast throws. A null activity
        // gives null callbacks.
        callbacks = activity as ProfileCallbacks?
    }

    /**
     * Called to do initial creation of the fragment. This is where we configure the preferences,
     * the user token and the experience search. Called AFTER onAttach and BEFORE the onCreateView.
     *
     * @param savedInstanceState The saved instance bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* Tell the framework fragment would like to participate in menu operations. */
        setHasOptionsMenu(true)

        /* Get the shared preferences and the user token. */
        preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        userToken = AuthUtil.getUserToken(activity)

        /* Create the participant experience search. */
        search = ParticipantExperienceSearch().apply {
            username = userToken?.username
        }

        /* Initialize the intent. */
        intent = Intent(activity, ProfileEditActivity::class.java)

        autoDisposable.bindTo(lifecycle)
        editDisposable.bindTo(lifecycle)
    }

    /**
     * Called on creation of the main fragment view.
     *
     * @param inflater The inflater that will be used to inflate the profile fragment view.
     * @param container The parent view the fragment UI is currently in.
     * @param savedInstanceState The saved instance bundle.
     * @return The view that will be shown on activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        /* Bind the fragment layout to the view. */
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Every view field is set here, and later steps dereference them with !!, so this must run
        // before initCards and the subscriptions.
        configBinding()

        /* Experience card layout. */
        val experienceCard = binding!!.experiencesCard.root

        /* Retrieve the passed intent and check if the extra contains an experience table update. */
        val mActivity = activity
        if (mActivity != null) {
            val profileIntent = mActivity.intent
            // Only the intentUpdateExp section value is acted on here. Other section values are
            // ignored by this fragment.
            val section = profileIntent?.getStringExtra(intentKeySection)

            if (section != null) {
                if (section == intentUpdateExp) {
                    // post defers the scroll until after layout. Before that, the card's bottom is
                    // still 0.
                    scrollView!!.post { scrollView!!.scrollTo(0, experienceCard.bottom) }
                }
            }
        }

        /* Set the refresh listener for the layout. */
        pullToRefreshLayout!!.setOnRefreshListener { getProfile() }

        /* Set color for the refresh icon. */
        pullToRefreshLayout!!.setColorSchemeResources(
            R.color.pull_to_refresh_first,
            R.color.pull_to_refresh_second,
            R.color.pull_to_refresh_third,
            R.color.pull_to_refresh_fourth
        )

        // Listeners attach to the buttons found in configBinding, so this must follow it.
        initCards()

        /* Subscribe to the profile for initialization. */
        viewDisposables.add(profile.subscribe { initProfileView(it) })

        /* Subscribe to the profile experiences for initialization. */
        viewDisposables.add(experienceList.subscribe {
            initExperienceView(it)
        })

        /* Root view is returned. */
        return binding!!.root
    }

    /**
     * Called when the fragment is resumed by the parent activity. Retrieves the profile from
     * shared preferences.
     */
    override fun onResume() {
        super.onResume()

        // A stale profile triggers a network refresh. The stored copy below is still shown at once
        // and is replaced when the response arrives.
        if (ProfileUtil.isProfileStale(preferences)) {
            getProfile()
        }

        /* Pull the profile and the experiences. */
        if (ProfileUtil.getProfileFromMemory(preferences) != null) {
            // Emitting here also fires any edit subscription still pending from
            // configCardEditClick.
            profile.onNext(ProfileUtil.getProfileFromMemory(preferences))
        }

        if (ExperienceUtil.getExperienceFromMemory(preferences) != null) {
            experienceList.onNext(ExperienceUtil.getExperienceFromMemory(preferences))
        }
    }

    /**
     * Called when the fragment is paused.
     */
    override fun onPause() {
        super.onPause()

        /* Dismiss any open dialogs. */
        profileMsgDialog?.dismiss()
        jobVerifiedDialog?.dismiss()
    }

    /**
     * Called when a fragment is detached from the parent activity.
     */
    override fun onDetach() {
        super.onDetach()

        callbacks = null
    }

    /**
     * Called when the fragment view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.clear()

        binding = null
    }

    /**
     * Called upon creation of the options menu.
     *
     * @param menu The menu to be created.
     * @param inflater The inflater used to inflate the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Handles a selected options menu item. The refresh item reloads the profile.
     *
     * @param item The selected MenuItem.
     * @return The boolean value associated with the option selected.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                getProfile()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Initializes the bindings declared for this fragment.
     */
    private fun configBinding() {
        pullToRefreshLayout = binding!!.pullToRefresh

        /* Initialize profile complete message. */
        profileCompleteMsg = binding!!.profileCompleteMsg

        /* ProfileScroll scroll view. */
        scrollView = binding!!.profileScroll

        /* Initialize Name. */
        firstName = binding!!.nameCard.cardFirstName
        middleInitial = binding!!.nameCard.cardMiddleInitial
        lastName = binding!!.nameCard.cardLastName

        /* Initialize Eligibility. */
        citizenshipStatus = binding!!.eligibilityCard.cardCitizenship
        dateOfBirth = binding!!.eligibilityCard.cardDob

        /* Initialize Classification. */
        veteran = binding!!.classificationCard.cardVeteran

        /* Initialize Accomplishments. */
        highestGrade = binding!!.accomplishmentsCard.cardHighestGrade
        license = binding!!.accomplishmentsCard.cardLicense

        /* Initialize Contact. */
        address = binding!!.contactCard.cardAddress
        phone = binding!!.contactCard.cardPhone
        email = binding!!.contactCard.cardEmail

        /* Initialize experiences. */
        experienceCardView = binding!!.experiencesCard.root

        /* Initialize buttons. */
        profileNameButton = binding!!.nameCard.profileNameButton
        profileEligibilityButton = binding!!.eligibilityCard.profileEligibilityButton
        profileClassificationButton = binding!!.classificationCard.profileClassificationButton
        profileAccomplishmentsButton = binding!!.accomplishmentsCard.profileAccomplishmentsButton
        profileContactButton = binding!!.contactCard.profileContactButton
        profileExperienceButton = binding!!.experiencesCard.profileExperienceButton
    }

    /**
     * Initializes the cards displayed in the profile fragment.
     */
    private fun initCards() {
        initNameCard()
        initEligibilityCard()
        initClassificationCard()
        initAccomplishmentsCard()
        initContactCard()
        initExperienceCard()
    }

    /**
     * Generic click event that starts the edit activity for a seleced card once the profile has
     * been refreshed.
     *
     * @param intentValue The string value of the exact section looking to be selected.
     * @param activityRequestCode The request code that will be passed in with the activity result.
     */
    private fun configCardEditClick(intentValue: String, activityRequestCode: Int) {
        // PublishSubject does not replay past values, so this editor launch waits for the next
        // profile emission. That emission comes from the getProfile call below, from a
        // pull-to-refresh, or from onResume. The subscription must exist before getProfile runs,
        // or the result could be missed.
        editDisposable.add(profile.subscribe {
            intent?.putExtra(intentKeySection, intentValue)
            activity?.startActivityForResult(intent, activityRequestCode)
            activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            // Clearing after the first emission makes each click open the editor once. If the
            // request fails, the subscription stays pending and the next profile emission opens
            // the editor.
            editDisposable.clear()
        })

        // Refreshing before opening the editor gives the edit screen the latest stored profile. A
        // failed request leaves the editor closed.
        getProfile()
    }

    /**
     * Initializes the name section button.
     */
    private fun initNameCard() {
        /* Set the onclick listener. On click, start a new activity. */
        profileNameButton!!.setOnClickListener {
            configCardEditClick(intentValuePersonal, UPDATE_PROFILE)
        }
    }

    /**
     * Initializes the eligibility section button.
     */
    private fun initEligibilityCard() {
        /* Set the onclick listener. On click, start a new activity. */
        profileEligibilityButton?.setOnClickListener {
            configCardEditClick(intentValueEligibility, UPDATE_PROFILE)
        }
    }

    /**
     * Initializes the classification section button.
     */
    private fun initClassificationCard() {
        /* Set the onclick listener. On click, start a new activity. */
        profileClassificationButton?.setOnClickListener {
            configCardEditClick(intentValueClassification, UPDATE_PROFILE)
        }
    }

    /**
     * Initializes the accomplishments section button.
     */
    private fun initAccomplishmentsCard() {
        /* Set the onclick listener. On click, start a new activity. */
        profileAccomplishmentsButton?.setOnClickListener {
            configCardEditClick(intentValueAccomplishments, UPDATE_PROFILE)
        }
    }

    /**
     * Initializes the contact button.
     */
    private fun initContactCard() {
        /* Set the onclick listener. On click, start a new activity. */
        profileContactButton?.setOnClickListener {
            configCardEditClick(intentValueContact, UPDATE_PROFILE)
        }
    }

    /**
     * Initializes the experience button.
     */
    private fun initExperienceCard() {
        /* Set the onclick listener. On click, start a new activity. */
        profileExperienceButton?.setOnClickListener {
            configCardEditClick(intentValueAddExperience, ADD_EXPERIENCE)
        }
    }

    /**
     * Pulls the participant profile. Shared preferences handles the serialization and storage of
     * the profile model.
     */
    private fun getProfile() {
        /* User token. */
        val participantProfile = AuthUtil.getUserToken(activity)

        /* Authorization tokens. */
        val auth = AuthUtil.getAuthToken(activity)

        val apiService = SpurmobileSecureClient.api

        // The username comes from the stored user token. The auth token is read again on each
        // call, so the latest one is sent.
        val db = apiService!!.profileRetrieve(participantProfile.username, auth)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { pullToRefreshLayout?.isRefreshing = true }
            .subscribe({ response ->
                /* Retrieve the profile from the response. */
                val profile = response!!.model

                /* Store the profile and publish it, which calls initProfileView. */
                ProfileUtil.updateProfile(preferences, profile)
                // Publishing what is read back from preferences, not the response model, means the
                // view shows exactly what onResume would show later.
                this.profile.onNext(ProfileUtil.getProfileFromMemory(preferences))

                /* Log the event. */
                context?.let {
                    AnalyticsUtil.sendEvent(
                        it,
                        AnalyticsEvents.RECEIVE_DATA_FROM_SERVER.eventName,
                        "network_event",
                        "profile_refreshed",
                        "Profile Refreshed",
                        null
                    )
                }

                // The experience search runs only after the profile succeeds. The refresh spinner
                // stays on until that search ends, because profile success does not stop it.
                performExperienceSearch()
            }, { error ->
                Timber.tag(tag).e(error)

                SystemUtil.showSnackbar(
                    view, CustomErrorHandler.handleError(error!!).localizedMessage
                )
                // On failure the chain stops here, so the spinner must be turned off on this path.
                pullToRefreshLayout?.isRefreshing = false
            })

        autoDisposable.add(db)
    }

    /**
     * Performs the experience query for the given user.
     */
    private fun performExperienceSearch() {
        /* Authorization token. */
        val auth = AuthUtil.getAuthToken(activity)

        val apiService = SpurmobileSecureClient.api

        // search was built in onCreate with the token's username and is reused for every query.
        val db = apiService!!.experienceSearch(search, auth)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { pullToRefreshLayout?.isRefreshing = true }
            .subscribe({ response ->
                /* Retrieve the experience results from the response. */
                val results = response!!.results.resultsList

                /* Updates the shared preference experience list. */
                ExperienceUtil.updateExperienceList(preferences, results)

                /* Get the updated experience list and call initExperienceView method. */
                experienceList.onNext(ExperienceUtil.getExperienceFromMemory(preferences))

                /* Stop the refresh animation. */
                pullToRefreshLayout?.isRefreshing = false
            }, { throwable ->
                Timber.tag(tag).e(throwable)
                SystemUtil.showSnackbar(
                    view, CustomErrorHandler.handleError(throwable!!).localizedMessage
                )
                pullToRefreshLayout?.isRefreshing = false
            })

        /* Disposable added for rxjava subscription. */
        autoDisposable.add(db)
    }

    /**
     * Initializes the profile main fragment view from a particular profile.
     *
     * @param profile The profile that is being shown.
     */
    private fun initProfileView(profile: ParticipantProfile) {
        /* Fill in the name values for the participant. */
        profile.firstName?.let { firstName?.text = it }
        if (profile.middleInitial != null) {
            middleInitial?.text = profile.middleInitial
        } else {
            // Blanking is needed because the same views are reused across emissions. Without it,
            // an older value would stay visible.
            middleInitial!!.text = ""
        }
        profile.lastName?.let { lastName?.text = it }

        /* Fill in the eligibility values for the participant. */
        profile.citizenshipStatus?.let { citizenshipStatus?.text = CitizenshipStatus.valueOf(it).display }
        profile.dateOfBirth?.let { dateOfBirth?.text = SystemUtil.millisToDate(it) }

        /* Fill in the classification values for the participant. */
        if (profile.isCheckVetRep != null) {
            veteran?.text = SystemUtil.translateBoolean(profile.isCheckVetRep!!)
        } else {
            // A null flag clears the text instead of keeping the previous profile's value.
            veteran?.text = ""
        }

        /* Fill in the accomplishments values for the participant. */
        profile.highestGrade?.let { highestGrade?.text = HighestGradeCompleted.valueOf(it).display }
        if (profile.haveDriversLicense != null) {
            license?.text = SystemUtil.translateBoolean(profile.haveDriversLicense!!)
        } else {
            license!!.text = ""
        }

        /* Fill in the contact values for the participant. */
        if (profile.lineOne != null) {
            // An empty lineTwo is treated like a missing one, so no blank ", ," segment appears.
            // state must be non-null and name a USState constant.
            if (profile.lineTwo != null && profile.lineTwo != "") {
                address!!.text =
                    """${profile.lineOne}, ${profile.lineTwo}, ${profile.city}, ${USState.valueOf(
                        profile.state!!
                    ).display} ${SystemUtil.convertZip(profile.zipcode)}"""
            } else {
                /* Fill the text view. */
                address?.text = """${profile.lineOne}, ${profile.city}, ${
                    USState.valueOf(profile.state!!).display
                } ${SystemUtil.convertZip(profile.zipcode)}"""
            }
        }

        if (profile.primaryPhone != null) {
            // Only a ten-digit string is formatted, e.g. "6015551234" becomes "(601) 555-1234".
            // Any other length is shown as stored.
            if (profile.primaryPhone!!.length == 10) {
                phone?.text = ("(" + profile.primaryPhone!!.substring(0, 3) + ") "
                        + profile.primaryPhone!!.substring(3, 6) + "-"
                        + profile.primaryPhone!!.substring(6, 10))
            } else {
                phone?.text = profile.primaryPhone
            }
        } else {
            phone?.text = ""
        }
        // A missing email clears the field rather than leaving the prior value.
        email!!.text = profile.emailAddress ?: ""

        // The incomplete-fields message is rebuilt only while the profile is incomplete. When
        // complete, the banner is hidden, so the older text in incompleteFields is never shown.
        if (!profile.isCompletedProfile) {
            profileCompleteMsg!!.visibility = View.VISIBLE
            incompleteFieldsList = profile.profileIncompleteDetail(activity)
            incompleteFields = StringBuilder()
            // The text is HTML for Html.fromHtml in the dialog: a paragraph, then one "&#8226;"
            // bullet line per missing field, separated by <br/>.
            incompleteFields!!.append("<p>")
            incompleteFields!!.append(getString(R.string.profile_incomplete_msg))
                .append("</p>").append("\n")
            incompleteFieldsList?.forEach {
                incompleteFields!!.append("&#8226; ")
                incompleteFields!!.append(it)
                incompleteFields!!.append("<br/>")
            }

            Timber.tag("html").d(incompleteFields.toString())
        } else {
            profileCompleteMsg!!.visibility = View.GONE
        }

        /* Set an onclick listener to create a dialog with the missing information. */
        profileCompleteMsg!!.setOnClickListener {
            profileMsgDialog = (AlertDialog.Builder(activity)
                .setTitle(getString(R.string.profile_incomplete_title))
                .setMessage(Html.fromHtml(incompleteFields.toString(), Html.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(R.string.btn_dismiss) { dialog, _ ->
                    dialog.dismiss()
                }
                .setIcon(android.R.drawable.ic_menu_help)
                .show())
        }
    }

    /**
     * Initializes the users list of experiences from a list.
     *
     * @param experienceList The list of experiences.
     */
    private fun initExperienceView(experienceList: List<ParticipantExperience>) {
        /* Create an inflater using the layout inflater service. */
        val mInflater = context
            ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /* Experience container view group. */
        val experienceContainer = experienceCardView!!.findViewById<ViewGroup>(
            R.id.experience_container
        )

        /* Clear the list. */
        experienceContainer.removeAllViews()

        // Rows are added in jobTitle order, not server order. The container is emptied first, so a
        // repeated emission redraws the rows instead of appending duplicates.
        for (experience in experienceList.sortedBy { it.jobTitle }) {
            configExperienceItem(experience, mInflater, experienceContainer)
        }
    }

    /**
     * Configures an edit experience button.
     *
     * @param experience The participant experience that the button is reflecting.
     * @param mInflater The layout inflater.
     * @param experienceContainer The experience container viewgroup.
     */
    private fun configExperienceItem(
        experience: ParticipantExperience,
        mInflater: LayoutInflater,
        experienceContainer: ViewGroup
    ) {
        /* The button that will be inserted for each experience. */
        val experienceItem = mInflater.inflate(
            R.layout.layout_experience, experienceContainer, true
        )

        /* Pencil edit button for pulling up existing experiences. */
        val editExperienceButton = experienceItem.findViewById<EditExperienceImageButton>(
            R.id.edit_experience
        )
        // The id is stored on the button so the click handler can pass it to the host activity
        // without holding the list index.
        editExperienceButton.experienceId = experience.id

        /* Edit experience on click listener. */
        editExperienceButton.setOnClickListener {
            /* Subscribe to the experiences and get retrieve experience from button id. */
            editDisposable.add(experienceList.subscribe {
                /* Retrieve the experience from the experience list. */
                val currentExperience = it?.firstOrNull {
                    // Matching is by id only. If no entry has this id any more, nothing opens and
                    // the subscription is still cleared.
                    item -> item.id == experience.id
                }

                /* Start the edit experience activity. */
                if (currentExperience != null) {
                    /* If the experience is verified, do not launch activity. */
                    if (!currentExperience.isVerified) {
                        // The id passed is the one stored on this button.
                        callbacks!!.clickToEditExperience(editExperienceButton.experienceId)
                    }
                    else {
                        // Verified experiences cannot be edited, so an explanation is shown
                        // instead.
                        showJobVerifiedDialog()
                    }
                }

                // Cleared whether or not a match was found, so a later list emission cannot reopen
                // the editor.
                editDisposable.clear()
            })

            /* Get an updated experience list. */
            performExperienceSearch()
        }

        /* If the experience is verified, add a check mark. */
        if (experience.isVerified) {
            context?.let {
                val check = ContextCompat.getDrawable(
                    it, R.drawable.ic_check_green_700_24dp
                )

                /* Set the image drawable. */
                editExperienceButton.setImageDrawable(check)
            }
        }

        /* The id of the edit experience button. */
        editExperienceButton.id = View.generateViewId()

        /* The view containing the job name and employer. */
        val jobTitleView = experienceItem.findViewById<TextView>(R.id.experience_job_title)
        // Shown as job title, then the "at" string, then employer name.
        jobTitleView.text = (experience.jobTitle + getString(
            R.string.profile_experience_title_at) + experience.employerName)

        /* Generate an id for the job. */
        jobTitleView.id = View.generateViewId()

        /* The view containing the dates of work. */
        val dateView = experienceItem.findViewById<TextView>(R.id.experience_start_date)

        /* If the start and stop date exist. */
        if (experience.startDate != null) {
            // A missing stop date is shown as the start date followed by the "present" string. A
            // missing start date leaves the field empty.
            if (experience.stopDate != null) {
                dateView.text = (SystemUtil.millisToDate(experience.startDate)
                        + getString(R.string.profile_experience_title_to)
                        + SystemUtil.millisToDate(experience.stopDate))
            } else {
                dateView.text = (SystemUtil.millisToDate(experience.startDate) +
                        getString(R.string.profile_experience_title_present)
                        )
            }
        } else {
            dateView.text = ""
        }

        /* Generate the id for the date. */
        dateView.id = View.generateViewId()
    }

    /**
     * Show a job verified info dialog.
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
     * The callback interface that will interact with the hosting activity.
     */
    @Suppress("unused")
    interface ProfileCallbacks {
        /**
         * Triggered when a user is editing an existing experience.
         *
         * @param id The id of the experience.
         */
        fun clickToEditExperience(id: Long?)
    }
}
