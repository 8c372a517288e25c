/*
 * Parcelable holder of one string, so a command can travel in an Intent or a Bundle; writeToParcel
 * and createFromParcel must keep this same single-string layout.
 */
package com.voiceprj.datas;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A spoken command: the words recognized.
 */
public final class CmdDatas implements Parcelable {
    public final String words;

    public CmdDatas(String words) {
        this.words = words;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(words);
    }

    public static final Creator<CmdDatas> CREATOR = new Creator<CmdDatas>() {
        @Override
        public CmdDatas createFromParcel(Parcel in) {
            return new CmdDatas(in.readString());
        }

        @Override
        public CmdDatas[] newArray(int size) {
            return new CmdDatas[size];
        }
    };
}
