/*
 * Binds the help screen layout (a ScrollView root with a title, a message and a dismiss button) to
 * typed fields. It uses the same inflate-then-bind path as the other view bindings here: inflate
 * builds the layout, and bind checks the three required children in order before constructing the
 * instance.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button helpDismiss;

  @NonNull
  public final TextView helpMessage;

  @NonNull
  public final TextView helpTitle;

  private FragmentHelpBinding(@NonNull ScrollView rootView, @NonNull Button helpDismiss,
      @NonNull TextView helpMessage, @NonNull TextView helpTitle) {
    this.rootView = rootView;
    this.helpDismiss = helpDismiss;
    this.helpMessage = helpMessage;
    this.helpTitle = helpTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout parameters come from parent while the
    // add happens only below; a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // A break leaves id at the first missing view. Lookup order is dismiss, message, title, so
    // with message and title both absent the error names help_message.
    missingId: {
      id = R.id.help_dismiss;
      Button helpDismiss = ViewBindings.findChildViewById(rootView, id);
      if (helpDismiss == null) {
        break missingId;
      }

      id = R.id.help_message;
      TextView helpMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpMessage == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentHelpBinding((ScrollView) rootView, helpDismiss, helpMessage, helpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
