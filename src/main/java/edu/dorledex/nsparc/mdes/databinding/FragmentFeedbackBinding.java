/*
 * Inflates the fragment_feedback layout and binds 13 of its child views, plus the LinearLayout
 * root, into public final fields: two RadioGroups, ten RadioButtons and one EditText. Both inflate
 * overloads delegate to bind, which looks up every view in declaration order and throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * Instances hold final view references and are created only through bind, because the constructor
 * is private.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup easy;

  @NonNull
  public final RadioButton easy1;

  @NonNull
  public final RadioButton easy2;

  @NonNull
  public final RadioButton easy3;

  @NonNull
  public final RadioButton easy4;

  @NonNull
  public final RadioButton easy5;

  @NonNull
  public final RadioGroup helpful;

  @NonNull
  public final RadioButton helpful1;

  @NonNull
  public final RadioButton helpful2;

  @NonNull
  public final RadioButton helpful3;

  @NonNull
  public final RadioButton helpful4;

  @NonNull
  public final RadioButton helpful5;

  @NonNull
  public final EditText suggestions;

  /**
   * Parameters are positional and the ten RadioButton arguments share one type, so an order slip
   * in the call from bind compiles but attaches, say, easy2 to the easy3 field.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup easy,
      @NonNull RadioButton easy1, @NonNull RadioButton easy2, @NonNull RadioButton easy3,
      @NonNull RadioButton easy4, @NonNull RadioButton easy5, @NonNull RadioGroup helpful,
      @NonNull RadioButton helpful1, @NonNull RadioButton helpful2, @NonNull RadioButton helpful3,
      @NonNull RadioButton helpful4, @NonNull RadioButton helpful5, @NonNull EditText suggestions) {
    this.rootView = rootView;
    this.easy = easy;
    this.easy1 = easy1;
    this.easy2 = easy2;
    this.easy3 = easy3;
    this.easy4 = easy4;
    this.easy5 = easy5;
    this.helpful = helpful;
    this.helpful1 = helpful1;
    this.helpful2 = helpful2;
    this.helpful3 = helpful3;
    this.helpful4 = helpful4;
    this.helpful5 = helpful5;
    this.suggestions = suggestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no parent layout params, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than parent, which bind
    // needs; attaching happens by hand next.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the 13 lookups in field order; a view found under an ID but of another class makes the
   * generic assignment throw ClassCastException.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return below and reaches the throw with id still set to the
    // failed lookup, so if easy3 and helpful1 were both missing, only easy3 is reported.
    missingId: {
      id = R.id.easy;
      RadioGroup easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.easy1;
      RadioButton easy1 = ViewBindings.findChildViewById(rootView, id);
      if (easy1 == null) {
        break missingId;
      }

      id = R.id.easy2;
      RadioButton easy2 = ViewBindings.findChildViewById(rootView, id);
      if (easy2 == null) {
        break missingId;
      }

      id = R.id.easy3;
      RadioButton easy3 = ViewBindings.findChildViewById(rootView, id);
      if (easy3 == null) {
        break missingId;
      }

      id = R.id.easy4;
      RadioButton easy4 = ViewBindings.findChildViewById(rootView, id);
      if (easy4 == null) {
        break missingId;
      }

      id = R.id.easy5;
      RadioButton easy5 = ViewBindings.findChildViewById(rootView, id);
      if (easy5 == null) {
        break missingId;
      }

      id = R.id.helpful;
      RadioGroup helpful = ViewBindings.findChildViewById(rootView, id);
      if (helpful == null) {
        break missingId;
      }

      id = R.id.helpful1;
      RadioButton helpful1 = ViewBindings.findChildViewById(rootView, id);
      if (helpful1 == null) {
        break missingId;
      }

      id = R.id.helpful2;
      RadioButton helpful2 = ViewBindings.findChildViewById(rootView, id);
      if (helpful2 == null) {
        break missingId;
      }

      id = R.id.helpful3;
      RadioButton helpful3 = ViewBindings.findChildViewById(rootView, id);
      if (helpful3 == null) {
        break missingId;
      }

      id = R.id.helpful4;
      RadioButton helpful4 = ViewBindings.findChildViewById(rootView, id);
      if (helpful4 == null) {
        break missingId;
      }

      id = R.id.helpful5;
      RadioButton helpful5 = ViewBindings.findChildViewById(rootView, id);
      if (helpful5 == null) {
        break missingId;
      }

      id = R.id.suggestions;
      EditText suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all 13 lookups succeed, so a wrong root
      // type throws ClassCastException, not the missing-view error.
      return new FragmentFeedbackBinding((LinearLayout) rootView, easy, easy1, easy2, easy3, easy4,
          easy5, helpful, helpful1, helpful2, helpful3, helpful4, helpful5, suggestions);
    }
    // Gives a message such as "Missing required view with ID:
    // edu.dorledex.nsparc.mdes:id/suggestions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
