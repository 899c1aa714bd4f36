/*
 * Shows one job center, loaded from the local database by the id passed to newInstance, and lets
 * the user dial its phone or open its location in a map app. onCreate reads the record once.
 * onCreateView then fills the text fields and the call row from it, and the map menu item uses its
 * latitude and longitude. If the lookup fails or finds nothing, the fields keep their layout
 * defaults and neither action is wired.
 */
package edu.dorledex.nsparc.mdes.fragments.jobcenter;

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

import androidx.annotation.Nullable;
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

public class JobCenterDetailFragment extends Fragment  {

    public static final String ARG_ID = "argId";

    private JobCenter jobCenter;
    private JobCenterDetailCallbacks callbacks;

    public interface JobCenterDetailCallbacks {

    }

    /**
     * The id travels in the arguments bundle so it is restored with the fragment; onCreate reads
     * it back under ARG_ID.
     */
    public static JobCenterDetailFragment newInstance(long id) {
        JobCenterDetailFragment jobCenterDetailFragment = new JobCenterDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_ID, id);
        jobCenterDetailFragment.setArguments(bundle);
        return jobCenterDetailFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callbacks = (JobCenterDetailCallbacks) getActivity();
        }
        catch(ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement required interfaces");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The helper is obtained and released within this method; the finally block releases it
        // whether or not the query succeeds.
        DatabaseHelper databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        try {
            // queryForId yields null when no row has this id; onCreateView and the map menu item
            // both check for that.
            jobCenter = databaseHelper.getJobCenterDao().queryForId(getArguments().getLong(ARG_ID));
        } catch (SQLException e) {
            // Errors go to the activity's content view because this fragment's own view does not
            // exist yet during onCreate.
            SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), CustomErrorHandler.INSTANCE.handleError(e).getMessage());
            Timber.tag(getTag()).e(e);
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_center_detail, container, false);
        final TextView hours = view.findViewById(R.id.job_center_hours);
        final TextView phone = view.findViewById(R.id.job_center_phone);
        final TextView title = view.findViewById(R.id.job_center_title);
        final TextView address1 = view.findViewById(R.id.job_center_line_one);
        final TextView address2 = view.findViewById(R.id.job_center_line_two);

        if(jobCenter != null) {
            hours.setText(jobCenter.getHours());
            phone.setText(jobCenter.getPhone());
            title.setText(jobCenter.getTitle());
            address1.setText(jobCenter.getAddr1());
            address2.setText(jobCenter.getAddr2());

            LinearLayout layoutCall = view.findViewById(R.id.layout_call);
            layoutCall.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);

                // Builds the dial number from the shown text: "555-123-4567" becomes
                // "15551234567", giving "tel:+15551234567". Only dashes are removed, and the
                // leading 1 is always added.
                String callPhoneNumber = "1" + phone.getText().toString().trim().replace("-", "");
                intent.setData(Uri.parse("tel:+" + callPhoneNumber));
                // Starts the dialer only if some app handles ACTION_DIAL, which avoids
                // ActivityNotFoundException.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }

            });

            // Hides the call row when there is no number to dial.
            if(jobCenter.getPhone() == null || jobCenter.getPhone().isEmpty()) {
                layoutCall.setVisibility(View.GONE);
            }
        }

        return view;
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
        if(item.getItemId() == R.id.action_map && jobCenter != null) {
            AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "job_center_map", null, getClass().getSimpleName());

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A geo URI whose query is lat,lon: lat 32.3 and lon -90.2 give
            // "geo:0,0?q=32.3,-90.2", so a map app drops a pin at that point.
            intent.setData(Uri.parse("geo:0,0?q=" + jobCenter.getLat() + "," + jobCenter.getLon()));
            // When no app handles the geo URI, falls back to a web maps URL with the same point as
            // the destination, opened by whatever handles http.
            if(intent.resolveActivity(getActivity().getPackageManager()) == null) {
                String uri = "http://maps.google.com/maps?daddr=" + jobCenter.getLat() + "," + jobCenter.getLon();
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(uri));
                startActivity(intent);
                return true;
            }
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

}
