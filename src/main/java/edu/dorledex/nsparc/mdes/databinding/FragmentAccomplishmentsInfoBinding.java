/*
 * Holds typed references to the root ScrollView and thirteen child views of the
 * fragment_accomplishments_info layout, so callers can reach them without repeated lookups. Either
 * inflate overload builds the view tree from that layout and hands it to bind. bind can also be
 * given a tree inflated elsewhere; it finds every child by ID and only then calls the private
 * constructor. The references are final and set once, and bind returns only when every lookup
 * succeeded, so no public field of a returned binding is null.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentAccomplishmentsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox endorsementH;

  @NonNull
  public final CheckBox endorsementK;

  @NonNull
  public final CheckBox endorsementN;

  @NonNull
  public final CheckBox endorsementP;

  @NonNull
  public final TextView endorsementQuestion;

  @NonNull
  public final CheckBox endorsementS;

  @NonNull
  public final CheckBox endorsementT;

  @NonNull
  public final CheckBox endorsementX;

  @NonNull
  public final RadioGroup haveDriversLicense;

  @NonNull
  public final AppCompatSpinner highestGradeCompleted;

  @NonNull
  public final AppCompatSpinner licenseClass;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final RadioButton yes;

  /**
   * Private, so instances come only from bind after each argument has been checked for null; the
   * constructor just stores the references.
   */
  private FragmentAccomplishmentsInfoBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox endorsementH, @NonNull CheckBox endorsementK, @NonNull CheckBox endorsementN,
      @NonNull CheckBox endorsementP, @NonNull TextView endorsementQuestion,
      @NonNull CheckBox endorsementS, @NonNull CheckBox endorsementT, @NonNull CheckBox endorsementX,
      @NonNull RadioGroup haveDriversLicense, @NonNull AppCompatSpinner highestGradeCompleted,
      @NonNull AppCompatSpinner licenseClass, @NonNull RadioButton no, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.endorsementH = endorsementH;
    this.endorsementK = endorsementK;
    this.endorsementN = endorsementN;
    this.endorsementP = endorsementP;
    this.endorsementQuestion = endorsementQuestion;
    this.endorsementS = endorsementS;
    this.endorsementT = endorsementT;
    this.endorsementX = endorsementX;
    this.haveDriversLicense = haveDriversLicense;
    this.highestGradeCompleted = highestGradeCompleted;
    this.licenseClass = licenseClass;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root has no
   * parent and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAccomplishmentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root to parent separately when
   * attachToParent is true; parent is still passed so the root's layout parameters can be built
   * against it. When attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentAccomplishmentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accomplishments_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ScrollView containing all thirteen IDs; a root of any other
   * type fails with ClassCastException at the final cast, even when every child is found.
   */
  @NonNull
  public static FragmentAccomplishmentsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed. For example, if endorsement_k and yes are both absent, the break after
    // endorsement_k fires first and the exception names endorsement_k.
    missingId: {
      id = R.id.endorsement_h;
      CheckBox endorsementH = ViewBindings.findChildViewById(rootView, id);
      if (endorsementH == null) {
        break missingId;
      }

      id = R.id.endorsement_k;
      CheckBox endorsementK = ViewBindings.findChildViewById(rootView, id);
      if (endorsementK == null) {
        break missingId;
      }

      id = R.id.endorsement_n;
      CheckBox endorsementN = ViewBindings.findChildViewById(rootView, id);
      if (endorsementN == null) {
        break missingId;
      }

      id = R.id.endorsement_p;
      CheckBox endorsementP = ViewBindings.findChildViewById(rootView, id);
      if (endorsementP == null) {
        break missingId;
      }

      id = R.id.endorsement_question;
      TextView endorsementQuestion = ViewBindings.findChildViewById(rootView, id);
      if (endorsementQuestion == null) {
        break missingId;
      }

      id = R.id.endorsement_s;
      CheckBox endorsementS = ViewBindings.findChildViewById(rootView, id);
      if (endorsementS == null) {
        break missingId;
      }

      id = R.id.endorsement_t;
      CheckBox endorsementT = ViewBindings.findChildViewById(rootView, id);
      if (endorsementT == null) {
        break missingId;
      }

      id = R.id.endorsement_x;
      CheckBox endorsementX = ViewBindings.findChildViewById(rootView, id);
      if (endorsementX == null) {
        break missingId;
      }

      id = R.id.have_drivers_license;
      RadioGroup haveDriversLicense = ViewBindings.findChildViewById(rootView, id);
      if (haveDriversLicense == null) {
        break missingId;
      }

      id = R.id.highest_grade_completed;
      AppCompatSpinner highestGradeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (highestGradeCompleted == null) {
        break missingId;
      }

      id = R.id.license_class;
      AppCompatSpinner licenseClass = ViewBindings.findChildViewById(rootView, id);
      if (licenseClass == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentAccomplishmentsInfoBinding((ScrollView) rootView, endorsementH,
          endorsementK, endorsementN, endorsementP, endorsementQuestion, endorsementS, endorsementT,
          endorsementX, haveDriversLicense, highestGradeCompleted, licenseClass, no, yes);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by its layout name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
