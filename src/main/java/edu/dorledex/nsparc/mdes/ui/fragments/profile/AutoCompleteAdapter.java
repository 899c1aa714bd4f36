/*
 * Adapts a fixed list of strings for an auto-complete view, showing each string in the
 * tv_education text view of the given row layout. The count and rows come from itemsList rather
 * than the superclass's storage, and the filter ignores the typed text, always returning the whole
 * list.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import edu.dorledex.nsparc.mdes.R;

import java.util.List;

public class AutoCompleteAdapter<T> extends ArrayAdapter<T> implements Filterable {

    List<String> itemsList;
    int viewResourceId;

    public AutoCompleteAdapter(Context context, int viewResourceId, List<String> itemsList) {
        // The strings reach ArrayAdapter through an unchecked cast to List<T>, so getItem returns
        // them typed as T.
        super(context, viewResourceId, (List<T>) itemsList);
        this.itemsList = itemsList;
        this.viewResourceId = viewResourceId;
    }

    @Override
    public int getCount() {
        return itemsList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView is not reused.
        view = vi.inflate(viewResourceId, null);
        TextView tvEducation = view.findViewById(R.id.tv_education);

        tvEducation.setText(itemsList.get(position));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = itemsList;
                filterResults.count = itemsList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // The results are never copied anywhere; invalidating only makes the view redraw
                // from itemsList.
                notifyDataSetInvalidated();
            }};
    }
}
