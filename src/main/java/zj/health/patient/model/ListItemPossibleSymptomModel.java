/*
 * Represents one possible symptom, with an id, a name, a have-question value and optional child
 * entries. It is built either directly or from a JSON object, and is passed between components as
 * a Parcelable. equals compares id, symptom and haveQuestion and ignores the child list. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 可能相关的症状列表
 */
public class ListItemPossibleSymptomModel implements Parcelable {

    //症状名称
    public String symptom;

    // 是否有该症状
    public String haveQuestion;

    //id
    public long id;

    // 子条目
    public ArrayList<ListItemPossibleSymptomModel> items;

    /**
     * Leaves haveQuestion null; items keeps the given list reference.
     */
    public ListItemPossibleSymptomModel(long id,String symptom,ArrayList<ListItemPossibleSymptomModel>items)
    {
        super();
        this.id = id;
        this.symptom = symptom;
        this.items = items;
    }

    /**
     * Missing keys give 0 for id and an empty string for symptom and haveQuestion, as optLong and
     * optString default; items stays null.
     */
    public ListItemPossibleSymptomModel(JSONObject obj)
    {
        super();
        this.id = obj.optLong("id");
        this.symptom = obj.optString("symptom");
        this.haveQuestion = obj.optString("have_question");
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        // Two entries with equal id, symptom and haveQuestion are equal even when their items
        // lists differ; a null string matches only null.
        ListItemPossibleSymptomModel obj1 = (ListItemPossibleSymptomModel)obj;
        if (haveQuestion == null)
        {
            if (obj1.haveQuestion != null)
            {
                return false;
            }
        }
        else
        if (!haveQuestion.equals(obj1.haveQuestion))
        {
            return false;
        }

        if (id != obj1.id)
        {
            return false;
        }

        if (symptom == null)
        {
            if (obj1.symptom != null)
            {
                return false;
            }
        }
        else
        if (!symptom.equals(obj1.symptom))
        {
            return false;
        }

        return true;
    }

    /**
     * Reads in the order writeToParcel writes: id, symptom, haveQuestion, then the child list,
     * whose entries are rebuilt with this class's loader.
     */
    protected ListItemPossibleSymptomModel(Parcel parcel)
    {
        id = parcel.readLong();
        symptom = parcel.readString();
        haveQuestion = parcel.readString();
        items = new ArrayList<ListItemPossibleSymptomModel>();
        parcel.readList(items,ListItemPossibleSymptomModel.class.getClassLoader());
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(symptom);
        parcel.writeString(haveQuestion);
        parcel.writeList(items);
    }

    public static final Creator CREATOR = new Creator() {
        public ListItemPossibleSymptomModel createFromParcel(Parcel parcel) {
            return new ListItemPossibleSymptomModel(parcel);
        }

        public ListItemPossibleSymptomModel[] newArray(int i) {
            return new ListItemPossibleSymptomModel[i];
        }
    };
}
