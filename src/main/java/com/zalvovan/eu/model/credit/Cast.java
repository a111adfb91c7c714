/*
 * Carries a cast member's id, name and character as a Parcelable, so it can travel in an Intent or
 * Bundle; the fields are only ever set when a Cast is read back from a parcel.
 */
package com.zalvovan.eu.model.credit;

import android.os.Parcel;
import android.os.Parcelable;

/** A person in a title's cast. */
public class Cast implements Parcelable {
    private int id;
    private String name;
    private String character;

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            Cast cast = new Cast();
            // Reads id, name, then character, the same order writeToParcel writes them; any other
            // order would shift values into the wrong fields.
            cast.id = in.readInt();
            cast.name = in.readString();
            cast.character = in.readString();
            return cast;
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(character);
    }
}
