/*
 * User model that adds a string id to the inherited source code. The cursor constructor leaves the
 * id null, and subclasses such as DetailFacebookUser fill it from their own column.
 */
package com.teltario.socialnetwork.model.user;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.model.SocialNetworkObject;

public class SocialNetworkUser extends SocialNetworkObject {

	protected String mId;

	public SocialNetworkUser(Cursor cursor) {
		super(cursor);
	}

	public SocialNetworkUser(Parcel in) {
		super(in);
		mId = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is source, then id, which is exactly what the parcel constructor reads back
		// through super(in) and readString.
		super.writeToParcel(dest, flags);
		dest.writeString(mId);
	}

	public static final Parcelable.Creator<SocialNetworkUser> CREATOR = new Parcelable.Creator<SocialNetworkUser>() {
		public SocialNetworkUser[] newArray(int size) {
			return new SocialNetworkUser[size];
		}

		public SocialNetworkUser createFromParcel(Parcel in) {
			return new SocialNetworkUser(in);
		}
	};

	public String getId() {
		return mId;
	}
}
