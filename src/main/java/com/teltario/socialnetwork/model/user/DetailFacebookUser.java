package com.teltario.socialnetwork.model.user;

import android.database.Cursor;

public class DetailFacebookUser extends SocialNetworkUser {

	/**
	 * Builds the author from a comment's row; its id comes from the author_id column.
	 */
	public DetailFacebookUser(Cursor cursor) {
		super(cursor);
		int index = cursor.getColumnIndex("author_id");
		// Without an author_id column the id stays null, since the parent constructor sets none.
		if (index > -1) mId = cursor.getString(index);
	}
}
