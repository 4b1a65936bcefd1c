/*
 * Carries booking data between screens as a Parcelable: writeToParcel writes the nine string
 * fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a booking sends: the chosen number and the patient.
 */
public class RegisterInfoModel implements Parcelable {
    public String no;
    public String clinicTime;
    public String noType;
    public String name;
    public String phone;
    public String idCard;
    public String sex;
    public String treateCard;
    public String valid;

    public RegisterInfoModel() {
    }

    /**
     * Each read must match writeToParcel field by field; a new field has to go in at the same
     * place in both methods, or every later field lands in the wrong slot.
     */
    protected RegisterInfoModel(Parcel in) {
        no = in.readString();
        clinicTime = in.readString();
        noType = in.readString();
        name = in.readString();
        phone = in.readString();
        idCard = in.readString();
        sex = in.readString();
        treateCard = in.readString();
        valid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(no);
        dest.writeString(clinicTime);
        dest.writeString(noType);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(idCard);
        dest.writeString(sex);
        dest.writeString(treateCard);
        dest.writeString(valid);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<RegisterInfoModel> CREATOR = new Creator<RegisterInfoModel>() {
        @Override
        public RegisterInfoModel createFromParcel(Parcel in) {
            return new RegisterInfoModel(in);
        }

        @Override
        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };
}
