package com.cyneno.fire.main.im;

import android.os.Parcel;
import android.os.Parcelable;

final class ImParcelableCreator implements Parcelable.Creator {
    ImParcelableCreator() {
    }

    public ImParcelable createImParcelable(Parcel in) {
        return new ImParcelable(in);
    }

    public ImParcelable[] newImParcelableArray(int size) {
        return new ImParcelable[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createImParcelable(in);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newImParcelableArray(size);
    }
}
