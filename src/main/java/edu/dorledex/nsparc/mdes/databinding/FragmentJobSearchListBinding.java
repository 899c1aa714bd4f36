/*
 * Gives typed access to the job search list layout: it inflates the layout, finds its empty-state
 * text, list and pull-to-refresh container by id, and holds them with the root FrameLayout. Both
 * inflate overloads funnel into bind, which either returns a complete binding or throws naming the
 * first id it could not find.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentJobSearchListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView empty;

    @NonNull
    public final ListView list;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    /**
     * Private so that instances only come from bind, which guarantees all three views were found.
     */
    private FragmentJobSearchListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty, @NonNull ListView list, @NonNull SwipeRefreshLayout pullToRefresh) {
        this.rootView = rootView;
        this.empty = empty;
        this.list = list;
        this.pullToRefresh = pullToRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the layout's own root; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_job_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobSearchListBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message
        int id;
        // Each lookup records its id before searching and breaks out of the labeled block on null;
        // only a full success returns from inside it.
        missingId: {
            // The empty view and the list use the platform's android.R ids rather than app ids.
            id = android.R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            // Assumes the layout root is a FrameLayout; any other root fails this cast.
            return new FragmentJobSearchListBinding((FrameLayout) rootView, empty, list, pullToRefresh);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
