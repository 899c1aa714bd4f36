/*
 * Lists the user's unverified work experiences as cards and lets each one be linked to or unlinked
 * from the occupation code passed in the fragment arguments. The experience list comes from shared
 * preferences in onCreate. initCards sorts it by job title and turns it into cards, which onResume
 * and each successful server update pass to the adapter. Tapping a card's icon edits that
 * experience's code list and calls updateExperience, which sends the update, searches again for
 * the user's experiences, stores the result in preferences and rebuilds the cards. The occupation
 * title at the top comes from a local full-text table queried with the same code.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.adapters.OsocRecyclerAdapter;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentAddOsocBinding;
import edu.dorledex.nsparc.mdes.models.OsocCard;
import edu.dorledex.nsparc.mdes.models.ParticipantExperience;
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ExperienceUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class AddOsocFragment extends Fragment {

    /**
     * Argument key whose string value is the occupation code this screen links; onCreate reads it.
     */
    public static final String bundleKeyOsoc = "osoc";
    /**
     * Key and value put into ExperienceFragment's arguments to open it in add mode.
     */
    public static final String bundleKeyType = "type";

    public static final String bundleValueAdd  = "add";

    private FragmentAddOsocBinding binding;

    // data members
    private ProgressDialog progressDialog;
    private UserToken userToken;
    private SharedPreferences preferences;
    private OsocRecyclerAdapter osocRecyclerAdapter;
    private Cursor cursor;

    private DatabaseHelper databaseHelper;
    /**
     * Occupation code from the arguments, used for the title query and for every link or unlink
     * action.
     */
    private String osocCode;
    private List<ParticipantExperience> experienceList;

    /**
     * Search request that holds only the username; it is sent again after each update to reload
     * that user's experiences.
     */
    private ParticipantExperienceSearch search;
    private final AutoDisposable autoDisposable = new AutoDisposable();

    // UI data members
    TextView addOsocInfo;
    Button addNewExperience;
    RecyclerView recyclerView;

    // compares two experiences based on the job title
    Comparator<ParticipantExperience> experienceListComparator = (pe1, pe2) -> {
        // A null experience or a null job title counts as an empty string, so such entries sort
        // first; compareTo is case-sensitive, so "cook" sorts after "Welder".
        String experience1 = pe1 != null && pe1.getJobTitle() != null ? pe1.getJobTitle() : "";
        String experience2 = pe2 != null && pe2.getJobTitle() != null ? pe2.getJobTitle() : "";

        return experience1.compareTo(experience2);
    };

    public static AddOsocFragment newInstance() {
        return new AddOsocFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the disposable container to this fragment's lifecycle before updateExperience adds
        // any subscription.
        autoDisposable.bindTo(getLifecycle());

        // Local preference for temporary data
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Retrieve the experience list from preferences
        experienceList = ExperienceUtil.getExperienceFromMemory(preferences);
        // Arguments holding the osoc key must be set before onCreate, because getArguments() is
        // dereferenced directly and newInstance sets none.
        osocCode = getArguments().getString(bundleKeyOsoc);

        // set up the search object
        userToken = AuthUtil.getUserToken(getActivity());
        search = new ParticipantExperienceSearch();
        // Only the username is set, so each later search asks for that user's experiences.
        search.setUsername(userToken.getUsername());

        // Paired with releaseHelper in onDestroy.
        databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        binding = FragmentAddOsocBinding.inflate(inflater, container, false);
        // Must run before recyclerView, addOsocInfo and addNewExperience are used below.
        configBinding();

        // setup the adapter
        final ArrayList<OsocCard> defaultOsocList = new ArrayList<>();
        osocRecyclerAdapter = new OsocRecyclerAdapter(getActivity(), defaultOsocList);

        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached only if the list is visible when the view is built;
        // updateAdapter still fills the adapter either way.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setAdapter(osocRecyclerAdapter);
        }

        final String query = "SELECT * FROM osoc WHERE osoc MATCH ?";
        // Full-text MATCH on the osoc table with the code bound as a parameter; the title read
        // below assumes at least one matching row, since the result of moveToFirst is not checked.
        cursor = databaseHelper.getReadableDatabase().rawQuery(query, new String[]{osocCode});
        cursor.moveToFirst();

        // Edit the text
        addOsocInfo.setText(getString(R.string.add_osoc_info_pre)
                + cursor.getString(cursor.getColumnIndex("title"))
                + getString(R.string.add_osoc_info_post));
        // Closed as soon as the title is read; no other code here reads this cursor.
        cursor.close();

        // on click to create a new experience
        addNewExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // switch to add/edit experience fragment
                Fragment fragment = ExperienceFragment.newInstance();

                // setup bundle and arguments
                Bundle bundle = new Bundle();
                // Marks the new ExperienceFragment as add mode; no experience is passed to it.
                bundle.putString(bundleKeyType, bundleValueAdd);
                fragment.setArguments(bundle);

                // Replaces the shared container and adds to the back stack, so going back returns
                // here and onResume rebuilds the cards.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.container, fragment)
                        .addToBackStack(this.getClass().getSimpleName())
                        .commit();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up a list replaced through setExperienceList while this
        // fragment was off screen.
        updateAdapter(initCards());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a progress dialog that updateExperience left open.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view fields still point at the old views until the next onCreateView.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (databaseHelper != null) {
            // Releases the helper obtained in onCreate.
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    // reset experience list
    public void setExperienceList(List<ParticipantExperience> newExperienceList ) {
        // need to keep local list updated after new experience is added
        newExperienceList.sort(experienceListComparator);
        // The caller's list is sorted in place and kept by reference; the cards change only on the
        // next initCards call, such as in onResume.
        this.experienceList = newExperienceList;
    }

    /**
     * This method is to be used to attain the initial cards for the card recycler adapter.
     */
    private ArrayList<OsocCard> initCards() {
        ArrayList<OsocCard> cardList = new ArrayList<>();
        // Sorting here keeps cards ordered by job title even after the list is replaced by a
        // server response.
        experienceList.sort(experienceListComparator);
        for (ParticipantExperience experience : experienceList) { // loops through experiences
            // A verified experience gets no card, so it can't be linked or unlinked from this
            // screen.
            if (experience.isVerified()) // skips verified experiences
                continue;
            List<String> osocs = experience.getOsocs();

            // Default textual content for the card text
            OsocCard card = new OsocCard();
            card.setHeader(experience.getJobTitle());

            // Despite the name, this ends up in years: the branches below divide a millisecond
            // difference by the milliseconds in 364 days.
            double durationMillis = 0;
            long curDate = new Date().getTime();

            if (experience.getStartDate() != null && experience.getStopDate() != null) { //general case: both start and end are valid numbers
                // convert to years
                durationMillis = Long.valueOf(experience.getStopDate()).doubleValue() -
                        Long.valueOf(experience.getStartDate()).doubleValue();
                // Example: a span of 63,072,000,000 ms divided by 31,449,600,000 (ms in 364 days)
                // gives about 2.005 years, shown as "2.0" years.
                durationMillis =  (durationMillis / Long.valueOf(1000l * 60l * 60l * 24l * 364l).doubleValue());
            }
            else if (experience.getStartDate() == null) { //0 case: start is null
                // Without a start date the card shows 0.0 months, whatever the stop date.
                durationMillis = 0;
            }
            else { //medium case: start is valid and end is null
                // An open-ended experience is measured up to the current time.
                durationMillis = curDate - Long.valueOf(experience.getStartDate()).doubleValue();
                durationMillis = durationMillis / Long.valueOf(1000l * 60l * 60l * 24l * 364l).doubleValue();
            }

            // Values that round to 0.0 switch to months; for example, 0.03 years becomes 0.36 and
            // shows as "0.4" months. The check uses Locale.US so the "0.0" comparison doesn't
            // depend on the device's decimal separator, while the shown text uses the default
            // locale.
            if (String.format(Locale.US, "%.1f", durationMillis).equals("0.0")) // if less than a year
                card.setTitle(String.format("%.1f", durationMillis * 12) + " "
                        + getString(R.string.add_osoc_months));
            else{ // greater than a year
                card.setTitle(String.format("%.1f", durationMillis) + " "
                + getString(R.string.add_osoc_years));
            }

            // With a null code list the card gets no icon and no click action.
            if(!(osocs == null)){// osocs is not null
                card.setImageVisible(true); //make icon visible
                if (osocs.contains(osocCode)) { //experience contains the osoc and can now remove
                    // Red close icon: the code is already linked, so tapping unlinks it.
                    card.setHeaderImage(R.drawable.ic_close_red_700_24dp);
                    // Add a runnable if the image is clicked
                    card.setImageClick((View v) -> {
                        // Removes the code from the list captured when the card was built, stores
                        // that list back on the experience and sends the whole experience.
                        osocs.remove(osocCode);
                        experience.setOsocs(osocs);
                        updateExperience(experience);
                    });
                }
                else {//no osoc in list which can be added
                    card.setHeaderImage(R.drawable.ic_playlist_add_grey_50_24dp);
                    // Add a runnable if the image is clicked
                    card.setImageClick((View v) -> {
                        // The contains check prevents a duplicate entry if the icon is tapped
                        // again before the cards are rebuilt.
                        if (!osocs.contains(osocCode)) osocs.add(osocCode); // add correct osoc code to osoc list
                        experience.setOsocs(osocs);
                        updateExperience(experience);
                    });
                }
            }
            cardList.add(card);
        }
        return cardList;
    }

    private void updateAdapter(ArrayList<OsocCard> cards) {
        if (cards != null) {
            // Clearing and then adding replaces every card, so an experience's icon flips between
            // add and remove after a refresh.
            osocRecyclerAdapter.clear();
            osocRecyclerAdapter.addAll(cards);
        }
    }

    private void updateExperience(ParticipantExperience experience) {
        // The dialog can be cancelled, but its cancel listener is empty, so cancelling only hides
        // it and the request continues.
        progressDialog = ProgressDialog.show(getActivity(), "",
                getResources().getString(R.string.progress_update_experience), true,
                true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });

        // The update is sent first, and only after it emits does flatMap start the experience
        // search; an error in either call goes straight to the error handler.
        autoDisposable.add(SpurmobileSecureClient.getApi()
                .experienceUpdate(experience, AuthUtil.getAuthToken(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(ex -> {
                    // Runs on the main thread because of the observeOn above, so touching the
                    // dialog here is allowed.
                    progressDialog.setMessage(
                        getResources().getString(R.string.progress_retrieve_experience)
                    );

                    return SpurmobileSecureClient.getApi()
                            .experienceSearch(search, AuthUtil.getAuthToken(getActivity()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The server's list replaces the local one and is saved to preferences, and
                    // the activity result is set to OK before the cards are rebuilt.
                    experienceList = response.getResults().getResultsList();
                    // Update the experience list
                    ExperienceUtil.updateExperienceList(preferences, response.getResults().getResultsList());
                    getActivity().setResult(Activity.RESULT_OK);
                    updateAdapter(initCards()); //update card recycler adaptor
                }, error -> {
                    // On failure the snackbar shows the handled error's message, the error is
                    // logged under this fragment's tag and the dialog is closed.
                    SystemUtil.showSnackbar(
                            getActivity().findViewById(android.R.id.content),
                            CustomErrorHandler.INSTANCE.handleError(error).getLocalizedMessage()
                    );
                    Timber.tag(getTag()).e(error);
                    progressDialog.dismiss();
                }, () -> progressDialog.dismiss()));
    }

    private void configBinding() {
        addOsocInfo = binding.addOsocInfo;
        addNewExperience = binding.addNewExperience;
        recyclerView = binding.carddemoRecyclerview;
    }
}
