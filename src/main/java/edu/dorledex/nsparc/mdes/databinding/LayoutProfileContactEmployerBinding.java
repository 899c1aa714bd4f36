/*
 * Binds the employer contact card, resolving four text views and a header layout once and keeping
 * them in final fields. The two inflate overloads delegate to bind, which stops at the first id it
 * cannot find and reports that id. A successful bind returns a holder whose fields cannot be
 * reassigned.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class LayoutProfileContactEmployerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardBusinessInformation;

  @NonNull
  public final TextView cardContactInformation;

  @NonNull
  public final TextView cardMailingAdress;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView locationAddress;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private LayoutProfileContactEmployerBinding(@NonNull CardView rootView,
      @NonNull TextView cardBusinessInformation, @NonNull TextView cardContactInformation,
      @NonNull TextView cardMailingAdress, @NonNull RelativeLayout header,
      @NonNull TextView locationAddress) {
    this.rootView = rootView;
    this.cardBusinessInformation = cardBusinessInformation;
    this.cardContactInformation = cardContactInformation;
    this.cardMailingAdress = cardMailingAdress;
    this.header = header;
    this.locationAddress = locationAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileContactEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileContactEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds layout parameters from parent while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.layout_profile_contact_employer, parent, false);
    // Fails if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileContactEmployerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides only which id is reported: with both card_mailing_adress and
      // location_address missing, the break at card_mailing_adress comes first, so that name
      // appears in the exception.
      id = R.id.card_business_information;
      TextView cardBusinessInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardBusinessInformation == null) {
        break missingId;
      }

      id = R.id.card_contact_information;
      TextView cardContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardContactInformation == null) {
        break missingId;
      }

      id = R.id.card_mailing_adress;
      TextView cardMailingAdress = ViewBindings.findChildViewById(rootView, id);
      if (cardMailingAdress == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      // Reached only if all five lookups returned views; the root cast throws ClassCastException
      // for a root that is not a CardView.
      return new LayoutProfileContactEmployerBinding((CardView) rootView, cardBusinessInformation,
          cardContactInformation, cardMailingAdress, header, locationAddress);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
