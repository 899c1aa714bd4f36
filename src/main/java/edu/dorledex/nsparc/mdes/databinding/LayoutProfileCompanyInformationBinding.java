/*
 * Wraps the inflated company information card so callers reach its seven card text views and seven
 * title text views through typed fields instead of repeated id lookups. Either inflate overload
 * loads the layout and hands the root to bind. bind resolves every view by id in a fixed order and
 * builds the instance only once all fourteen are found. bind can also be called directly on a view
 * inflated elsewhere. An instance holds these references and nothing else.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class LayoutProfileCompanyInformationBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot hands back this instance, so callers add it to
   * their hierarchy when they did not attach it during inflation.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardEan;

  @NonNull
  public final TextView cardFederalContrator;

  @NonNull
  public final TextView cardFein;

  @NonNull
  public final TextView cardNaics;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardReHires;

  @NonNull
  public final TextView cardSize;

  @NonNull
  public final TextView eanTitle;

  @NonNull
  public final TextView federalContratorTitle;

  @NonNull
  public final TextView feinTitle;

  @NonNull
  public final TextView naicsTitle;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView reHiresTitle;

  @NonNull
  public final TextView sizeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutProfileCompanyInformationBinding(@NonNull CardView rootView,
      @NonNull TextView cardEan, @NonNull TextView cardFederalContrator, @NonNull TextView cardFein,
      @NonNull TextView cardNaics, @NonNull TextView cardName, @NonNull TextView cardReHires,
      @NonNull TextView cardSize, @NonNull TextView eanTitle,
      @NonNull TextView federalContratorTitle, @NonNull TextView feinTitle,
      @NonNull TextView naicsTitle, @NonNull TextView nameTitle, @NonNull TextView reHiresTitle,
      @NonNull TextView sizeTitle) {
    this.rootView = rootView;
    this.cardEan = cardEan;
    this.cardFederalContrator = cardFederalContrator;
    this.cardFein = cardFein;
    this.cardNaics = cardNaics;
    this.cardName = cardName;
    this.cardReHires = cardReHires;
    this.cardSize = cardSize;
    this.eanTitle = eanTitle;
    this.federalContratorTitle = federalContratorTitle;
    this.feinTitle = feinTitle;
    this.naicsTitle = naicsTitle;
    this.nameTitle = nameTitle;
    this.reHiresTitle = reHiresTitle;
    this.sizeTitle = sizeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCompanyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompanyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent without adding the view, leaving attachment to the single addView below.
    View root = inflater.inflate(R.layout.layout_profile_company_information, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompanyInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first failure: if card_fein were absent,
    // card_ean and card_federal_contrator would be found, id would hold R.id.card_fein at the
    // break, and the remaining eleven ids would never be checked.
    missingId: {
      id = R.id.card_ean;
      TextView cardEan = ViewBindings.findChildViewById(rootView, id);
      if (cardEan == null) {
        break missingId;
      }

      id = R.id.card_federal_contrator;
      TextView cardFederalContrator = ViewBindings.findChildViewById(rootView, id);
      if (cardFederalContrator == null) {
        break missingId;
      }

      id = R.id.card_fein;
      TextView cardFein = ViewBindings.findChildViewById(rootView, id);
      if (cardFein == null) {
        break missingId;
      }

      id = R.id.card_naics;
      TextView cardNaics = ViewBindings.findChildViewById(rootView, id);
      if (cardNaics == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_re_hires;
      TextView cardReHires = ViewBindings.findChildViewById(rootView, id);
      if (cardReHires == null) {
        break missingId;
      }

      id = R.id.card_size;
      TextView cardSize = ViewBindings.findChildViewById(rootView, id);
      if (cardSize == null) {
        break missingId;
      }

      id = R.id.ean_title;
      TextView eanTitle = ViewBindings.findChildViewById(rootView, id);
      if (eanTitle == null) {
        break missingId;
      }

      id = R.id.federal_contrator_title;
      TextView federalContratorTitle = ViewBindings.findChildViewById(rootView, id);
      if (federalContratorTitle == null) {
        break missingId;
      }

      id = R.id.fein_title;
      TextView feinTitle = ViewBindings.findChildViewById(rootView, id);
      if (feinTitle == null) {
        break missingId;
      }

      id = R.id.naics_title;
      TextView naicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (naicsTitle == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.re_hires_title;
      TextView reHiresTitle = ViewBindings.findChildViewById(rootView, id);
      if (reHiresTitle == null) {
        break missingId;
      }

      id = R.id.size_title;
      TextView sizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a CardView, which none of the lookups above checks.
      return new LayoutProfileCompanyInformationBinding((CardView) rootView, cardEan,
          cardFederalContrator, cardFein, cardNaics, cardName, cardReHires, cardSize, eanTitle,
          federalContratorTitle, feinTitle, naicsTitle, nameTitle, reHiresTitle, sizeTitle);
    }
    // Only reachable through a break, so id is always the id that failed; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For the case traced above, the message would end with id/card_fein.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
