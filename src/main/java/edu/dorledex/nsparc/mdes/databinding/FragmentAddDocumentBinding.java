/*
 * Gives typed access to the RelativeLayout root and twelve child views of the
 * fragment_add_document layout: two buttons, a document-type spinner, an image view, a nested
 * RelativeLayout and seven text views. Both inflate overloads build the tree from that layout and
 * pass it to bind, which also accepts a tree inflated elsewhere. bind locates each child by ID and
 * only then calls the private constructor. The fields are final and set once, so a binding that
 * exists holds a non-null view in every field.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentAddDocumentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDocument;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatSpinner docTypeSpinner;

  @NonNull
  public final TextView errorDocType;

  @NonNull
  public final TextView errorFileSize;

  @NonNull
  public final ImageView ivDocument;

  /**
   * A second RelativeLayout, looked up by its own ID; it is a separate field from the root held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlAddDocument;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvDocumentDesc;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvFileName;

  /**
   * Reachable only through bind, so each argument has already been checked for null before it is
   * stored.
   */
  private FragmentAddDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDocument, @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull AppCompatSpinner docTypeSpinner, @NonNull TextView errorDocType,
      @NonNull TextView errorFileSize, @NonNull ImageView ivDocument,
      @NonNull RelativeLayout rlAddDocument, @NonNull TextView tvChooseFile,
      @NonNull TextView tvDocumentDesc, @NonNull TextView tvDocumentType,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.addDocument = addDocument;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.docTypeSpinner = docTypeSpinner;
    this.errorDocType = errorDocType;
    this.errorFileSize = errorFileSize;
    this.ivDocument = ivDocument;
    this.rlAddDocument = rlAddDocument;
    this.tvChooseFile = tvChooseFile;
    this.tvDocumentDesc = tvDocumentDesc;
    this.tvDocumentType = tvDocumentType;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, leaving the caller to place getRoot() in a container.
   */
  @NonNull
  public static FragmentAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and calls addView itself only when attachToParent is true; in that
   * case parent must be non-null or addView fails.
   */
  @NonNull
  public static FragmentAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires the root to be a RelativeLayout; any other root type throws
   * ClassCastException even when all twelve children are present.
   */
  @NonNull
  public static FragmentAddDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id keeps the last ID tried. If error_doc_type is the only one absent, the lookups from
    // add_document through doc_type_spinner succeed, the break at error_doc_type fires, and the
    // message names error_doc_type.
    missingId: {
      id = R.id.add_document;
      TextView addDocument = ViewBindings.findChildViewById(rootView, id);
      if (addDocument == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.doc_type_spinner;
      AppCompatSpinner docTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (docTypeSpinner == null) {
        break missingId;
      }

      id = R.id.error_doc_type;
      TextView errorDocType = ViewBindings.findChildViewById(rootView, id);
      if (errorDocType == null) {
        break missingId;
      }

      id = R.id.error_file_size;
      TextView errorFileSize = ViewBindings.findChildViewById(rootView, id);
      if (errorFileSize == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.rl_add_document;
      RelativeLayout rlAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDocument == null) {
        break missingId;
      }

      id = R.id.tv_choose_file;
      TextView tvChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFile == null) {
        break missingId;
      }

      id = R.id.tv_document_desc;
      TextView tvDocumentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentDesc == null) {
        break missingId;
      }

      id = R.id.tv_document_type;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentAddDocumentBinding((RelativeLayout) rootView, addDocument, btnCancel,
          btnSubmit, docTypeSpinner, errorDocType, errorFileSize, ivDocument, rlAddDocument,
          tvChooseFile, tvDocumentDesc, tvDocumentType, tvFileName);
    }
    // Converts the failed numeric ID into its resource name so the exception text names the view
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
