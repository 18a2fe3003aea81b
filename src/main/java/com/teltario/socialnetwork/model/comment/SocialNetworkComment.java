/*
 * Holds one comment (its author, text, creation time, and the id and kind of the object it belongs
 * to) and moves it between a database row, a Parcel and plain setters. The Cursor constructor
 * reads whichever named columns exist and builds the author from the same row. The Parcel pair
 * carries superclass state, then author, time and message, in one fixed order.
 */
package com.teltario.socialnetwork.model.comment;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.model.SocialNetworkObject;
import com.teltario.socialnetwork.model.user.DetailFacebookUser;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkComment extends SocialNetworkObject {

	protected long mCreatedTime;
	protected String mId;
	protected CommentParentType mParentType;
	protected String mParentId;
	protected SocialNetworkUser mAuthor;
	protected String mMessage;

	public enum CommentParentType {
		STREAMITEM,
		PHOTO,
		UNKNOWN
	}

	public SocialNetworkComment() {
		super();
		mSource = 0;
		mParentType = CommentParentType.UNKNOWN;
	}

	/**
	 * Each column is looked up by name and skipped when getColumnIndex returns -1, so a missing
	 * column leaves its field at the Java default. Here mParentType then stays null rather than
	 * UNKNOWN.
	 */
	public SocialNetworkComment(Cursor cursor) {
		super(cursor);
		int index = cursor.getColumnIndex("timestamp");
		if (index > -1) mCreatedTime = cursor.getLong(index);

		index = cursor.getColumnIndex("parent_object_type");
		if (index > -1) {
			// valueOf throws if the stored text is null or not exactly STREAMITEM, PHOTO or
			// UNKNOWN.
			mParentType = CommentParentType.valueOf(cursor.getString(index));
		}

		index = cursor.getColumnIndex("comment_id");
		if (index > -1) mId = cursor.getString(index);

		index = cursor.getColumnIndex("parent_object_id");
		if (index > -1) mParentId = cursor.getString(index);

		index = cursor.getColumnIndex("message");
		if (index > -1) mMessage = cursor.getString(index);

		// Parsing SocialNetworkUser
		index = cursor.getColumnIndex("author_id");
		// The author is parsed from this same row only when author_id holds a non-empty string;
		// otherwise mAuthor stays null.
		if (index > -1 && !TextUtils.isEmpty(cursor.getString(index))) mAuthor = new DetailFacebookUser(cursor);
	}

	public SocialNetworkComment(Parcel in) {
		super(in);
		mAuthor = in.readParcelable(getClass().getClassLoader());
		mCreatedTime = in.readLong();
		mMessage = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the read order in the Parcel constructor exactly, or every later
		// field is read from the wrong position.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(mAuthor, 0);
		dest.writeLong(mCreatedTime);
		dest.writeString(mMessage);
	}

	public static final Parcelable.Creator<SocialNetworkComment> CREATOR = new Parcelable.Creator<SocialNetworkComment>() {
		public SocialNetworkComment[] newArray(int size) {
			return new SocialNetworkComment[size];
		}

		public SocialNetworkComment createFromParcel(Parcel in) {
			return new SocialNetworkComment(in);
		}
	};

	public void setCreatedTime(long createdtime) {
		this.mCreatedTime = createdtime;
	}

	public long getCreatedTime() {
		return mCreatedTime;
	}

	public String getId() {
		return mId;
	}

	public void setMessage(String message) {
		mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}

	public void setAuthor(SocialNetworkUser author) {
		this.mAuthor = author;
	}

	public SocialNetworkUser getAuthor() {
		return mAuthor;
	}
}
