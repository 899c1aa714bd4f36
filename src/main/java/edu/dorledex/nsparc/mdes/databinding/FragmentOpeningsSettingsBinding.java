/*
 * Holds typed references to the views of the fragment_openings_settings layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds each required child by id and hands the full set to the
 * private constructor. bind can also be called on a tree inflated elsewhere. Every field is fixed
 * at construction, and a missing child stops bind with an exception naming its id, so no binding
 * with a null field is produced.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

@SuppressWarnings ("deprecation")
public final class FragmentOpeningsSettingsBinding implements ViewBinding
{
	// Top of the bound tree and the value getRoot returns. bind casts the given root to
	// ConstraintLayout, so a root of any other type fails there with a ClassCastException.
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView ivLocation;

	@NonNull
	public final ImageView ivOpeningsSettingsFilter;

	@NonNull
	public final ImageView ivOpeningsSettingsSort;

	@NonNull
	public final LinearLayout llLocation;

	@NonNull
	public final TextView tvLocation;

	@NonNull
	public final TextView tvLocationShow;

	@NonNull
	public final TextView tvLocationValue;

	@NonNull
	public final TextView tvOpeningsSettingsFilterByDate;

	@NonNull
	public final TextView tvOpeningsSettingsFilterByStatus;

	@NonNull
	public final TextView tvOpeningsSettingsShow;

	@NonNull
	public final TextView tvOpeningsSettingsShowSorting;

	@NonNull
	public final TextView tvOpeningsSettingsShowSortingStatus;

	@NonNull
	public final TextView tvOpeningsSettingsShowStatus;

	// Only bind calls this, and only after every lookup has returned a non-null view. The
	// arguments are stored as given, so each field points at a view that lives in the bound tree.
	private FragmentOpeningsSettingsBinding(@NonNull ConstraintLayout rootView,
		@NonNull ImageView ivLocation,
		@NonNull ImageView ivOpeningsSettingsFilter,
		@NonNull ImageView ivOpeningsSettingsSort,
		@NonNull LinearLayout llLocation,
		@NonNull TextView tvLocation,
		@NonNull TextView tvLocationShow,
		@NonNull TextView tvLocationValue,
		@NonNull TextView tvOpeningsSettingsFilterByDate,
		@NonNull TextView tvOpeningsSettingsFilterByStatus,
		@NonNull TextView tvOpeningsSettingsShow,
		@NonNull TextView tvOpeningsSettingsShowSorting,
		@NonNull TextView tvOpeningsSettingsShowSortingStatus,
		@NonNull TextView tvOpeningsSettingsShowStatus)
	{
		this.rootView = rootView;
		this.ivLocation = ivLocation;
		this.ivOpeningsSettingsFilter = ivOpeningsSettingsFilter;
		this.ivOpeningsSettingsSort = ivOpeningsSettingsSort;
		this.llLocation = llLocation;
		this.tvLocation = tvLocation;
		this.tvLocationShow = tvLocationShow;
		this.tvLocationValue = tvLocationValue;
		this.tvOpeningsSettingsFilterByDate = tvOpeningsSettingsFilterByDate;
		this.tvOpeningsSettingsFilterByStatus = tvOpeningsSettingsFilterByStatus;
		this.tvOpeningsSettingsShow = tvOpeningsSettingsShow;
		this.tvOpeningsSettingsShowSorting = tvOpeningsSettingsShowSorting;
		this.tvOpeningsSettingsShowSortingStatus = tvOpeningsSettingsShowSortingStatus;
		this.tvOpeningsSettingsShowStatus = tvOpeningsSettingsShowStatus;
	}

	// Returns the stored root, the same instance on every call. It must be attached to a parent or
	// window before any of the bound views can appear.
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	// Same as inflate(inflater, null, false): the tree is built with no parent, so the caller must
	// attach getRoot itself.
	@NonNull
	public static FragmentOpeningsSettingsBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentOpeningsSettingsBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent is passed to the inflater only so the root gets layout parameters suited to
		// it. Attaching is left to the explicit addView below, so the inflater call is the same
		// whether attachToParent is true or false.
		View root = inflater.inflate(R.layout.fragment_openings_settings, parent, false);
		// With attachToParent true the parent must be non-null, because addView is called on it
		// directly. For example, inflate(inflater, container, true) adds the root as the last
		// child of container before binding.
		if (attachToParent)
		{
			parent.addView(root);
		}

		return bind(root);
	}

	// Looks up each required child in a fixed order. Each step records the id in id before its
	// null check, so breaking out of the missingId block leaves id holding the first absent view.
	@NonNull
	public static FragmentOpeningsSettingsBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// Any null lookup breaks out of this block, skips the return and reaches the throw below.
		// Falling through to the return means all thirteen children were found.
		missingId:
		{
			id = R.id.iv_location;
			// The target type comes from the assignment, so a view with this id but another class
			// fails with a ClassCastException rather than reaching the null check.
			ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
			if (ivLocation == null)
			{
				break missingId;
			}

			id = R.id.iv_openings_settings_filter;
			ImageView ivOpeningsSettingsFilter = ViewBindings.findChildViewById(rootView, id);
			if (ivOpeningsSettingsFilter == null)
			{
				break missingId;
			}

			id = R.id.iv_openings_settings_sort;
			ImageView ivOpeningsSettingsSort = ViewBindings.findChildViewById(rootView, id);
			if (ivOpeningsSettingsSort == null)
			{
				break missingId;
			}

			id = R.id.ll_location;
			LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
			if (llLocation == null)
			{
				break missingId;
			}

			id = R.id.tv_location;
			TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
			if (tvLocation == null)
			{
				break missingId;
			}

			id = R.id.tv_location_show;
			TextView tvLocationShow = ViewBindings.findChildViewById(rootView, id);
			if (tvLocationShow == null)
			{
				break missingId;
			}

			id = R.id.tv_location_value;
			TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
			if (tvLocationValue == null)
			{
				break missingId;
			}

			id = R.id.tv_openings_settings_filter_by_date;
			TextView tvOpeningsSettingsFilterByDate = ViewBindings.findChildViewById(rootView, id);
			if (tvOpeningsSettingsFilterByDate == null)
			{
				break missingId;
			}

			id = R.id.tv_openings_settings_filter_by_status;
			TextView tvOpeningsSettingsFilterByStatus = ViewBindings.findChildViewById(rootView, id);
			if (tvOpeningsSettingsFilterByStatus == null)
			{
				break missingId;
			}

			id = R.id.tv_openings_settings_show;
			TextView tvOpeningsSettingsShow = ViewBindings.findChildViewById(rootView, id);
			if (tvOpeningsSettingsShow == null)
			{
				break missingId;
			}

			id = R.id.tv_openings_settings_show_sorting;
			TextView tvOpeningsSettingsShowSorting = ViewBindings.findChildViewById(rootView, id);
			if (tvOpeningsSettingsShowSorting == null)
			{
				break missingId;
			}

			id = R.id.tv_openings_settings_show_sorting_status;
			TextView tvOpeningsSettingsShowSortingStatus = ViewBindings.findChildViewById(rootView, id);
			if (tvOpeningsSettingsShowSortingStatus == null)
			{
				break missingId;
			}

			id = R.id.tv_openings_settings_show_status;
			TextView tvOpeningsSettingsShowStatus = ViewBindings.findChildViewById(rootView, id);
			if (tvOpeningsSettingsShowStatus == null)
			{
				break missingId;
			}

			// The root is cast only after every child lookup has passed, so a root of the wrong
			// type is reported only once all ids are present.
			return new FragmentOpeningsSettingsBinding((ConstraintLayout) rootView, ivLocation,
				ivOpeningsSettingsFilter, ivOpeningsSettingsSort, llLocation, tvLocation,
				tvLocationShow, tvLocationValue, tvOpeningsSettingsFilterByDate,
				tvOpeningsSettingsFilterByStatus, tvOpeningsSettingsShow,
				tvOpeningsSettingsShowSorting, tvOpeningsSettingsShowSortingStatus,
				tvOpeningsSettingsShowStatus);
		}
		// Reached only through a break. getResourceName turns the recorded id into its
		// package:type/entry name, so a missing tv_location_value gives a message ending in
		// id/tv_location_value.
		throw new NullPointerException("Missing required view with ID: "
			.concat(rootView.getResources().getResourceName(id)));
	}
}
