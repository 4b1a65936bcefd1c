/*
 * Carries a hospital's coordinates, name, city and address between screens as a Parcelable.
 * writeToParcel writes the five fields in a fixed order: latitude, longitude, name, city, address.
 * The Parcel constructor reads them back in that same order, so adding or reordering a field means
 * changing both together. CREATOR is what Android calls to rebuild instances and arrays.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The hospital's place on the map, passed to the map screens in the "model" extra.
 */
public class HospitalLocationModel implements Parcelable {

    public double latitude;
    public double longitude;
    public String name;
    public String city;
    public String address;

    /**
     * The empty constructor leaves the coordinates at 0.0 and the strings null; callers fill the
     * public fields directly.
     */
    public HospitalLocationModel() {
    }

    protected HospitalLocationModel(Parcel parcel) {
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        name = parcel.readString();
        city = parcel.readString();
        address = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(name);
        parcel.writeString(city);
        parcel.writeString(address);
    }

    public static final Creator<HospitalLocationModel> CREATOR = new Creator<HospitalLocationModel>() {
        public HospitalLocationModel createFromParcel(Parcel parcel) {
            return new HospitalLocationModel(parcel);
        }

        public HospitalLocationModel[] newArray(int size) {
            return new HospitalLocationModel[size];
        }
    };
}
