/*
 * Holds one photo or video item (ids, album position, URLs and local paths, timestamps, size, MIME
 * type, author and comment count), filled from a database row, a Parcel or setters. The Cursor
 * constructor copies each named column that is present. The Parcel pair carries superclass state
 * plus a fixed subset of fields in matching order. Timestamp setters also raise flags, so callers
 * can tell a value set later from one loaded from the row. hasSameThumbnailUrl compares two items
 * by thumbnail URL and id.
 */
package com.teltario.socialnetwork.model.media;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltario.socialnetwork.model.SocialNetworkObject;
import com.teltario.socialnetwork.model.user.SocialNetworkUser;

public class SocialNetworkMedia extends SocialNetworkObject {

	protected MediaType mType;
	protected String mId;
	protected String mAlbumId;
	protected int mAlbumIndex;
	protected long mCreatedTime;
	/**
	 * Set true only by setCreatedTime; the Cursor and Parcel constructors assign mCreatedTime
	 * directly and leave it false.
	 */
	private boolean mIsCreatedTimeOverrided;
	protected long mModifiedTime;
	protected boolean mIsModifiedTimeOverrided;
	protected SocialNetworkUser mAuthor;
	protected String mMediaUrl;
	protected String mMediaPath;
	protected String mName;
	protected String mThumbnailUrl;
	protected int mCommentCount;
	@Deprecated
	protected byte[] mThumbnailByteData;
	protected String mThumbnailPath;

	protected int mWidth;
	protected int mHeight;
	protected String mMimetype;
	protected String mRawAlbumId;

	public enum MediaType {
		PHOTO,
		VIDEO,
		UNKNOWN
	}

	public SocialNetworkMedia() {
		super();
		mType = MediaType.UNKNOWN;
	}

	/**
	 * Columns missing from the cursor (index -1) are skipped, leaving their fields at the Java
	 * default (null, 0 or false). Because this calls super(cursor) rather than the no-argument
	 * constructor, mType stays null when media_type is absent.
	 */
	public SocialNetworkMedia(Cursor cursor) {
		super(cursor);
		int index = cursor.getColumnIndex("created_time_stamp");
		if (index > -1) mCreatedTime = cursor.getLong(index);

		index = cursor.getColumnIndex("media_id");
		if (index > -1) mId = cursor.getString(index);

		index = cursor.getColumnIndex("thumbnail_url");
		if (index > -1) mThumbnailUrl = cursor.getString(index);

		index = cursor.getColumnIndex("media_url");
		if (index > -1) mMediaUrl = cursor.getString(index);

		index = cursor.getColumnIndex("modified_time_stamp");
		if (index > -1) mModifiedTime = cursor.getLong(index);
		
		index = cursor.getColumnIndex("album_id");
		if (index > -1) mAlbumId = cursor.getString(index);

		index = cursor.getColumnIndex("raw_album_id");
		if (index > -1) mRawAlbumId = cursor.getString(index);

		index = cursor.getColumnIndex("album_index");
		if (index > -1) mAlbumIndex = cursor.getInt(index);
		
		index = cursor.getColumnIndex("media_type");
		// valueOf throws if the text is null or not exactly PHOTO, VIDEO or UNKNOWN.
		if (index > -1) mType = MediaType.valueOf(cursor.getString(index));

		index = cursor.getColumnIndex("comments_count");
		if (index > -1) mCommentCount = cursor.getInt(index);

		index = cursor.getColumnIndex("height");
		if (index > -1) mHeight = cursor.getInt(index);

		index = cursor.getColumnIndex("width");
		if (index > -1) mWidth = cursor.getInt(index);

		index = cursor.getColumnIndex("media_mimetype");
		if (index > -1) mMimetype = cursor.getString(index);
	}

	/**
	 * Sets only the id after the superclass defaults; mType is not assigned here and stays null.
	 */
	public SocialNetworkMedia(String id) {
		super();
		mId = id;
	}

	/**
	 * Fields are read in exactly the order writeToParcel writes them. Fields not written there,
	 * such as album data, width, height, modified time and type, come back at their Java defaults.
	 */
	public SocialNetworkMedia(Parcel in) {
		super(in);
		mId = in.readString();
		mCreatedTime = in.readLong();
		mAuthor = in.readParcelable(getClass().getClassLoader());
		mCommentCount = in.readInt();
		mMediaUrl = in.readString();
		mMediaPath = in.readString();
		mThumbnailUrl = in.readString();
		mThumbnailPath = in.readString();
		mName = in.readString();
		mMimetype = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mId);
		dest.writeLong(mCreatedTime);
		dest.writeParcelable(mAuthor, 0);
		dest.writeInt(mCommentCount);
		dest.writeString(mMediaUrl);
		dest.writeString(mMediaPath);
		dest.writeString(mThumbnailUrl);
		dest.writeString(mThumbnailPath);
		dest.writeString(mName);
		dest.writeString(mMimetype);
	}

	public static final Parcelable.Creator<SocialNetworkMedia> CREATOR = new Parcelable.Creator<SocialNetworkMedia>() {
		public SocialNetworkMedia[] newArray(int size) {
			return new SocialNetworkMedia[size];
		}

		public SocialNetworkMedia createFromParcel(Parcel in) {
			return new SocialNetworkMedia(in);
		}
	};

	/**
	 * An item has basic data when its id is non-null and non-empty and an author is set; either
	 * one missing gives false.
	 */
	@Override
	public boolean hasBasicData() {
		if (!TextUtils.isEmpty(mId)&& mAuthor != null) return true;
		return false;
	}

	public void setThumbnailByteData(byte[] data) {
		mThumbnailByteData = data;
	}

	public byte[] getThumbnailByteData() {
		return mThumbnailByteData;
	}

	public void setAlbumIndex(int index) {
		mAlbumIndex = index;
	}

	public int getAlbumIndex() {
		return mAlbumIndex;
	}

	public void setCommentCount(int count) {
		mCommentCount = count;
	}

	public int getCommentCount() {
		return mCommentCount;
	}

	public void setThumbnailPath(String path) {
		mThumbnailPath = path;
	}

	public String getThumbnailPath() {
		return mThumbnailPath;
	}

	/**
	 * Marks the created time as set by the caller, so isCreatedTimeOverrided returns true even if
	 * the new value equals the loaded one.
	 */
	public void setCreatedTime(long time) {
		mIsCreatedTimeOverrided = true;
		this.mCreatedTime = time;
	}

	public long getCreatedTime() {
		return mCreatedTime;
	}

	public boolean isCreatedTimeOverrided() {
		return mIsCreatedTimeOverrided;
	}

	/**
	 * Same pattern as setCreatedTime, but for the modified-time flag.
	 */
	public void setModifiedTime(long time) {
		mIsModifiedTimeOverrided = true;
		this.mModifiedTime = time;
	}

	public long getModifiedTime() {
		return mModifiedTime;
	}

	public boolean isModifiedTimeOverrided() {
		return mIsModifiedTimeOverrided;
	}

	public MediaType getType() {
		return mType;
	}

	public void setAuthor(SocialNetworkUser author) {
		mAuthor = author;
	}

	public SocialNetworkUser getAuthor() {
		return mAuthor;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}

	public void setThumbnailUrl(String url) {
		mThumbnailUrl = url;
	}

	public String getId() {
		return mId;
	}

	public String getThumbnailUrl() {
		return mThumbnailUrl;
	}

	public void setWidth(int width) {
		this.mWidth = width;
	}

	public int getWidth() {
		return mWidth;
	}

	public void setHeight(int height) {
		this.mHeight = height;
	}

	public int getHeight() {
		return mHeight;
	}

	public void setMimetype(String mimetype) {
		this.mMimetype = mimetype;
	}

	public String getMimetype() {
		return mMimetype;
	}

	/**
	 * Returns true only when this item's thumbnail URL and id are both non-null and equal the
	 * other item's. For example, the same URL with ids "a" and "b" gives false. A null thumbnail
	 * URL on this item gives false even if the other item's is null too.
	 */
	public boolean hasSameThumbnailUrl(SocialNetworkMedia media) {
		if (media == null) return false;
		if (mThumbnailUrl == null || !mThumbnailUrl.equals(media.getThumbnailUrl())) return false;
		if (mId == null || !mId.equals(media.getId())) return false;
		return true;
	}
}
