/*
 * Shows the search settings screen inflated from R.xml.settings and keeps its summaries and
 * SharedPreferences in step. A typed ZIP code is not saved directly. Five-character values are
 * looked up on the server, and the returned code is written with its latitude and longitude; other
 * lengths fall back to the flavor defaults. The fragment listens for preference changes from
 * onCreatePreferences until onDetach. It shows the ZIP field only when the search method is ZIP
 * code. It zeroes the jobs and job-favorites last-updated times when the search method, ZIP code
 * or sort order changes.
 */
package edu.dorledex.nsparc.mdes.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.FlavorDefault;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.constants.SearchMethod;
import edu.dorledex.nsparc.mdes.models.RestModelResponse;
import edu.dorledex.nsparc.mdes.models.RestPageListResponse;
import edu.dorledex.nsparc.mdes.models.ZipCode;
import edu.dorledex.nsparc.mdes.models.ZipCodeSearch;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.Constants;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The host activity must implement SettingsCallbacks, which onAttach checks.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Bound to the lifecycle in onCreate and holds the ZIP lookup subscriptions.
     */
    private final AutoDisposable autoDisposable = new AutoDisposable();

    private SettingsCallbacks callbacks;
    /**
     * Shared by the ZIP lookup callback and setDefaultZip. It is created in onCreatePreferences,
     * so both depend on that having run.
     */
    private SharedPreferences.Editor editor;
    SharedPreferences preferences;

    private ListPreference searchMethod;
    private EditTextPreference zipCode;
    private ListPreference searchDistance;
    private ListPreference sortBy;

    public SettingsFragment() {
        // required empty constructor
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            this.callbacks = (SettingsCallbacks) getActivity();
        } catch (ClassCastException e) {
            // Rethrows with the activity's description so the missing interface is reported.
            throw new ClassCastException(getActivity().toString()
                    + " must implement required interfaces");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        // Clears any existing screen so the XML is inflated into a fresh root rather than added to
        // old entries.
        this.setPreferenceScreen(null);

        addPreferencesFromResource(R.xml.settings);

        // Resets a shared static flag each time this screen's preferences are built.
        Constants.isFromVoiceCommand = false;

        
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Registered here and unregistered in onDetach.
        preferences.registerOnSharedPreferenceChangeListener(this);
        editor = preferences.edit();

        // Assign the preference views
        searchMethod = (ListPreference) findPreference(PrefKey.SEARCH_METHOD);
        // The keys come from PrefKey. The casts require the matching preference types in
        // R.xml.settings.
        zipCode = (EditTextPreference) findPreference(PrefKey.Location.ZIP_CODE);
        searchDistance = (ListPreference) findPreference(PrefKey.SEARCH_DISTANCE);
        sortBy = (ListPreference) findPreference(PrefKey.SORT_BY);

        // Look up the entered ZIP code on the server and store it together with its
        // latitude/longitude; a value that is not 5 characters long resets to the default.
        zipCode.setOnPreferenceChangeListener((preference, newValue) -> {
            // Only length is checked: "1234" falls back to the defaults with a snackbar, while
            // "12345" goes to the server. Either way the listener returns false, so only the
            // values written below through editor are stored.
            if (newValue.toString().length() != 5) {
                setDefaultZip();
            } else {
                ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "",
                        getString(R.string.progress_verify_zip), true, true);

                Observable<RestPageListResponse<ZipCode>> call =
                        SpurmobileClient.getApi().zipCodeSearch(
                                new ZipCodeSearch(newValue.toString()));

                autoDisposable.add(
                        call.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        restModelResponse -> {
                                            // Takes the first lookup result. Writing ZIP_CODE
                                            // through editor also triggers
                                            // onSharedPreferenceChanged, which refreshes the
                                            // summary and resets the job update times.
                                            ZipCode zipCode = restModelResponse.getResults().getResultsList().get(0);
                                            editor.putString(PrefKey.Location.ZIP_CODE,
                                                    zipCode.getZipCode());
                                            editor.putFloat(PrefKey.Location.ZIP_CODE_LAT,
                                                    zipCode.getLatitude());
                                            editor.putFloat(PrefKey.Location.ZIP_CODE_LON,
                                                    zipCode.getLongitude());
                                            editor.apply();
                                            // Puts the server's form of the code into the
                                            // preference field and its summary.
                                            this.zipCode.setText(zipCode.getZipCode());
                                            this.zipCode.setSummary(zipCode.getZipCode());
                                            progressDialog.dismiss();
                                        },
                                        error -> {
                                            progressDialog.dismiss();
                                            // A failed lookup leaves the stored ZIP code and
                                            // coordinates as they were.
                                            SystemUtil.showSnackbar(getView(), R.string.notification_invalid_zip);
                                            Timber.tag(getTag()).e(error);
                                        }
                                )
                );
            }
            // Return false so the preference isn't changed.
            return false;
        });

        // If GPS is the search method, remove the preference for the zip code.
        if (searchMethod.getValue().equals(SearchMethod.GPS)) {
            // Hidden at start when GPS is the method. onSharedPreferenceChanged adds it back when
            // the user switches to ZIP code.
            getPreferenceScreen().removePreference(zipCode);
        }

        // Set the summary for each preference (what is shown below the preference title)
        searchMethod.setSummary(searchMethod.getEntry());
        // List preferences show their selected entry label; the ZIP code shows its raw text.
        zipCode.setSummary(zipCode.getText());
        searchDistance.setSummary(searchDistance.getEntry());
        sortBy.setSummary(sortBy.getEntry());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The horizontal margin dimension is reused as padding on all four sides.
        int marginTopBottom =
                getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);

        view.setPadding(
                marginTopBottom,
                marginTopBottom,
                marginTopBottom,
                marginTopBottom);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (preferences != null) {
            // Matches the registration in onCreatePreferences. The null check covers detaching
            // before preferences were built.
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
        callbacks = null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Search method, ZIP code and sort order break out to the timestamp reset below. Distance
        // and any other key return early and keep the stored times.
        switch (key) {
            case PrefKey.SEARCH_METHOD:
                // Permit the ZIP code to be provided, if necessary
                searchMethod.setSummary(searchMethod.getEntry());
                // Any value other than ZIP code removes the ZIP field from the screen.
                if (searchMethod.getValue().equals(SearchMethod.ZIP_CODE)) {
                    getPreferenceScreen().addPreference(zipCode);
                } else {
                    getPreferenceScreen().removePreference(zipCode);
                }
                break;
            case PrefKey.Location.ZIP_CODE:
                zipCode.setSummary(zipCode.getText());
                break;
            case PrefKey.SORT_BY:
                sortBy.setSummary(sortBy.getEntry());
                break;
            case PrefKey.SEARCH_DISTANCE:
                searchDistance.setSummary(searchDistance.getEntry());
                return;
            default:
                // Do nothing
                return;
        }

        // Reset the last updated times of jobs and job favorites.
        SharedPreferences.Editor editor = preferences.edit();
        // Sets both last-updated times to 0, only for the three keys that reach this point.
        editor.putLong(PrefKey.LastUpdated.JOBS, 0);
        editor.putLong(PrefKey.LastUpdated.JOB_FAVORITES, 0);
        editor.apply();
    }

    private void setDefaultZip() {
        // Uses the invalid-ZIP notification as the message.
        setDefaultZip(R.string.notification_invalid_zip);
    }

    private void setDefaultZip(int message) {

        // Notifies on the activity's content view, then writes the flavor default ZIP code and
        // coordinates and shows the default ZIP code in the field.
        SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), getString(message));
        editor.putString(PrefKey.Location.ZIP_CODE, FlavorDefault.ZIP_CODE);
        editor.putFloat(PrefKey.Location.ZIP_CODE_LAT, FlavorDefault.LAT);
        editor.putFloat(PrefKey.Location.ZIP_CODE_LON, FlavorDefault.LON);
        editor.apply();
        zipCode.setText(FlavorDefault.ZIP_CODE);
        zipCode.setSummary(FlavorDefault.ZIP_CODE);
    }

    /**
     * Declares no methods; onAttach only checks that the activity implements it.
     */
    public interface SettingsCallbacks {
    }
}
