/*
 * Describes one image for the preview library's IThumbViewInfo by its url, the screen Rect of its
 * thumbnail and a video url. It is Parcelable, so it can cross screens inside an Intent.
 */
package com.ixvera.cozhaopin.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image of the preview screen: its url and the on-screen bounds of its thumbnail.
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    private String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: url, bounds, videoUrl.
     * Reordering either side would shift values into the wrong fields.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    /**
     * The public constructor leaves the bounds unset, so getBounds returns null until this is
     * called.
     */
    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }

    /**
     * Parcelable requires a static final field named CREATOR to rebuild instances; it delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
