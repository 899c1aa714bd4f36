/*
 * Binds the employer profile layout fragment_profile_employer. It is a pull-to-refresh root
 * holding a company title, a logo with an edit button, and three cards, each wrapped in its own
 * nested binding. bind looks up seven children in a fixed order, wraps each card container as soon
 * as it is found, and reuses the root as the refresh control. The first missing id aborts binding
 * with an exception naming it.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

@SuppressWarnings ("deprecation")
public final class FragmentProfileEmployerBinding implements ViewBinding
{
	// Same instance as pullToRefresh. bind casts the root to SwipeRefreshLayout, so the layout's
	// top element must be one.
	@NonNull
	private final SwipeRefreshLayout rootView;

	@NonNull
	public final TextView companyNameTitle;

	@NonNull
	public final LayoutProfileContactEmployerBinding contactCard;

	@NonNull
	public final LayoutProfileEVerifyBinding eVerifyCard;

	@NonNull
	public final ImageButton editLogoButton;

	@NonNull
	public final ImageView logo;

	// Holds a LayoutProfileCompanyInformationBinding built from the view under R.id.name_card.
	@NonNull
	public final LayoutProfileCompanyInformationBinding nameCard;

	@NonNull
	public final ScrollView profileScroll;

	@NonNull
	public final SwipeRefreshLayout pullToRefresh;

	private FragmentProfileEmployerBinding(@NonNull SwipeRefreshLayout rootView,
		@NonNull TextView companyNameTitle,
		@NonNull LayoutProfileContactEmployerBinding contactCard,
		@NonNull LayoutProfileEVerifyBinding eVerifyCard,
		@NonNull ImageButton editLogoButton,
		@NonNull ImageView logo,
		@NonNull LayoutProfileCompanyInformationBinding nameCard,
		@NonNull ScrollView profileScroll,
		@NonNull SwipeRefreshLayout pullToRefresh)
	{
		this.rootView = rootView;
		this.companyNameTitle = companyNameTitle;
		this.contactCard = contactCard;
		this.eVerifyCard = eVerifyCard;
		this.editLogoButton = editLogoButton;
		this.logo = logo;
		this.nameCard = nameCard;
		this.profileScroll = profileScroll;
		this.pullToRefresh = pullToRefresh;
	}

	@Override
	@NonNull
	public SwipeRefreshLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static FragmentProfileEmployerBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentProfileEmployerBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Passing the parent only shapes the root's layout parameters. The addView call below
		// needs a non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_profile_employer, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static FragmentProfileEmployerBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// id is set before each lookup, so after a break it names the failing view. For example,
		// if edit_logo_button is missing, the contact and e-verify cards have already been bound
		// and the message names edit_logo_button.
		missingId:
		{
			id = R.id.company_name_title;
			TextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
			if (companyNameTitle == null)
			{
				break missingId;
			}

			id = R.id.contact_card;
			View contactCard = ViewBindings.findChildViewById(rootView, id);
			if (contactCard == null)
			{
				break missingId;
			}
			// Wraps the found container in its own binding right away, before the next id is
			// looked up.
			LayoutProfileContactEmployerBinding binding_contactCard = LayoutProfileContactEmployerBinding.bind(contactCard);

			id = R.id.e_verify_card;
			View eVerifyCard = ViewBindings.findChildViewById(rootView, id);
			if (eVerifyCard == null)
			{
				break missingId;
			}
			LayoutProfileEVerifyBinding binding_eVerifyCard = LayoutProfileEVerifyBinding.bind(eVerifyCard);

			id = R.id.edit_logo_button;
			ImageButton editLogoButton = ViewBindings.findChildViewById(rootView, id);
			if (editLogoButton == null)
			{
				break missingId;
			}

			id = R.id.logo;
			ImageView logo = ViewBindings.findChildViewById(rootView, id);
			if (logo == null)
			{
				break missingId;
			}

			id = R.id.name_card;
			View nameCard = ViewBindings.findChildViewById(rootView, id);
			if (nameCard == null)
			{
				break missingId;
			}
			LayoutProfileCompanyInformationBinding binding_nameCard = LayoutProfileCompanyInformationBinding.bind(nameCard);

			id = R.id.profile_scroll;
			ScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
			if (profileScroll == null)
			{
				break missingId;
			}

			// Not looked up: the root itself is the refresh layout, and findChildViewById searches
			// only its descendants.
			SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

			return new FragmentProfileEmployerBinding((SwipeRefreshLayout) rootView,
				companyNameTitle, binding_contactCard, binding_eVerifyCard, editLogoButton, logo,
				binding_nameCard, profileScroll, pullToRefresh);
		}
		// Built from the id recorded by the last attempted lookup, which is the one that returned
		// null.
		throw new NullPointerException("Missing required view with ID: "
			.concat(rootView.getResources().getResourceName(id)));
	}
}
