/*
 * Robolectric tests for SocialNetworkMedia built from one MatrixCursor row, covering the columns
 * it reads, its basic-data rule, parcel round trips, thumbnail comparison and time overrides.
 */
package com.teltario.socialnetwork.model.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.os.Parcel;

import com.teltario.socialnetwork.model.user.DetailFacebookUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialNetworkMediaTest {

	private static MatrixCursor row(String type) {
		MatrixCursor cursor = new MatrixCursor(new String[] { "created_time_stamp", "media_id", "thumbnail_url",
				"media_url", "modified_time_stamp", "album_id", "raw_album_id", "album_index", "media_type",
				"comments_count", "height", "width", "media_mimetype", "author_id" });
		// Distinct values tie each assertion to one column, for example album_index 3,
		// comments_count 4, height 480, width 640 and author_id u1.
		cursor.addRow(new Object[] { 100L, "m1", "thumb", "url", 200L, "a1", "ra1", 3, type, 4, 480, 640,
				"image/jpeg", "u1" });
		cursor.moveToFirst();
		return cursor;
	}

	@Test
	public void readsMediaFromRow() {
		SocialNetworkMedia media = new SocialNetworkMedia(row("VIDEO"));
		assertEquals(100L, media.getCreatedTime());
		assertEquals("m1", media.getId());
		assertEquals("thumb", media.getThumbnailUrl());
		assertEquals("url", media.mMediaUrl);
		assertEquals(200L, media.getModifiedTime());
		assertEquals("a1", media.mAlbumId);
		assertEquals("ra1", media.mRawAlbumId);
		assertEquals(3, media.getAlbumIndex());
		assertEquals(SocialNetworkMedia.MediaType.VIDEO, media.getType());
		assertEquals(4, media.getCommentCount());
		assertEquals(480, media.getHeight());
		assertEquals(640, media.getWidth());
		assertEquals("image/jpeg", media.getMimetype());

		// The test expects the media type AUDIO to make the constructor throw
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new SocialNetworkMedia(row("AUDIO")));
	}

	@Test
	public void hasBasicDataNeedsIdAndAuthor() {
		MatrixCursor cursor = row("PHOTO");
		SocialNetworkMedia media = new SocialNetworkMedia(cursor);
		// Reading the row gives an id but no author, so basic data is missing until setAuthor
		// supplies one built from the same row.
		assertFalse(media.hasBasicData());
		media.setAuthor(new DetailFacebookUser(cursor));
		assertTrue(media.hasBasicData());
	}

	@Test
	public void parcelKeepsParcelledFields() {
		MatrixCursor cursor = row("PHOTO");
		SocialNetworkMedia media = new SocialNetworkMedia(cursor);
		// Author, name and thumbnail path are set on the original so the copy shows they travel
		// through the parcel.
		media.setAuthor(new DetailFacebookUser(cursor));
		media.setName("name");
		media.setThumbnailPath("/thumb");
		Parcel parcel = Parcel.obtain();
		media.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		SocialNetworkMedia copy = SocialNetworkMedia.CREATOR.createFromParcel(parcel);
		parcel.recycle();

		assertEquals("m1", copy.getId());
		assertTrue(copy.hasBasicData());
		assertEquals(100L, copy.getCreatedTime());
		assertEquals("u1", copy.getAuthor().getId());
		assertEquals(4, copy.getCommentCount());
		assertEquals("url", copy.mMediaUrl);
		assertEquals("thumb", copy.getThumbnailUrl());
		assertEquals("/thumb", copy.getThumbnailPath());
		assertEquals("name", copy.getName());
		assertEquals("image/jpeg", copy.getMimetype());
		// The media type does not travel through the parcel, so the copy's type is null although
		// the row said PHOTO.
		assertNull(copy.getType());
	}

	@Test
	public void sameThumbnailUrlNeedsEqualUrlAndId() {
		SocialNetworkMedia media = new SocialNetworkMedia(row("PHOTO"));
		// Rows of different types still share thumbnail url thumb and id m1, so they count as the
		// same.
		assertTrue(media.hasSameThumbnailUrl(new SocialNetworkMedia(row("VIDEO"))));
		// Here the url matches but the id m2 differs, and the next line has equal ids with no url
		// set; both must fail.
		SocialNetworkMedia other = new SocialNetworkMedia("m2");
		other.setThumbnailUrl("thumb");
		assertFalse(media.hasSameThumbnailUrl(other));
		assertFalse(new SocialNetworkMedia("m1").hasSameThumbnailUrl(new SocialNetworkMedia("m1")));
	}

	@Test
	public void setTimesMarksThemOverridden() {
		SocialNetworkMedia media = new SocialNetworkMedia(row("PHOTO"));
		assertFalse(media.isCreatedTimeOverrided());
		assertFalse(media.isModifiedTimeOverrided());
		// Only these setters raise the override flags; times read from the row leave both false.
		media.setCreatedTime(1L);
		media.setModifiedTime(2L);
		assertTrue(media.isCreatedTimeOverrided());
		assertTrue(media.isModifiedTimeOverrided());
	}
}
