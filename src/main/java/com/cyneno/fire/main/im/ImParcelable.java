package com.cyneno.fire.main.im;

import android.os.Parcel;
import android.os.Parcelable;

public class ImParcelable implements Parcelable{
    protected ImParcelable(Parcel in) {
        flag = in.readInt() == 1 ? true : false;
    }

    public static final Creator CREATOR = new ImParcelableCreator();

    public ImParcelable(boolean flag) {

        this.flag = flag;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flag ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getFlag() {

        return flag;

    }

    public void setFlag(boolean flag) {

        this.flag = flag;

    }

    private boolean flag;

}
