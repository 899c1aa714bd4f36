/*
 * Holds one document's metadata and content as a Parcelable whose fields may all be null.
 * writeToParcel writes eight strings, then each timestamp as a presence flag followed by its
 * value. The private Parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * Document model.
 */
data class Document(@Expose var id: String? = null,
						 @Expose var fileContent: String? = "",
						 @Expose var originalFileName: String? = "",
						 @Expose var fileName: String? = "",
						 @Expose var documentType: String? = "",
						 @Expose var title: String? = "",
						 @Expose var contentType: String? = "",
						 @Expose var username: String? = "",
						 @Expose var lastUpdated: Long? = 0,
						 @Expose var created: Long? = 0) : Parcelable {
	companion object {
		@SuppressWarnings("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<Document> =
				object : Parcelable.Creator<Document> {
					override fun createFromParcel(source: Parcel): Document = Document(source)
					override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
				}
	}

	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(fileContent)
		dest.writeString(originalFileName)
		dest.writeString(fileName)
		dest.writeString(documentType)
		dest.writeString(title)
		dest.writeString(contentType)
		dest.writeString(username)

		// Because writeLong cannot take null, a flag of 0 marks null and a flag of 1 comes before
		// the value; for example, created = 5 writes 1 and then 5.
		if (lastUpdated == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(lastUpdated!!)
		}

		if (created == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(created!!)
		}
	}

	/**
	 * A string written as null reads back as null, and each timestamp reads its flag first and
	 * only reads the long when that flag is not 0.
	 */
	private constructor(`in`: Parcel) : this(
			id = `in`.readString(),
			fileContent = `in`.readString(),
			originalFileName = `in`.readString(),
			fileName = `in`.readString(),
			documentType = `in`.readString(),
			title = `in`.readString(),
			contentType = `in`.readString(),
			username = `in`.readString(),
			lastUpdated = if (`in`.readInt() == 0) null else `in`.readLong(),
			created = if (`in`.readInt() == 0) null else `in`.readLong()
	)
}
