/*
 * Carries a search type and a document id as a Parcelable so the pair can be passed between
 * Android components; writeToParcel and the private Parcel constructor must keep the same field
 * order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * Delete document request model.
 */
data class DeleteDocumentRequest(
		@Expose var searchType: String,
		@Expose var docId: String) : Parcelable {
	companion object {
		@SuppressWarnings("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<DeleteDocumentRequest> =
				object : Parcelable.Creator<DeleteDocumentRequest> {
					override fun createFromParcel(source: Parcel): DeleteDocumentRequest = DeleteDocumentRequest(source)
					override fun newArray(size: Int): Array<DeleteDocumentRequest?> = arrayOfNulls(size)
				}
	}

	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(searchType)
		dest.writeString(docId)
	}

	/**
	 * Reads the fields back in write order, and a null string in the parcel makes the !! throw.
	 */
	private constructor(`in`: Parcel) : this(
			searchType = `in`.readString()!!,
			docId = `in`.readString()!!
	)
}
