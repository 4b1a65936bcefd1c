/*
 * Models one answer option, built from JSON or from a Parcel. The JSON constructor never sets
 * checked, so a freshly parsed answer starts unchecked. The Parcel form carries checked as an int,
 * 1 for true and 0 for false, so a picked answer survives being passed between screens.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One answer of a self-check question; checked is what the user has picked.
 */
public class ListItemQuestionItem implements Parcelable {

    public long id;
    public String text;
    public boolean checked;

    public ListItemQuestionItem(JSONObject json) {
        id = json.optLong("id");
        text = json.optString("text");
    }

    protected ListItemQuestionItem(Parcel parcel) {
        id = parcel.readLong();
        text = parcel.readString();
        // Any non-zero int reads as checked; writeToParcel only ever writes 1 or 0.
        checked = parcel.readInt() != 0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(text);
        parcel.writeInt(checked ? 1 : 0);
    }

    public static final Creator<ListItemQuestionItem> CREATOR = new Creator<ListItemQuestionItem>() {
        public ListItemQuestionItem createFromParcel(Parcel parcel) {
            return new ListItemQuestionItem(parcel);
        }

        public ListItemQuestionItem[] newArray(int size) {
            return new ListItemQuestionItem[size];
        }
    };
}
