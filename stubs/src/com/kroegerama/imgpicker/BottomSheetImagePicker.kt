/*
 * Stand-in for com.kroegerama:bottomsheet-imagepicker (BottomSheetImagePicker), which no registry
 * serves. Called members only. Shown, the sheet offers the system content picker
 * (ACTION_GET_CONTENT for images) and hands the chosen Uri with the request tag to the host: the
 * parent fragment, else the activity, that implements OnImagesSelectedListener. There is no
 * thumbnail grid, so columnSize is kept but not used; the camera button is not offered.
 */
package com.kroegerama.imgpicker

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetImagePicker : BottomSheetDialogFragment() {

    interface OnImagesSelectedListener {
        fun onImagesSelected(uris: List<Uri>, tag: String?)
    }

    private val requestTag get() = requireArguments().getString(KEY_REQUEST_TAG)

    private val getContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val listener = parentFragment as? OnImagesSelectedListener
                ?: activity as? OnImagesSelectedListener
            listener?.onImagesSelected(listOf(uri), requestTag)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(pad, pad, pad, pad)
        val title = TextView(requireContext())
        title.setText(args.getInt(KEY_TITLE))
        root.addView(title)
        if (args.getSerializable(KEY_GALLERY_BUTTON) == ButtonType.Button) {
            val gallery = Button(requireContext())
            gallery.text = "Gallery"
            gallery.setOnClickListener { getContent.launch("image/*") }
            root.addView(gallery)
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        val peek = requireArguments().getInt(KEY_PEEK_HEIGHT)
        if (peek != 0) {
            (dialog as? BottomSheetDialog)?.behavior?.peekHeight = resources.getDimensionPixelSize(peek)
        }
    }

    class Builder(private val provider: String) {
        private var galleryButton = ButtonType.None
        private var cameraButton = ButtonType.None
        @StringRes private var singleSelectTitle = 0
        @DimenRes private var peekHeight = 0
        @DimenRes private var columnSize = 0
        private var requestTag = "imagePicker"

        fun galleryButton(type: ButtonType) = apply { galleryButton = type }
        fun cameraButton(type: ButtonType) = apply { cameraButton = type }
        fun singleSelectTitle(@StringRes title: Int) = apply { singleSelectTitle = title }
        fun peekHeight(@DimenRes height: Int) = apply { peekHeight = height }
        fun columnSize(@DimenRes size: Int) = apply { columnSize = size }
        fun requestTag(tag: String) = apply { requestTag = tag }

        fun show(fm: FragmentManager) {
            val picker = BottomSheetImagePicker()
            picker.arguments = Bundle().apply {
                // The provider is stored but never read in this stub. In the library it is the
                // FileProvider authority used to save camera photos, and this stub offers no
                // camera.
                putString(KEY_PROVIDER, provider)
                putSerializable(KEY_GALLERY_BUTTON, galleryButton)
                putSerializable(KEY_CAMERA_BUTTON, cameraButton)
                putInt(KEY_TITLE, singleSelectTitle)
                putInt(KEY_PEEK_HEIGHT, peekHeight)
                putInt(KEY_COLUMN_SIZE, columnSize)
                putString(KEY_REQUEST_TAG, requestTag)
            }
            picker.show(fm, requestTag)
        }
    }

    companion object {
        private const val KEY_PROVIDER = "provider"
        private const val KEY_GALLERY_BUTTON = "galleryButton"
        private const val KEY_CAMERA_BUTTON = "cameraButton"
        private const val KEY_TITLE = "title"
        private const val KEY_PEEK_HEIGHT = "peekHeight"
        private const val KEY_COLUMN_SIZE = "columnSize"
        private const val KEY_REQUEST_TAG = "requestTag"
    }
}
