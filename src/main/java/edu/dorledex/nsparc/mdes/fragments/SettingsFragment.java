/*
 * Shows the search preferences inflated from the settings XML and keeps each one's summary showing
 * its current value. A zip code is accepted only through a server lookup. The change listener
 * always rejects the raw edit, then writes the zip and its coordinates itself on success, or
 * restores the flavor default when the length is not five. The zip item is hidden for the GPS
 * search method and added back when the method becomes zip code. A change to any tracked key
 * zeroes the jobs and favorites last-updated stamps so those lists reload.
 */
package edu.dorledex.nsparc.mdes.fragments;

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
import edu.dorledex.nsparc.mdes.models.RestPageListResponse;
import edu.dorledex.nsparc.mdes.models.ZipCode;
import edu.dorledex.nsparc.mdes.models.ZipCodeSearch;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class SettingsFragment extends PreferenceFragmentCompat
		implements SharedPreferences.OnSharedPreferenceChangeListener {

	private final AutoDisposable autoDisposable = new AutoDisposable();

	private SettingsCallbacks callbacks;

	SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private ListPreference searchMethod;
	private ListPreference searchDistance;
	private ListPreference sortBy;
	private EditTextPreference zipCode;

	public interface SettingsCallbacks {
	}

	public static SettingsFragment newInstance() {
		return new SettingsFragment();
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
        try {
	        // The interface declares no methods; the cast only enforces that the host activity
	        // implements it.
	        callbacks = (SettingsCallbacks)getActivity();
        } catch (ClassCastException e) {
	        throw new ClassCastException(getActivity().toString() + " must implement required interfaces");
        }


	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		autoDisposable.bindTo(getLifecycle());
	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		// Clears any existing screen so the XML is inflated fresh rather than merged into an
		// earlier one.
		setPreferenceScreen(null);
		addPreferencesFromResource(R.xml.settings);
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Registered here and unregistered in onDestroy.
		preferences.registerOnSharedPreferenceChangeListener(this);

		// One editor is kept for the zip and coordinate writes made by the listener and by
		// setDefaultZip.
		editor = preferences.edit();

		searchMethod = findPreference(PrefKey.SEARCH_METHOD);
		zipCode = findPreference(PrefKey.Location.ZIP_CODE);
		searchDistance = findPreference(PrefKey.SEARCH_DISTANCE);
		sortBy = findPreference(PrefKey.SORT_BY);

		zipCode.setOnPreferenceChangeListener((preference, newValue) -> {
			// Only the length is checked locally: "1234" restores the default, while "12345" is
			// sent to the server.
			if (!(newValue.toString().length() == 5)) {
				setDefaultZip();
				return false;
			} else {
				final ProgressDialog  progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.progress_verify_zip), true, true);
				Observable<RestPageListResponse<ZipCode>> zipCodeObservable = SpurmobileClient.getApi().zipCodeSearch(new ZipCodeSearch(newValue.toString()));

				autoDisposable.add(zipCodeObservable
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(response -> {
							// Take the first result returned by the search
							ZipCode zipCode = response.getResults().getResultsList().get(0);
							// If the results list is empty, get(0) throws inside the consumer, and
							// RxJava routes that to the error branch, so the user sees the
							// invalid-zip snackbar.
							editor.putString(PrefKey.Location.ZIP_CODE, zipCode.getZipCode());
							editor.putFloat(PrefKey.Location.ZIP_CODE_LAT, zipCode.getLatitude());
							editor.putFloat(PrefKey.Location.ZIP_CODE_LON, zipCode.getLongitude());
							editor.apply();
							// setText also persists the value, which triggers
							// onSharedPreferenceChanged for the zip key.
							this.zipCode.setText(zipCode.getZipCode());
							this.zipCode.setSummary(zipCode.getZipCode());
							progressDialog.dismiss();
						}, error -> {
							progressDialog.dismiss();
							SystemUtil.showSnackbar(getView(), R.string.notification_invalid_zip);
							Timber.tag(getTag()).e(error);
						}));
				// Returning false stops the typed text from being saved directly; only the lookup
				// result, or the default, is ever written.
				return false;
			}
		});

		// The zip item is needed only for zip-code search.
		if (searchMethod.getValue().equals(SearchMethod.GPS))
			getPreferenceScreen().removePreference(zipCode);

		searchMethod.setSummary(searchMethod.getEntry());
		zipCode.setSummary(zipCode.getText());
		searchDistance.setSummary(searchDistance.getEntry());
		sortBy.setSummary(sortBy.getEntry());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Pads all four sides with the activity's horizontal margin.
		int padding = getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
		view.setPadding(padding, padding, padding, padding);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the activity reference taken in onAttach.
		callbacks = null;
	}

	@Override
	public void onDestroy() {
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Each tracked key refreshes its own summary. Changing the search method also adds or
		// removes the zip item, and unrelated keys return before the stamps are reset.
		if (key.equals(PrefKey.SEARCH_METHOD)) {
			searchMethod.setSummary(searchMethod.getEntry());
			if (searchMethod.getValue().equals(SearchMethod.ZIP_CODE)) {
				getPreferenceScreen().addPreference(zipCode);
			} else {
				getPreferenceScreen().removePreference(zipCode);
			}
		} else if (key.equals(PrefKey.Location.ZIP_CODE)) {
			zipCode.setSummary(zipCode.getText());
		} else if (key.equals(PrefKey.SEARCH_DISTANCE)) {
			searchDistance.setSummary(searchDistance.getEntry());
		} else if (key.equals(PrefKey.SORT_BY)){
			sortBy.setSummary(sortBy.getEntry());
		} else return;

		SharedPreferences.Editor editor = sharedPreferences.edit();
		// We want to be sure we refresh next time the user views the list of jobs
		editor.putLong(PrefKey.LastUpdated.JOBS, 0L);
		editor.putLong(PrefKey.LastUpdated.JOB_FAVORITES, 0L);
		editor.apply();
	}

	private void setDefaultZip() {
		setDefaultZip(R.string.notification_invalid_zip);
	}

	/**
	 * Shows the given message, then stores the flavor default zip and coordinates in both the
	 * shared preferences and the zip item.
	 */
	private void setDefaultZip(int errorMessage) {
		SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), getString(errorMessage));
		editor.putString(PrefKey.Location.ZIP_CODE, FlavorDefault.ZIP_CODE);
		editor.putFloat(PrefKey.Location.ZIP_CODE_LAT, FlavorDefault.LAT);
		editor.putFloat(PrefKey.Location.ZIP_CODE_LON, FlavorDefault.LON);
		editor.apply();
		zipCode.setText(FlavorDefault.ZIP_CODE);
		zipCode.setSummary(FlavorDefault.ZIP_CODE);
	}
}
