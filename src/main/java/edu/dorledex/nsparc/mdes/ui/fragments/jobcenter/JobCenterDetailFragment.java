/*
 * Shows one job center's title, address lines, hours and phone, and offers dialing and map
 * actions. newInstance puts the center id into the arguments, and onCreate reads it to load the
 * JobCenter row with a database helper that is held only for that call. onCreateView fills the
 * views and wires the call row to the phone dialer. The map menu item opens a geo intent, or a
 * maps web URL when nothing handles that. Every view and menu action checks that jobCenter loaded
 * first.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobcenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.models.JobCenter;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import java.sql.SQLException;

import timber.log.Timber;

public class JobCenterDetailFragment extends Fragment {

    /**
     * Has no methods, so its only effect is the type check in onAttach.
     */
    public interface JobCenterDetailCallbacks {

    }

    /**
     * Argument key under which newInstance stores the job center id.
     */
    public static final String ARG_ID = "argId";

    /**
     * Null when the lookup threw or no row matched the id.
     */
    private JobCenter jobCenter;
    private JobCenterDetailCallbacks callbacks;


    public JobCenterDetailFragment() {
    }

    /**
     * Creates a new instance of the fragment with the specified arguments
     *
     * @param jobCenterId the id of the job center
     * @return the new fragment
     */
    public static JobCenterDetailFragment newInstance(long jobCenterId) {
        JobCenterDetailFragment fragment = new JobCenterDetailFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ID, jobCenterId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails with a ClassCastException naming the activity if the host does not implement
            // the interface.
            callbacks = (JobCenterDetailFragment.JobCenterDetailCallbacks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " " + getString(R.string.must_implement_requied));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Retrieve the job center object for the fragment from the database based on id
        DatabaseHelper databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        try {
            // Requires arguments set by newInstance; ORMLite's queryForId returns null when no row
            // has that id.
            jobCenter = databaseHelper.getJobCenterDao().queryForId(getArguments().getLong(ARG_ID));
        }
        catch (SQLException exception) {
            // The snackbar uses the activity's content view because this fragment has no view yet.
            SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content),
                    CustomErrorHandler.INSTANCE.handleError(exception).getMessage());
            Timber.tag(getTag()).e(exception);
        }
        finally {
            OpenHelperManager.releaseHelper();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_job_center_detail, container, false);

        // Set up the views
        TextView phoneView = rootView.findViewById(R.id.job_center_phone);
        TextView hoursView = rootView.findViewById(R.id.job_center_hours);
        TextView jobCenterTitle = rootView.findViewById(R.id.job_center_title);
        TextView line1 = rootView.findViewById(R.id.job_center_line_one);
        TextView line2 = rootView.findViewById(R.id.job_center_line_two);
        LinearLayout layoutCall = rootView.findViewById(R.id.layout_call);




        // When jobCenter is null, the views keep their layout defaults and the call row gets no
        // listener.
        if (jobCenter != null) {

            hoursView.setText(jobCenter.getHours());
            phoneView.setText(jobCenter.getPhone());
            jobCenterTitle.setText(jobCenter.getTitle());

            line1.setText(jobCenter.getAddr1());
            line2.setText(jobCenter.getAddr2());

            layoutCall.setOnClickListener(v -> {

                        // Set up the Call Intent
                        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                        // The shown number is trimmed, its dashes are removed and "+1" is
                        // prefixed, so "601-555-0100" becomes "tel:+16015550100"; spaces and
                        // parentheses are kept.
                        phoneIntent.setData(Uri.parse("tel:+" + "1" + phoneView.getText().toString().trim().replace("-", "")));
                        // The tap does nothing when no app can handle the dial intent.
                        if (phoneIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(phoneIntent);
                        }
                    }
            );

            // Hides the call row when there is no phone number, so its listener cannot be reached.
            if (jobCenter.getPhone() == null || jobCenter.getPhone().isEmpty()) {
                layoutCall.setVisibility(View.GONE);
            }
        } //end null check
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.fragment_job_center_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the map item only when the job center loaded; everything else goes to the
        // superclass.
        if (item.getItemId() == R.id.action_map && jobCenter != null) {
            // Record UI interaction event
            AnalyticsUtil.sendUIEvent(
                    getActivity(),
                    AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "menu_item",
                    "job_center_map",
                    null,
                    getClass().getSimpleName()
            );

            // Attempt to start an activity that can handle the Geo intent
            Intent mapIntent = new Intent(Intent.ACTION_VIEW);
            // Builds a geo query for the coordinates; latitude 32.3 and longitude -90.2 give
            // "geo:0,0?q=32.3,-90.2".
            mapIntent.setData(Uri.parse("geo:0,0?q=" + jobCenter.getLat() + "," + jobCenter.getLon()));
            if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                // Implicit intent with google maps
                String uri = "http://maps.google.com/maps?daddr=" + jobCenter.getLat() + "," + jobCenter.getLon();
                Intent convertIntoImplicit = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(convertIntoImplicit);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
