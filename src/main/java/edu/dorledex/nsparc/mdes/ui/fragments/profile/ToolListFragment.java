/*
 * Shows a list of tools fetched from the server for the string list passed in the fragment
 * arguments, and lets the user tick tools to hand back to the host activity. onAttach takes the
 * activity as ToolListCallbacks, and onCreate reads the string list. onCreateView then builds the
 * RecyclerView and starts getTools, which sends a ToolSearch with the auth token and fills the
 * adapter on the main thread. Tapping a row toggles that tool in savedTools and its check mark,
 * and the save menu action passes savedTools to the activity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.databinding.FragmentToolListBinding;
import edu.dorledex.nsparc.mdes.databinding.ListItemToolBinding;
import edu.dorledex.nsparc.mdes.models.Tool;
import edu.dorledex.nsparc.mdes.models.ToolSearch;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ToolListFragment extends Fragment {

    /**
     * View binding, usable only between onCreateView and onDestroyView, which sets it back to
     * null.
     */
    private FragmentToolListBinding binding;

    /**
     * Argument key under which the caller stores the string list that onCreate reads and getTools
     * sends inside ToolSearch.
     */
    public static final String OSOCLIST = "OSOCLIST";

    private ToolsAdapter adapter;
    /**
     * Host activity, set in onAttach; getTools and the save action call it, so both rely on the
     * fragment being attached.
     */
    private ToolListCallbacks callbacks;
    /**
     * Latest list returned by the server; after a successful response it is also the adapter's
     * data set.
     */
    private List<Tool> tools;
    private ArrayList<String> osocs;
    /**
     * Tools the user has ticked, shared by onBindViewHolder and the row click listeners.
     * ArrayList.contains and remove match entries with Tool.equals, and being final means every
     * save passes this same list object.
     */
    private final ArrayList<Tool> savedTools = new ArrayList<>();

    /**
     * Collects the subscription made in getTools; onCreate binds it to the fragment lifecycle.
     */
    private final AutoDisposable autoDisposable = new AutoDisposable();
    RecyclerView toolsRecyclerView;

    /**
     * Contract the host activity must implement; onAttach throws ClassCastException if it does
     * not.
     */
    public interface ToolListCallbacks {
        void progressDialog(@StringRes int progressMessage);

        void dismissProgressDialog();

        void saveTools(ArrayList<Tool> tools);
    }

    public ToolListFragment() {
        // Required empty public constructor
    }

    public static ToolListFragment newInstance() {
        return new ToolListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        osocs = getArguments().getStringArrayList(OSOCLIST);
        // Bound here, before onCreateView runs getTools and adds its subscription.
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentToolListBinding.inflate(inflater, container, false);

        toolsRecyclerView = binding.toolsRecyclerView;
        // The request starts before the adapter below is created. This still works because results
        // are observed on the main thread, and this method is already running on that thread, so
        // no result can be handled until it returns and the adapter is set.
        getTools();

        toolsRecyclerView.setHasFixedSize(true);
        toolsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        toolsRecyclerView.setLayoutManager(linearLayoutManager);
        // Starts with an empty list, so getItemCount is 0 and no rows show until the server
        // responds.
        adapter = new ToolsAdapter(new ArrayList<>());
        toolsRecyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Re-thrown with a message naming the activity, so a host that lacks ToolListCallbacks
            // fails right at attach time.
            callbacks = (ToolListCallbacks) getActivity();
        } catch (ClassCastException ex) {
            throw new ClassCastException(getActivity().toString() + " must implement required interfaces");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

@Override
public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.fragment_tool_list, menu);
}

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.action_save) {
            // Passes the savedTools list object itself, holding whatever the user has ticked so
            // far, which may be none.
            callbacks.saveTools(savedTools);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ViewHolder> {
        private List<Tool> dataSet;

        public ToolsAdapter(final List<Tool> dataSet) {
            this.dataSet = dataSet;
        }

        /**
         * Replaces the whole list and redraws every row; getTools calls it once per successful
         * response.
         */
        public void setDataSet(final List<Tool> dataSet) {
            this.dataSet = dataSet;
            this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemToolBinding binding = ListItemToolBinding.inflate(
                    LayoutInflater.from(parent.getContext()),parent,false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ToolListFragment.ToolsAdapter.ViewHolder holder, int position) {
            Tool tool = dataSet.get(position);

            // Rows are recycled, so both branches set the drawable. Without the reset, a reused
            // row could keep the check mark of an earlier tool.
            if(savedTools.contains(tool)) {
                holder.toolTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green_700_18dp, 0);
            } else {
                holder.toolTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            holder.toolTitle.setText(tool.getToolName());
            // Toggle: an unticked tool is added and gets the check icon, and a ticked one is
            // removed and loses it. Because the list and the icon change together here, no adapter
            // notification is needed.
            holder.toolTitle.setOnClickListener(v -> {
                if(!savedTools.contains(tool)) {
                    holder.toolTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green_700_18dp, 0);
                    savedTools.add(tool);
                } else {
                    holder.toolTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    savedTools.remove(tool);
                }
                Log.d("Saved Tools", " Size: " + savedTools.size());
            });
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView toolTitle;
            public ViewHolder(ListItemToolBinding binding) {
                super(binding.getRoot());
                toolTitle = binding.toolTitle;
            }
        }
    }

    private void getTools() {

        // Both subscribe branches below dismiss this dialog, whether the request succeeds or
        // fails.
        callbacks.progressDialog(R.string.progress_retrieve_tools);
        String authToken = AuthUtil.getAuthToken(getActivity());

        // create object to be sent to server
        ToolSearch toolSearch = new ToolSearch(osocs);

        // The network call runs on the io scheduler, and its result is delivered on the main
        // thread, where the adapter and views can be touched.
        autoDisposable.add(SpurmobileSecureClient.getApi().toolSearch(toolSearch, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restPageListResponse -> {
                    // Takes the results list out of the paged response and keeps it in tools
                    // before giving it to the adapter.
                    tools = restPageListResponse.getResults().getResultsList();
                    callbacks.dismissProgressDialog();
                    adapter.setDataSet(tools);
                }, throwable -> {
                    // On failure the error is logged, a snackbar shows the message built by
                    // CustomErrorHandler, and the dialog is dismissed; the adapter keeps its
                    // earlier, initially empty, list.
                    Timber.tag(getTag()).e(throwable);
                    SystemUtil.showSnackbar(getView(),
                            CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage());
                    callbacks.dismissProgressDialog();
                }));
    }

}
