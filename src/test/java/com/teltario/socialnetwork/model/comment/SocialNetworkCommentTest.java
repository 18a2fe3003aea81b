/*
 * Robolectric tests that check how SocialNetworkComment reads one cursor row and what survives a
 * parcel round trip, using a helper that builds a single-row MatrixCursor.
 */
package com.teltario.socialnetwork.model.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.MatrixCursor;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialNetworkCommentTest {

	private static MatrixCursor row(String parentType, String authorId) {
		MatrixCursor cursor = new MatrixCursor(new String[] { "timestamp", "parent_object_type", "comment_id",
				"parent_object_id", "author_id", "message" });
		// Only parent type and author id vary; the timestamp 1500, id c1, parent id p1 and message
		// stored are fixed for every test.
		cursor.addRow(new Object[] { 1500L, parentType, "c1", "p1", authorId, "stored" });
		// A MatrixCursor starts before its first row, so it must be moved before any constructor
		// reads columns.
		cursor.moveToFirst();
		return cursor;
	}

	@Test
	public void readsCommentAndAuthorFromRow() {
		SocialNetworkComment comment = new SocialNetworkComment(row("PHOTO", "u1"));
		assertEquals(1500L, comment.getCreatedTime());
		assertEquals(SocialNetworkComment.CommentParentType.PHOTO, comment.mParentType);
		assertEquals("c1", comment.getId());
		assertEquals("p1", comment.mParentId);
		assertEquals("u1", comment.getAuthor().getId());
		assertEquals("stored", comment.getMessage());

		// An empty author id leaves the author null, and the test expects ALBUM as a parent type
		// to throw IllegalArgumentException.
		assertNull(new SocialNetworkComment(row("PHOTO", "")).getAuthor());
		assertThrows(IllegalArgumentException.class, () -> new SocialNetworkComment(row("ALBUM", "u1")));
	}

	@Test
	public void parcelKeepsAuthorCreatedTimeAndMessage() {
		SocialNetworkComment comment = new SocialNetworkComment(row("STREAMITEM", "u1"));
		// The message is replaced after reading, so the copy must show hello rather than stored.
		comment.setMessage("hello");
		Parcel parcel = Parcel.obtain();
		comment.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		SocialNetworkComment copy = SocialNetworkComment.CREATOR.createFromParcel(parcel);
		parcel.recycle();

		assertEquals("u1", copy.getAuthor().getId());
		assertEquals(1500L, copy.getCreatedTime());
		assertEquals("hello", copy.getMessage());
		// The parcel keeps author, created time and message but not the comment id, which comes
		// back null.
		assertNull(copy.getId());
	}
}
