/*
 * Binds the profile screen of fragment_profile, a pull-to-refresh root wrapping a scrolling column
 * of cards. bind finds seven card containers and wraps each in its own nested binding. It then
 * finds the completion message and the scroll view, and finally reuses the root itself as the
 * refresh control. The lookups run in a fixed order, and the first one that returns null ends
 * binding with an exception naming that id. On success every field is set once for the binding's
 * lifetime.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * User profile
 */
@SuppressWarnings ("deprecation")
public final class FragmentProfileBinding implements ViewBinding
{
	// This field and pullToRefresh hold the same SwipeRefreshLayout instance, so getRoot and
	// pullToRefresh refer to one object.
	@NonNull
	private final SwipeRefreshLayout rootView;

	// Each card field is a nested binding that wraps the container found under its id. That card's
	// own views are reached through it, not through this class.
	@NonNull
	public final LayoutProfileAccomplishmentsBinding accomplishmentsCard;

	@NonNull
	public final LayoutProfileClassificationBinding classificationCard;

	@NonNull
	public final LayoutProfileContactBinding contactCard;

	@NonNull
	public final LayoutProfileEligibilityBinding eligibilityCard;

	@NonNull
	public final LayoutProfileExperiencesBinding experiencesCard;

	@NonNull
	public final LayoutProfileMyDocumentsBinding myDocumentsCard;

	@NonNull
	public final LayoutProfileNameBinding nameCard;

	@NonNull
	public final TextView profileCompleteMsg;

	@NonNull
	public final ScrollView profileScroll;

	// Same object as rootView: bind does not search for it by id but casts the root.
	@NonNull
	public final SwipeRefreshLayout pullToRefresh;

	private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
		@NonNull LayoutProfileAccomplishmentsBinding accomplishmentsCard,
		@NonNull LayoutProfileClassificationBinding classificationCard,
		@NonNull LayoutProfileContactBinding contactCard,
		@NonNull LayoutProfileEligibilityBinding eligibilityCard,
		@NonNull LayoutProfileExperiencesBinding experiencesCard,
		@NonNull LayoutProfileMyDocumentsBinding myDocumentsCard,
		@NonNull LayoutProfileNameBinding nameCard,
		@NonNull TextView profileCompleteMsg,
		@NonNull ScrollView profileScroll,
		@NonNull SwipeRefreshLayout pullToRefresh)
	{
		this.rootView = rootView;
		this.accomplishmentsCard = accomplishmentsCard;
		this.classificationCard = classificationCard;
		this.contactCard = contactCard;
		this.eligibilityCard = eligibilityCard;
		this.experiencesCard = experiencesCard;
		this.myDocumentsCard = myDocumentsCard;
		this.nameCard = nameCard;
		this.profileCompleteMsg = profileCompleteMsg;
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
	public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent only supplies layout parameters. Attachment goes through addView, so
		// attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_profile, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static FragmentProfileBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// Nine lookups precede the return, and each sets id first. Breaking out leaves id at the
		// first missing view; for example, a layout lacking eligibility_card reports that id even
		// if later ids are absent too.
		missingId:
		{
			id = R.id.accomplishments_card;
			View accomplishmentsCard = ViewBindings.findChildViewById(rootView, id);
			if (accomplishmentsCard == null)
			{
				break missingId;
			}
			// The nested bind runs as soon as its container is confirmed, so each card's own
			// binding finishes before the next card is looked up.
			LayoutProfileAccomplishmentsBinding binding_accomplishmentsCard = LayoutProfileAccomplishmentsBinding.bind(accomplishmentsCard);

			id = R.id.classification_card;
			View classificationCard = ViewBindings.findChildViewById(rootView, id);
			if (classificationCard == null)
			{
				break missingId;
			}
			LayoutProfileClassificationBinding binding_classificationCard = LayoutProfileClassificationBinding.bind(classificationCard);

			id = R.id.contact_card;
			View contactCard = ViewBindings.findChildViewById(rootView, id);
			if (contactCard == null)
			{
				break missingId;
			}
			LayoutProfileContactBinding binding_contactCard = LayoutProfileContactBinding.bind(contactCard);

			id = R.id.eligibility_card;
			View eligibilityCard = ViewBindings.findChildViewById(rootView, id);
			if (eligibilityCard == null)
			{
				break missingId;
			}
			LayoutProfileEligibilityBinding binding_eligibilityCard = LayoutProfileEligibilityBinding.bind(eligibilityCard);

			id = R.id.experiences_card;
			View experiencesCard = ViewBindings.findChildViewById(rootView, id);
			if (experiencesCard == null)
			{
				break missingId;
			}
			LayoutProfileExperiencesBinding binding_experiencesCard = LayoutProfileExperiencesBinding.bind(experiencesCard);

			id = R.id.my_documents_card;
			View myDocumentsCard = ViewBindings.findChildViewById(rootView, id);
			if (myDocumentsCard == null)
			{
				break missingId;
			}
			LayoutProfileMyDocumentsBinding binding_myDocumentsCard = LayoutProfileMyDocumentsBinding.bind(myDocumentsCard);

			id = R.id.name_card;
			View nameCard = ViewBindings.findChildViewById(rootView, id);
			if (nameCard == null)
			{
				break missingId;
			}
			LayoutProfileNameBinding binding_nameCard = LayoutProfileNameBinding.bind(nameCard);

			id = R.id.profile_complete_msg;
			TextView profileCompleteMsg = ViewBindings.findChildViewById(rootView, id);
			if (profileCompleteMsg == null)
			{
				break missingId;
			}

			id = R.id.profile_scroll;
			ScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
			if (profileScroll == null)
			{
				break missingId;
			}

			// findChildViewById searches only below rootView, so the root cannot be fetched by its
			// own id. Casting it reuses the root as the refresh control.
			SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

			// The root is passed twice, once as rootView and once as pullToRefresh.
			return new FragmentProfileBinding((SwipeRefreshLayout) rootView,
				binding_accomplishmentsCard, binding_classificationCard, binding_contactCard,
				binding_eligibilityCard, binding_experiencesCard, binding_myDocumentsCard,
				binding_nameCard, profileCompleteMsg, profileScroll, pullToRefresh);
		}
		// Reached only by a break, with id naming the first view that could not be found.
		throw new NullPointerException("Missing required view with ID: "
			.concat(rootView.getResources().getResourceName(id)));
	}
}
