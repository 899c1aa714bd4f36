/*
 * Describes one entry of a document listing as a Parcelable whose fields are all non-null.
 * writeToParcel writes strings and longs in declaration order, and the private Parcel constructor
 * reads them in that same order, so adding or moving a field means changing both.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * Document list model.
 */
data class DocumentsList(@Expose val uuid: String,
								 @Expose val id: String,
								 @Expose val fileContent: String,
								 @Expose val fileSize: Long = 0,
								 @Expose var originalFileName: String,
								 @Expose var fileName: String,
								 @Expose val documentType: String,
								 @Expose val status: String,
								 @Expose val title: String,
								 @Expose var username: String,
								 @Expose val lastUpdated: Long,
								 @Expose val created: String,
								 @Expose val contentType: String) : Parcelable {
	companion object {
		@SuppressWarnings("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<DocumentsList> =
				object : Parcelable.Creator<DocumentsList> {
					override fun createFromParcel(source: Parcel): DocumentsList = DocumentsList(source)
					override fun newArray(size: Int): Array<DocumentsList?> = arrayOfNulls(size)
				}
	}

	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(uuid)
		dest.writeString(id)
		dest.writeString(fileContent)
		// fileSize and lastUpdated are written as plain longs with no null flag because their
		// types are non-null, while created is written as a string.
		dest.writeLong(fileSize)
		dest.writeString(originalFileName)
		dest.writeString(fileName)
		dest.writeString(documentType)
		dest.writeString(status)
		dest.writeString(title)
		dest.writeString(username)
		dest.writeLong(lastUpdated)
		dest.writeString(created)
		dest.writeString(contentType)
	}

	/**
	 * Each readString is forced with !!, so a null string in the parcel throws instead of building
	 * a partial object, and the reads must keep the write order or values land in the wrong
	 * fields.
	 */
	private constructor(`in`: Parcel) : this(
			uuid = `in`.readString()!!,
			id = `in`.readString()!!,
			fileContent = `in`.readString()!!,
			fileSize = `in`.readLong(),
			originalFileName = `in`.readString()!!,
			fileName = `in`.readString()!!,
			documentType = `in`.readString()!!,
			status = `in`.readString()!!,
			title = `in`.readString()!!,
			username = `in`.readString()!!,
			lastUpdated = `in`.readLong(),
			created = `in`.readString()!!,
			contentType = `in`.readString()!!
	)
}
