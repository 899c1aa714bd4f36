/*
 * Settings screen where an anonymous user chooses how to search (device location or a zip code), a
 * search distance and a sort order, and saves the choices to the default SharedPreferences.
 * onCreateView inflates the binding and calls initialiseViews, which reads the stored values into
 * the three selected* fields and highlights the matching controls; only after that are the
 * listeners attached. The listeners keep those fields in step with the buttons and checkboxes.
 * Save writes the fields back and closes the activity; in zip-code mode it first resolves the zip,
 * either through a server lookup or by falling back to the flavor's default zip and coordinates.
 */
package edu.dorledex.nsparc.mdes.ui.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.preference.PreferenceManager
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.FlavorDefault
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.databinding.FragmentSettingsBinding
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.models.ZipCode
import edu.dorledex.nsparc.mdes.models.ZipCodeSearch
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Implements View.OnClickListener so all nine distance buttons can share one onClick handler,
 * while the sort and save buttons use lambdas.
 */
class SettingsAnonFragment : BaseFragment(), View.OnClickListener {
    /**
     * Stays null when the fragment has no activity during initialiseViews; every read and write
     * goes through ?. so in that case nothing is restored or saved.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Holds "gps" or "zipCode", which are written under PrefKey.SEARCH_METHOD and decide whether
     * save runs the zip-code checks.
     */
    var selectedSearchNear: String = ""
    /**
     * Holds the raw distance string shown by searchDistance, such as "25" or "9999"; it is written
     * back unchanged on save, even when it matches no button.
     */
    var selectedDistance: String = ""
    /**
     * Holds "createDate" or "distance" and is stored under PrefKey.SORT_BY.
     */
    var selectedSortBy: String = ""
    /**
     * Collects the subscription from validateZipCode so it is tied to the lifecycle it is bound to
     * in onCreate.
     */
    private val autoDisposable = AutoDisposable()
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so whatever the app component supplies is in place
        // before the base fragment's creation logic runs.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Binds the disposable container to this fragment's lifecycle; a zip lookup still in
        // flight is tied to that lifecycle rather than left running unowned.
        autoDisposable.bindTo(lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Must run before setCheckboxListeners: initialiseViews sets isChecked on the checkboxes,
        // and with listeners already attached those changes would fire them and cross-toggle the
        // other box.
        initialiseViews()
        setClickListeners()
        setCheckboxListeners()
        setSortByListeners()
        return binding.root
    }

    /**
     * The two sort buttons form a one-of-two choice. Each click sets selectedSortBy, gives the
     * clicked button the primary background and white text, and clears the other button's
     * background.
     */
    private fun setSortByListeners() {
        binding.newest.setOnClickListener {
            selectedSortBy = "createDate"
            // Resets both buttons to primary text first, so the button that was selected before
            // does not keep white text on what is now a transparent background.
            setTextColorsForSortBy()
            binding.newest.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
            binding.newest.setTextColor(activity?.getColor(R.color.opaque_white)!!)
            binding.closest.setBackgroundResource(android.R.color.transparent)
        }
        binding.closest.setOnClickListener {
            selectedSortBy = "distance"
            setTextColorsForSortBy()
            binding.closest.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
            binding.closest.setTextColor(activity?.getColor(R.color.opaque_white)!!)
            binding.newest.setBackgroundResource(android.R.color.transparent)
        }
    }

    private fun setTextColorsForSortBy() {
        binding.newest.setTextColor(activity?.getColor(R.color.color_primary)!!)
        binding.closest.setTextColor(activity?.getColor(R.color.color_primary)!!)
    }

    /**
     * The checkboxes act as a mutually exclusive pair, each setting the other to the opposite
     * state. Example: checking cbMyLocation sets "gps", hides the zip field and unchecks
     * cbZipCode. That fires cbZipCode's listener with false, which sets "gps" again and sets
     * cbMyLocation.isChecked to true. Because that box is already checked, no further callback
     * fires and the chain stops.
     */
    private fun setCheckboxListeners() {
        binding.cbMyLocation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedSearchNear = "gps"
                binding.etZipCode.visibility = View.GONE
                binding.cbZipCode.isChecked = false
            } else {
                binding.etZipCode.visibility = View.VISIBLE
                binding.cbZipCode.isChecked = true
                selectedSearchNear = "zipCode"
            }
        }
        binding.cbZipCode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etZipCode.visibility = View.VISIBLE
                binding.cbMyLocation.isChecked = false
                selectedSearchNear = "zipCode"
            } else {
                selectedSearchNear = "gps"
                binding.etZipCode.visibility = View.GONE
                binding.cbMyLocation.isChecked = true
            }
        }
    }

    private fun setClickListeners() {
        // Cancel closes the host activity without writing anything, so the stored settings stay as
        // they were.
        binding.cancel.setOnClickListener { activity?.finish() }
        binding.save.setOnClickListener {
            // Only zip mode needs the entered zip resolved before saving; GPS mode saves and
            // closes at once.
            if (selectedSearchNear == "zipCode") {
                val zipCode =  binding.etZipCode.text.toString()
                // Only the length is checked here. For example, "3920" takes the default path,
                // while "39201" (or any 5 characters) is sent to the server.
                if (zipCode.length != 5) {
                    Toast.makeText(
                        context,
                        "Zip code is not valid. Setting a default Zip code",
                        Toast.LENGTH_LONG
                    ).show()
                    // Called from the click handler on the main thread, so runOnUiThread inside it
                    // runs immediately. The default zip and coordinates are therefore written
                    // before the three selections are saved and the activity closes.
                    setValidZipCode()
                    saveTheScreenDataInPreferences()
                    activity?.finish()
                } else {
                    // Saving and closing happen only inside the lookup's success path; if the
                    // lookup fails, the screen stays open so the user can retry.
                    validateZipCode(zipCode)
                }
            }
            else{
                // GPS mode leaves the stored zip code and its coordinates untouched.
                saveTheScreenDataInPreferences()
                activity?.finish()
            }
        }
        // These buttons all route to onClick, which maps each view id to a distance string.
        binding.tenMiles.setOnClickListener(this)
        binding.twentyFiveMiles.setOnClickListener(this)
        binding.fiftyMiles.setOnClickListener(this)
        binding.hundredMiles.setOnClickListener(this)
        binding.oneFiftyMiles.setOnClickListener(this)
        binding.twoHundredMiles.setOnClickListener(this)
        binding.twoFiftyMiles.setOnClickListener(this)
        binding.stateWide.setOnClickListener(this)
        binding.nationWide.setOnClickListener(this)
    }

    /**
     * Writes only the three selections; the zip and its coordinates are stored separately by
     * validateZipCode or setValidZipCode. apply updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    private fun saveTheScreenDataInPreferences() {
        val editor = preferences?.edit()
        editor?.putString(PrefKey.SEARCH_METHOD, selectedSearchNear)
        editor?.putString(PrefKey.SEARCH_DISTANCE, selectedDistance)
        editor?.putString(PrefKey.SORT_BY, selectedSortBy)
        editor?.apply()
    }

    /**
     * Resets every distance button to primary text so the white text set by searchDistance stays
     * only on the newly selected one.
     */
    private fun setTextColor() {
        binding.tenMiles.setTextColor(activity?.getColor(R.color.color_primary)!!)
        binding.twentyFiveMiles.setTextColor(activity?.getColor(R.color.color_primary)!!)
        binding.fiftyMiles.setTextColor(activity?.getColor(R.color.color_primary)!!)
        binding.hundredMiles.setTextColor(activity?.getColor(R.color.color_primary)!!)
        binding.oneFiftyMiles.setTextColor(activity?.getColor(R.color.color_primary)!!)
        binding.twoHundredMiles.setTextColor(activity?.getColor(R.color.color_primary)!!)
        binding.twoFiftyMiles.setTextColor(activity?.getColor(R.color.color_primary)!!)
        binding.stateWide.setTextColor(activity?.getColor(R.color.color_primary)!!)
        binding.nationWide.setTextColor(activity?.getColor(R.color.color_primary)!!)
    }

    private fun initialiseViews() {
        // Missing keys read back as empty strings, so on a first run the screen shows GPS mode,
        // newest-first sorting and no highlighted distance.
        preferences = activity?.let { PreferenceManager.getDefaultSharedPreferences(it) }
        preferences?.let {
            val searchMethod = preferences?.getString(PrefKey.SEARCH_METHOD, "")
            val zipCodeVal = preferences?.getString(PrefKey.Location.ZIP_CODE, "")
            val distance = preferences?.getString(PrefKey.SEARCH_DISTANCE, "")
            val sortBy = preferences?.getString(PrefKey.SORT_BY, "")

            // Pre-fills the zip field in either mode, so switching to zip mode later shows the
            // last stored zip.
            binding.etZipCode.setText(zipCodeVal)
            // Any value other than "zipCode", including the empty first-run value, is treated as
            // GPS.
            if (searchMethod == "zipCode") {
                selectedSearchNear = "zipCode"
                binding.cbZipCode.isChecked = true
                binding.etZipCode.visibility = View.VISIBLE
                binding.etZipCode.setText(zipCodeVal)
            } else {
                selectedSearchNear = "gps"
                binding.cbMyLocation.isChecked = true
            }
            // Any stored value other than "distance" highlights the newest button and normalises
            // selectedSortBy to "createDate".
            if (sortBy == "distance") {
                selectedSortBy = "distance"
                binding.closest.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.closest.setTextColor(activity?.getColor(R.color.opaque_white)!!)
            } else {
                selectedSortBy = "createDate"
                binding.newest.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.newest.setTextColor(activity?.getColor(R.color.opaque_white)!!)
            }
            // Restores the distance highlight. No text-colour reset is needed here because nothing
            // has been highlighted yet.
            searchDistance(distance)
        }
    }

    /**
     * Asks the server to resolve the entered zip. On success it stores the returned zip with its
     * latitude and longitude, saves the screen's selections and closes the activity.
     */
    private fun validateZipCode(zipCodeVal: String) {

        val resultObservable: Observable<RestPageListResponse<ZipCode>>
        resultObservable =
            SpurmobileClient.getApi().zipCodeSearch(ZipCodeSearch(zipCodeVal))

        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the preference edits, view updates and finish() all happen on the UI thread.
        val disposable = resultObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->

                try {
                    // Takes the first match. An empty list throws inside the try, is caught below,
                    // and leaves everything unsaved with the screen open and no message shown.
                    val zipCode = result.results.resultsList[0] as ZipCode

                    val editor = preferences?.edit()
                    // Stores the zip string as the server returns it, not the text typed by the
                    // user.
                    editor?.putString(PrefKey.Location.ZIP_CODE, zipCode.zipCode)
                    editor?.putFloat(PrefKey.Location.ZIP_CODE_LAT, zipCode.latitude)
                    editor?.putFloat(PrefKey.Location.ZIP_CODE_LON, zipCode.longitude)
                    editor?.apply()

                    // Shows the server's form of the zip before the activity closes.
                    binding.etZipCode.setText(zipCode.zipCode)

                    saveTheScreenDataInPreferences()
                    activity?.finish()

                } catch (e: Exception) {
                    // Any failure while reading or storing the result ends here, so nothing after
                    // the failing step runs.
                    e.printStackTrace()
                }

            },{ error ->
                Timber.tag(tag).e(error)
                // Network or server errors only show a toast; nothing is saved and the activity
                // stays open.
                Toast.makeText(
                    context,
                    "Unable to verify the Zip code. Please try again.",
                    Toast.LENGTH_LONG
                ).show()
            })

        // Adds the subscription to the lifecycle-bound container so it can be disposed with the
        // fragment.
        autoDisposable.add(disposable)
    }

    /**
     * Writes the flavor's default zip, latitude and longitude to preferences and shows the default
     * zip in the field.
     */
    private fun setValidZipCode() {
        // If the fragment has no activity, this block is skipped, yet the caller still saves the
        // selections and finishes.
        activity?.runOnUiThread {
            Toast.makeText(
                activity?.applicationContext,
                getString(R.string.notification_invalid_zip),
                Toast.LENGTH_LONG
            ).show()
            val editor = preferences?.edit()
            editor?.putString(PrefKey.Location.ZIP_CODE, FlavorDefault.ZIP_CODE)
            //get coordinates into prefs too
            editor?.putFloat(PrefKey.Location.ZIP_CODE_LAT, FlavorDefault.LAT)
            editor?.putFloat(PrefKey.Location.ZIP_CODE_LON, FlavorDefault.LON)
            editor?.apply()

            binding.etZipCode.setText(FlavorDefault.ZIP_CODE)
        }
    }

    /**
     * Stores the value in selectedDistance (null becomes ""), then highlights the one button
     * matching that string and clears the backgrounds of the other eight. Any other string, such
     * as "" or "75", matches no branch and changes no view, but is still kept and saved. Text
     * colours are not reset here; updateDistance calls setTextColor first.
     */
    private fun searchDistance(searchDistance: String?) {
        selectedDistance = searchDistance ?: ""
        when (searchDistance) {
            "10" -> {
                binding.tenMiles.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.tenMiles.setTextColor(activity?.getColor(R.color.opaque_white)!!)

                binding.twentyFiveMiles.setBackgroundResource(android.R.color.transparent)
                binding.fiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.hundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.oneFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoHundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.stateWide.setBackgroundResource(android.R.color.transparent)
                binding.nationWide.setBackgroundResource(android.R.color.transparent)
            }
            "25" -> {
                binding.twentyFiveMiles.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.twentyFiveMiles.setTextColor(activity?.getColor(R.color.opaque_white)!!)

                binding.tenMiles.setBackgroundResource(android.R.color.transparent)
                binding.fiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.hundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.oneFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoHundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.stateWide.setBackgroundResource(android.R.color.transparent)
                binding.nationWide.setBackgroundResource(android.R.color.transparent)
            }
            "50" -> {
                binding.fiftyMiles.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.fiftyMiles.setTextColor(activity?.getColor(R.color.opaque_white)!!)

                binding.tenMiles.setBackgroundResource(android.R.color.transparent)
                binding.twentyFiveMiles.setBackgroundResource(android.R.color.transparent)
                binding.hundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.oneFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoHundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.stateWide.setBackgroundResource(android.R.color.transparent)
                binding.nationWide.setBackgroundResource(android.R.color.transparent)
            }
            "100" -> {
                binding.hundredMiles.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.hundredMiles.setTextColor(activity?.getColor(R.color.opaque_white)!!)

                binding.tenMiles.setBackgroundResource(android.R.color.transparent)
                binding.twentyFiveMiles.setBackgroundResource(android.R.color.transparent)
                binding.fiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.oneFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoHundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.stateWide.setBackgroundResource(android.R.color.transparent)
                binding.nationWide.setBackgroundResource(android.R.color.transparent)
            }
            "150" -> {
                binding.oneFiftyMiles.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.oneFiftyMiles.setTextColor(activity?.getColor(R.color.opaque_white)!!)

                binding.tenMiles.setBackgroundResource(android.R.color.transparent)
                binding.twentyFiveMiles.setBackgroundResource(android.R.color.transparent)
                binding.fiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.hundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoHundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.stateWide.setBackgroundResource(android.R.color.transparent)
                binding.nationWide.setBackgroundResource(android.R.color.transparent)
            }
            "200" -> {
                binding.twoHundredMiles.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.twoHundredMiles.setTextColor(activity?.getColor(R.color.opaque_white)!!)

                binding.tenMiles.setBackgroundResource(android.R.color.transparent)
                binding.twentyFiveMiles.setBackgroundResource(android.R.color.transparent)
                binding.fiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.hundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.oneFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.stateWide.setBackgroundResource(android.R.color.transparent)
                binding.nationWide.setBackgroundResource(android.R.color.transparent)
            }
            "250" -> {
                binding.twoFiftyMiles.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.twoFiftyMiles.setTextColor(activity?.getColor(R.color.opaque_white)!!)

                binding.tenMiles.setBackgroundResource(android.R.color.transparent)
                binding.twentyFiveMiles.setBackgroundResource(android.R.color.transparent)
                binding.fiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.hundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.oneFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoHundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.stateWide.setBackgroundResource(android.R.color.transparent)
                binding.nationWide.setBackgroundResource(android.R.color.transparent)
            }
            "350" -> {
                binding.stateWide.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.stateWide.setTextColor(activity?.getColor(R.color.opaque_white)!!)

                binding.tenMiles.setBackgroundResource(android.R.color.transparent)
                binding.twentyFiveMiles.setBackgroundResource(android.R.color.transparent)
                binding.fiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.hundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.oneFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoHundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.nationWide.setBackgroundResource(android.R.color.transparent)
            }
            "9999" -> {
                binding.nationWide.setBackgroundColor(activity?.getColor(R.color.color_primary)!!)
                binding.nationWide.setTextColor(activity?.getColor(R.color.opaque_white)!!)

                binding.tenMiles.setBackgroundResource(android.R.color.transparent)
                binding.twentyFiveMiles.setBackgroundResource(android.R.color.transparent)
                binding.fiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.hundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.oneFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoHundredMiles.setBackgroundResource(android.R.color.transparent)
                binding.twoFiftyMiles.setBackgroundResource(android.R.color.transparent)
                binding.stateWide.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Maps each distance button's id to the string stored under SEARCH_DISTANCE; these strings
     * must match the cases in searchDistance. A null view or an unlisted id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ten_miles -> updateDistance("10")
            R.id.twenty_five_miles -> updateDistance("25")
            R.id.fifty_miles -> updateDistance("50")
            R.id.hundred_miles -> updateDistance("100")
            R.id.one_fifty_miles -> updateDistance("150")
            R.id.two_hundred_miles -> updateDistance("200")
            R.id.two_fifty_miles -> updateDistance("250")
            R.id.state_wide -> updateDistance("350")
            R.id.nation_wide -> updateDistance("9999")
        }
    }

    /**
     * Resets all text colours before highlighting, so only the chosen button shows white text. The
     * choice is stored only in selectedDistance until save is pressed.
     */
    private fun updateDistance(distance: String) {
        setTextColor()
        searchDistance(distance)
    }


}
