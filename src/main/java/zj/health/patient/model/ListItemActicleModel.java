package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * An article of a list: the row shows title, content (a summary) and the image; the first row of
 * a weekly list shows the cover. id, title and date are passed on to the detail screens.
 */
public class ListItemActicleModel extends TypeModel implements Parcelable {

    public long id;
    public String title;
    public String date;
    public String content;
    public String imageUrl;
    public String coverUrl;

    public ListItemActicleModel(JSONObject json) {
        // A missing id reads as 0, and missing texts read as empty strings.
        id = json.optLong("id");
        title = json.optString("title");
        date = json.optString("date");
        content = json.optString("content");
        imageUrl = json.optString("image_url");
        coverUrl = json.optString("cover_url");
    }

    /**
     * The read order must match writeToParcel: id, title, date, content, imageUrl, coverUrl.
     */
    protected ListItemActicleModel(Parcel parcel) {
        id = parcel.readLong();
        title = parcel.readString();
        date = parcel.readString();
        content = parcel.readString();
        imageUrl = parcel.readString();
        coverUrl = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only these six fields are written. Nothing inherited from TypeModel travels with the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeString(date);
        parcel.writeString(content);
        parcel.writeString(imageUrl);
        parcel.writeString(coverUrl);
    }

    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        public ListItemActicleModel createFromParcel(Parcel parcel) {
            return new ListItemActicleModel(parcel);
        }

        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
