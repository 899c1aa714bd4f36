/*
 * Binds the views of the education form layout to typed public fields so callers can reach each
 * input without repeated lookups. Callers get an instance either through inflate, which builds the
 * layout and then hands its root to bind, or by calling bind directly on a view that is already
 * inflated. Bind finds all eleven child views by ID before it calls the private constructor, so a
 * returned instance never holds a null field. If any of those views is absent, bind throws instead
 * of returning.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;

/**
 * A class implementing ViewBinding and generated automatically using data binding to better interact
 * the UI and variables.
 */
public final class FragmentEducationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to ScrollView
   * before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialEditText degree;

  @NonNull
  public final MaterialEditText endDate;

  @NonNull
  public final MaterialEditText gpa;

  @NonNull
  public final MaterialAutoCompleteTextView major;

  @NonNull
  public final TextView majorContainer;

  @NonNull
  public final MaterialEditText schoolCity;

  @NonNull
  public final AppCompatSpinner schoolCountry;

  @NonNull
  public final MaterialEditText schoolName;

  @NonNull
  public final AppCompatSpinner schoolState;

  @NonNull
  public final MaterialEditText schoolZip;

  @NonNull
  public final MaterialEditText startDate;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentEducationBinding(@NonNull ScrollView rootView, @NonNull MaterialEditText degree,
      @NonNull MaterialEditText endDate, @NonNull MaterialEditText gpa,
      @NonNull MaterialAutoCompleteTextView major, @NonNull TextView majorContainer,
      @NonNull MaterialEditText schoolCity, @NonNull AppCompatSpinner schoolCountry,
      @NonNull MaterialEditText schoolName, @NonNull AppCompatSpinner schoolState,
      @NonNull MaterialEditText schoolZip, @NonNull MaterialEditText startDate) {
    this.rootView = rootView;
    this.degree = degree;
    this.endDate = endDate;
    this.gpa = gpa;
    this.major = major;
    this.majorContainer = majorContainer;
    this.schoolCity = schoolCity;
    this.schoolCountry = schoolCountry;
    this.schoolName = schoolName;
    this.schoolState = schoolState;
    this.schoolZip = schoolZip;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch in the three-argument
    // overload is never reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so inflate returns the
    // layout's own root rather than the parent. That root is what bind needs; the attach is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor call and
    // falls through to the exception below.
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // was not found; if school_zip is absent, for example, id holds R.id.school_zip when the
      // message is built.
      id = R.id.degree;
      MaterialEditText degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.end_date;
      MaterialEditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.gpa;
      MaterialEditText gpa = ViewBindings.findChildViewById(rootView, id);
      if (gpa == null) {
        break missingId;
      }

      id = R.id.major;
      MaterialAutoCompleteTextView major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.major_container;
      TextView majorContainer = ViewBindings.findChildViewById(rootView, id);
      if (majorContainer == null) {
        break missingId;
      }

      id = R.id.school_city;
      MaterialEditText schoolCity = ViewBindings.findChildViewById(rootView, id);
      if (schoolCity == null) {
        break missingId;
      }

      id = R.id.school_country;
      AppCompatSpinner schoolCountry = ViewBindings.findChildViewById(rootView, id);
      if (schoolCountry == null) {
        break missingId;
      }

      id = R.id.school_name;
      MaterialEditText schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.school_state;
      AppCompatSpinner schoolState = ViewBindings.findChildViewById(rootView, id);
      if (schoolState == null) {
        break missingId;
      }

      id = R.id.school_zip;
      MaterialEditText schoolZip = ViewBindings.findChildViewById(rootView, id);
      if (schoolZip == null) {
        break missingId;
      }

      id = R.id.start_date;
      MaterialEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root view passed in is not a ScrollView.
      return new FragmentEducationBinding((ScrollView) rootView, degree, endDate, gpa, major,
          majorContainer, schoolCity, schoolCountry, schoolName, schoolState, schoolZip, startDate
      );
    }
    // Turns the numeric id left by the failed lookup into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
