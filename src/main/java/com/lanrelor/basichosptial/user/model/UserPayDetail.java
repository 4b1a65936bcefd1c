/*
 * Holds one bill reply as thirteen String fields and carries it between components through Parcel.
 * The JSON constructor fills the fields from the reply. writeToParcel and the Parcel constructor,
 * reached through CREATOR, must handle the same fields in the same order.
 */
package com.lanrelor.basichosptial.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * An in-patient's bill as api.jx.hospital.patient.info answers it (the fields at the root of the
 * reply); optString gives an empty string for a missing key.
 */
public class UserPayDetail implements Parcelable {

    /**
     * Every value, amounts included, stays as the reply's text; nothing here parses or checks it.
     */
    public String patientId;
    public String name;
    public String sex;
    public String cardNo;
    public String birthday;
    public String idCard;
    public String isHospital;
    public String patientArea;
    public String bedNumber;
    public String arrearageFee;
    public String totalFee;
    public String totalPayment;
    public String balance;

    /**
     * Each key is the snake_case form of its field name, such as "bed_number" for bedNumber.
     */
    public UserPayDetail(JSONObject obj) {
        this.patientId = obj.optString("patient_id");
        this.name = obj.optString("name");
        this.sex = obj.optString("sex");
        this.cardNo = obj.optString("card_no");
        this.birthday = obj.optString("birthday");
        this.idCard = obj.optString("id_card");
        this.isHospital = obj.optString("is_hospital");
        this.patientArea = obj.optString("patient_area");
        this.bedNumber = obj.optString("bed_number");
        this.arrearageFee = obj.optString("arrearage_fee");
        this.totalFee = obj.optString("total_fee");
        this.totalPayment = obj.optString("total_payment");
        this.balance = obj.optString("balance");
    }

    /**
     * Uses the raw Creator type, so its methods return Object and Object[] rather than typed
     * values.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new UserPayDetail(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new UserPayDetail[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserPayDetail(Parcel in) {
        // A new field must be added at the same position here and in writeToParcel, or every later
        // field is read shifted by one.
        this.patientId = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.cardNo = in.readString();
        this.birthday = in.readString();
        this.idCard = in.readString();
        this.isHospital = in.readString();
        this.patientArea = in.readString();
        this.bedNumber = in.readString();
        this.arrearageFee = in.readString();
        this.totalFee = in.readString();
        this.totalPayment = in.readString();
        this.balance = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so fields set to null after construction still parcel and read
        // back as null.
        dest.writeString(this.patientId);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.cardNo);
        dest.writeString(this.birthday);
        dest.writeString(this.idCard);
        dest.writeString(this.isHospital);
        dest.writeString(this.patientArea);
        dest.writeString(this.bedNumber);
        dest.writeString(this.arrearageFee);
        dest.writeString(this.totalFee);
        dest.writeString(this.totalPayment);
        dest.writeString(this.balance);
    }
}
