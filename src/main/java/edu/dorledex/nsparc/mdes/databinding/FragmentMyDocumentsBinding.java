/*
 * Abstract data-binding type for fragment_my_documents that exposes the layout's add button, two
 * text views and document list. Its subclass resolves these views by id and passes them to the
 * constructor. The static inflate and bind overloads route through DataBindingUtil's default
 * component into ViewDataBinding's inflateInternal and bind, keyed by
 * R.layout.fragment_my_documents.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for fragment_my_documents: the document count, the list and the add button.
 */
public abstract class FragmentMyDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final Button addDocument;

  @NonNull
  public final TextView noOfDocuments;

  @NonNull
  public final TextView noRecords;

  @NonNull
  public final RecyclerView rvDocuments;

  /**
   * Each view is stored once in a final field; the subclass supplies them from its id-mapped
   * bindings array, not in the order this constructor lists them.
   */
  protected FragmentMyDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addDocument,
      TextView noOfDocuments,
      TextView noRecords,
      RecyclerView rvDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDocument = addDocument;
    this.noOfDocuments = noOfDocuments;
    this.noRecords = noRecords;
    this.rvDocuments = rvDocuments;
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view comes back unattached, and root only supplies its
    // layout parameters.
    return ViewDataBinding.<FragmentMyDocumentsBinding>inflateInternal(inflater, R.layout.fragment_my_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the root element's layout parameters
    // from the XML are not applied until a caller adds the view.
    return ViewDataBinding.<FragmentMyDocumentsBinding>inflateInternal(inflater, R.layout.fragment_my_documents, null, false, component);
  }

  public static FragmentMyDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the generic result to this
    // type.
    return (FragmentMyDocumentsBinding)bind(component, view, R.layout.fragment_my_documents);
  }
}
