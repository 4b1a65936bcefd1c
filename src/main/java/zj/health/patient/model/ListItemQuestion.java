/*
 * Models one self-check question with its answer items, built from JSON or rebuilt from a Parcel.
 * The JSON constructor fills items through ParseUtil, which calls ListItemQuestionItem's JSON
 * constructor once for each array element. The Parcel form writes index, then title, then the
 * typed list, and reads them back in the same order. compareTo looks only at index, so two
 * questions with the same index compare as equal whatever their text.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * One question of a symptom's self-check: its place in the sequence (1-based), its text and its
 * answers. Questions sort by index.
 */
public class ListItemQuestion implements Parcelable, Comparable<ListItemQuestion> {

    public int index;
    public String title;
    /**
     * Created at construction so that both constructors can append to it; a missing items array
     * leaves it empty rather than null.
     */
    public ArrayList<ListItemQuestionItem> items = new ArrayList<ListItemQuestionItem>();

    public ListItemQuestion(JSONObject json) {
        index = json.optInt("index");
        title = json.optString("title");
        ParseUtil.parseList(items, json.optJSONArray("items"), ListItemQuestionItem.class);
    }

    protected ListItemQuestion(Parcel parcel) {
        index = parcel.readInt();
        title = parcel.readString();
        parcel.readTypedList(items, ListItemQuestionItem.CREATOR);
    }

    public int compareTo(ListItemQuestion another) {
        return index < another.index ? -1 : (index == another.index ? 0 : 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(index);
        parcel.writeString(title);
        parcel.writeTypedList(items);
    }

    public static final Creator<ListItemQuestion> CREATOR = new Creator<ListItemQuestion>() {
        public ListItemQuestion createFromParcel(Parcel parcel) {
            return new ListItemQuestion(parcel);
        }

        public ListItemQuestion[] newArray(int size) {
            return new ListItemQuestion[size];
        }
    };
}
