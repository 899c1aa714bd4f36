/*
 * Holds typed references to the views of the fragment_job_opening_page_seven_skills layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind looks up each of the eleven child ids in turn and, once all are found,
 * passes them with the root to the constructor. The fields are final, so a binding keeps the views
 * it found at bind time, and getRoot hands back the root for the caller to display.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.views.ClearFocusEditText;

public final class FragmentJobOpeningPageSevenSkillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allList;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView countSelected;

  @NonNull
  public final TextView deselectAll;

  @NonNull
  public final CheckBox isApplyOnline;

  @NonNull
  public final ClearFocusEditText search;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  private FragmentJobOpeningPageSevenSkillsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allList, @NonNull ImageButton backButton,
      @NonNull TextView countSelected, @NonNull TextView deselectAll, @NonNull CheckBox isApplyOnline,
      @NonNull ClearFocusEditText search, @NonNull TextView selectAll,
      @NonNull RecyclerView selectedList, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.allList = allList;
    this.backButton = backButton;
    this.countSelected = countSelected;
    this.deselectAll = deselectAll;
    this.isApplyOnline = isApplyOnline;
    this.search = search;
    this.selectAll = selectAll;
    this.selectedList = selectedList;
    this.title = title;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobOpeningPageSevenSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied against
    // any container. Use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobOpeningPageSevenSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent, and
    // bind needs that root. Attaching is done by hand below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_opening_page_seven_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobOpeningPageSevenSkillsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break leaves id holding the first missing
    // view's id for the code after the block. Lookups run in field order, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.allList;
      RecyclerView allList = ViewBindings.findChildViewById(rootView, id);
      if (allList == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.countSelected;
      TextView countSelected = ViewBindings.findChildViewById(rootView, id);
      if (countSelected == null) {
        break missingId;
      }

      id = R.id.deselectAll;
      TextView deselectAll = ViewBindings.findChildViewById(rootView, id);
      if (deselectAll == null) {
        break missingId;
      }

      id = R.id.isApplyOnline;
      CheckBox isApplyOnline = ViewBindings.findChildViewById(rootView, id);
      if (isApplyOnline == null) {
        break missingId;
      }

      id = R.id.search;
      ClearFocusEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectedList;
      RecyclerView selectedList = ViewBindings.findChildViewById(rootView, id);
      if (selectedList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is this layout's LinearLayout root. Any other root
      // type fails here with a ClassCastException.
      return new FragmentJobOpeningPageSevenSkillsBinding((LinearLayout) rootView, allList,
          backButton, countSelected, deselectAll, isApplyOnline, search, selectAll, selectedList,
          title, toolbar, tvError);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
