/*
 * Binds the participant profile layout. inflate builds the tree from fragment_participant_profile,
 * and bind collects its required views, including an included company-information section that
 * gets its own nested binding. Lookups run in a fixed order, and the first missing id aborts
 * binding with a NullPointerException naming it. Otherwise every field is set once and never
 * changes.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

@SuppressWarnings ("deprecation")
public final class FragmentParticipantProfileBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout rootView;

	// Nested binding over the included section, built by bind from the view found under
	// R.id.company_details. The section's own views are reached through this object.
	@NonNull
	public final IncludeCompanyInformationBinding companyDetails;

	@NonNull
	public final TextView companyNameTitle;

	@NonNull
	public final ImageView logo;

	@NonNull
	public final ScrollView profileScroll;

	@NonNull
	public final RecyclerView rvOpenJobs;

	private FragmentParticipantProfileBinding(@NonNull ConstraintLayout rootView,
		@NonNull IncludeCompanyInformationBinding companyDetails,
		@NonNull TextView companyNameTitle,
		@NonNull ImageView logo,
		@NonNull ScrollView profileScroll,
		@NonNull RecyclerView rvOpenJobs)
	{
		this.rootView = rootView;
		this.companyDetails = companyDetails;
		this.companyNameTitle = companyNameTitle;
		this.logo = logo;
		this.profileScroll = profileScroll;
		this.rvOpenJobs = rvOpenJobs;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static FragmentParticipantProfileBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentParticipantProfileBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent only supplies layout parameters here. Attachment happens through addView,
		// which needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_participant_profile, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static FragmentParticipantProfileBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// Each step sets id before its lookup, so the throw below can name whichever view was
		// missing first.
		missingId:
		{
			id = R.id.company_details;
			View companyDetails = ViewBindings.findChildViewById(rootView, id);
			if (companyDetails == null)
			{
				break missingId;
			}
			// Runs only after the null check, so the nested bind always receives an existing view.
			// Any check it makes happens inside this call, before company_name_title is looked up.
			IncludeCompanyInformationBinding binding_companyDetails = IncludeCompanyInformationBinding.bind(companyDetails);

			id = R.id.company_name_title;
			TextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
			if (companyNameTitle == null)
			{
				break missingId;
			}

			id = R.id.logo;
			ImageView logo = ViewBindings.findChildViewById(rootView, id);
			if (logo == null)
			{
				break missingId;
			}

			id = R.id.profile_scroll;
			ScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
			if (profileScroll == null)
			{
				break missingId;
			}

			id = R.id.rv_open_jobs;
			RecyclerView rvOpenJobs = ViewBindings.findChildViewById(rootView, id);
			if (rvOpenJobs == null)
			{
				break missingId;
			}

			// Casts the root to ConstraintLayout to match rootView's declared type. The
			// RecyclerView is returned as found, and no adapter is set here.
			return new FragmentParticipantProfileBinding((ConstraintLayout) rootView,
				binding_companyDetails, companyNameTitle, logo, profileScroll, rvOpenJobs);
		}
		// id still holds the lookup that failed, so its resource name identifies the missing view.
		throw new NullPointerException("Missing required view with ID: "
			.concat(rootView.getResources().getResourceName(id)));
	}
}
