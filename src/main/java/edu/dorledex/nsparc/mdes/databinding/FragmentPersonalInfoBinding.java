/*
 * Binds the three name inputs of the fragment_personal_info layout, whose root is a ScrollView.
 * inflate builds the tree and forwards its root to bind. bind looks up the first name, last name
 * and middle initial in that order and throws an exception naming the first id it cannot find.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;

@SuppressWarnings ("deprecation")
public final class FragmentPersonalInfoBinding implements ViewBinding
{
	// Returned by getRoot. bind casts the root to ScrollView, so the layout's top element must be
	// one.
	@NonNull
	private final ScrollView rootView;

	@NonNull
	public final MaterialEditText firstName;

	@NonNull
	public final MaterialEditText lastName;

	@NonNull
	public final MaterialEditText middleInitial;

	private FragmentPersonalInfoBinding(@NonNull ScrollView rootView,
		@NonNull MaterialEditText firstName,
		@NonNull MaterialEditText lastName,
		@NonNull MaterialEditText middleInitial)
	{
		this.rootView = rootView;
		this.firstName = firstName;
		this.lastName = lastName;
		this.middleInitial = middleInitial;
	}

	@Override
	@NonNull
	public ScrollView getRoot()
	{
		return rootView;
	}

	@NonNull
	public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent only shapes the root's layout parameters. When attachToParent is true, the
		// root is added with addView, which needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static FragmentPersonalInfoBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// A missing input breaks out here with id still set to that input's id. For example, if
		// only middle_initial is absent, the first two lookups pass and the message names
		// middle_initial.
		missingId:
		{
			id = R.id.first_name;
			// The lookup is typed as MaterialEditText from the imported library. A view with this
			// id but of another class throws a ClassCastException at this assignment.
			MaterialEditText firstName = ViewBindings.findChildViewById(rootView, id);
			if (firstName == null)
			{
				break missingId;
			}

			id = R.id.last_name;
			MaterialEditText lastName = ViewBindings.findChildViewById(rootView, id);
			if (lastName == null)
			{
				break missingId;
			}

			id = R.id.middle_initial;
			MaterialEditText middleInitial = ViewBindings.findChildViewById(rootView, id);
			if (middleInitial == null)
			{
				break missingId;
			}

			return new FragmentPersonalInfoBinding((ScrollView) rootView, firstName, lastName,
				middleInitial);
		}
		throw new NullPointerException("Missing required view with ID: "
			.concat(rootView.getResources().getResourceName(id)));
	}
}
