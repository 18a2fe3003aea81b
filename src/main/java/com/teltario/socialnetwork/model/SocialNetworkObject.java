/*
 * Base for model objects that carry a source code, read from a cursor's source column or from a
 * parcel; writeToParcel puts it first, and SocialNetworkUser appends its own fields after it.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class SocialNetworkObject implements Parcelable {

	protected int mSource;

	public SocialNetworkObject() {
	}

	public SocialNetworkObject(Cursor cursor) {
		int index = cursor.getColumnIndex("source");
		// getColumnIndex returns -1 when the column is missing, so mSource then stays 0.
		if (index > -1) mSource = cursor.getInt(index);
	}

	/**
	 * Reads back what writeToParcel wrote, in the same order.
	 */
	public SocialNetworkObject(Parcel in) {
		mSource = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mSource);
	}

	public boolean hasBasicData() {
		return true;
	}
}
