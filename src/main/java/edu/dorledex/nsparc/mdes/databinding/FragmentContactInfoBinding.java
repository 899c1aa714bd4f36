/*
 * Binds the fragment_contact_info layout without data binding: bind looks up each required child
 * by id and wraps them in an immutable holder whose root is a ScrollView. inflate builds the
 * layout detached, attaches it by hand if asked, and then binds it. Any absent required view stops
 * the lookup and raises a NullPointerException naming that id's resource name. As a result, a
 * layout change that drops or renames one of these ids fails at bind time instead of showing up
 * later as a null field.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentContactInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox canContactByEmail;

  @NonNull
  public final CheckBox canContactBySms;

  @NonNull
  public final MaterialEditText contactCity;

  @NonNull
  public final MaterialEditText contactEmail;

  @NonNull
  public final MaterialEditText contactLineOne;

  @NonNull
  public final MaterialEditText contactLineTwo;

  @NonNull
  public final MaterialEditText contactPhone;

  @NonNull
  public final AppCompatSpinner contactState;

  @NonNull
  public final MaterialEditText contactZip;

  private FragmentContactInfoBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox canContactByEmail, @NonNull CheckBox canContactBySms,
      @NonNull MaterialEditText contactCity, @NonNull MaterialEditText contactEmail,
      @NonNull MaterialEditText contactLineOne, @NonNull MaterialEditText contactLineTwo,
      @NonNull MaterialEditText contactPhone, @NonNull AppCompatSpinner contactState,
      @NonNull MaterialEditText contactZip) {
    this.rootView = rootView;
    this.canContactByEmail = canContactByEmail;
    this.canContactBySms = canContactBySms;
    this.contactCity = contactCity;
    this.contactEmail = contactEmail;
    this.contactLineOne = contactLineOne;
    this.contactLineTwo = contactLineTwo;
    this.contactPhone = contactPhone;
    this.contactState = contactState;
    this.contactZip = contactZip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view by hand. parent must therefore be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the layout is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfoBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. Only the first missing view, in declaration order, is reported.
    // For example, if contact_city is absent, the two checkboxes pass, id becomes
    // R.id.contact_city, and that name is reported.
    missingId: {
      id = R.id.can_contact_by_email;
      // The search looks under rootView for a descendant with this id; a null result means the
      // layout lacks it.
      CheckBox canContactByEmail = ViewBindings.findChildViewById(rootView, id);
      if (canContactByEmail == null) {
        break missingId;
      }

      id = R.id.can_contact_by_sms;
      CheckBox canContactBySms = ViewBindings.findChildViewById(rootView, id);
      if (canContactBySms == null) {
        break missingId;
      }

      id = R.id.contact_city;
      MaterialEditText contactCity = ViewBindings.findChildViewById(rootView, id);
      if (contactCity == null) {
        break missingId;
      }

      id = R.id.contact_email;
      MaterialEditText contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_line_one;
      MaterialEditText contactLineOne = ViewBindings.findChildViewById(rootView, id);
      if (contactLineOne == null) {
        break missingId;
      }

      id = R.id.contact_line_two;
      MaterialEditText contactLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (contactLineTwo == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      MaterialEditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_state;
      AppCompatSpinner contactState = ViewBindings.findChildViewById(rootView, id);
      if (contactState == null) {
        break missingId;
      }

      id = R.id.contact_zip;
      MaterialEditText contactZip = ViewBindings.findChildViewById(rootView, id);
      if (contactZip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. If the root view is not a ScrollView, the cast
      // throws ClassCastException.
      return new FragmentContactInfoBinding((ScrollView) rootView, canContactByEmail,
          canContactBySms, contactCity, contactEmail, contactLineOne, contactLineTwo, contactPhone,
          contactState, contactZip);
    }
    // Turns the failed numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
