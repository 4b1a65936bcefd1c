/*
 * One pay-history line item, built from a JSON object and passed between Android components as a
 * Parcelable. The JSON constructor fills every field with optString or optDouble, so a field built
 * from JSON is never null. writeToParcel and the Parcel constructor must keep one shared field
 * order. Every Double is written as a presence byte, followed by the value only when it is
 * non-null, so null survives the round trip.
 */
package com.lanrelor.basichosptial.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class ListItemUserPayHistory implements Parcelable {

    /**
     * A missing key gives "" for strings and NaN for doubles; for example, an empty object {}
     * yields patientName "" and itemPrice NaN.
     */
    public ListItemUserPayHistory(JSONObject obj) {
        this.patientId = obj.optString("patient_id");
        this.visitDate = obj.optString("v_date");
        this.patientName = obj.optString("patient_name");
        this.itemName = obj.optString("item_name");
        this.itemPrice = obj.optDouble("item_price");
        this.quantum = obj.optDouble("quantum");
        this.itemFee = obj.optDouble("item_fee");
        this.royaltyRate = obj.optDouble("royalty_rate");
        this.grade = obj.optString("grade");
        this.cardNo = obj.optString("card_no");
        this.birthday = obj.optString("birthday");
        this.totalPay = obj.optDouble("total_pay");
        this.totalCost = obj.optDouble("total_cost");
        this.arrearageFee = obj.optDouble("arrearage_fee");
        this.loose = obj.optString("loose");
        this.totalAccount = obj.optDouble("total_account");
        this.date = obj.optString("date");
    }

    public String patientId;

    // 就诊日期
    public String visitDate;

    // 病人姓名
    public String patientName;

    // 项目名称
    public String itemName;

    // 单价
    public Double itemPrice;

    // 数量
    public Double quantum;

    // 金额
    public Double itemFee;

    public String grade;

    // 报销比例
    public Double royaltyRate;

    // The patient's card and that day's account, shown on the detail screen
    public String cardNo;

    public String birthday;

    public Double totalPay;

    public Double totalCost;

    public Double arrearageFee;

    public String loose;

    public Double totalAccount;

    public String date;

    /**
     * Android finds this factory by its field name to rebuild items; createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new ListItemUserPayHistory(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ListItemUserPayHistory[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. grade comes between itemFee and
     * royaltyRate, which differs from the JSON constructor's order. Any reordering here shifts
     * every later read.
     */
    protected ListItemUserPayHistory(Parcel in) {
        this.patientId = in.readString();
        this.visitDate = in.readString();
        this.patientName = in.readString();
        this.itemName = in.readString();
        // A 0x00 byte restores null without reading a double. For example, 0x01 followed by 12.5
        // restores 12.5.
        this.itemPrice = in.readByte() == 0x00 ? null : in.readDouble();
        this.quantum = in.readByte() == 0x00 ? null : in.readDouble();
        this.itemFee = in.readByte() == 0x00 ? null : in.readDouble();
        this.grade = in.readString();
        this.royaltyRate = in.readByte() == 0x00 ? null : in.readDouble();
        this.cardNo = in.readString();
        this.birthday = in.readString();
        this.totalPay = in.readByte() == 0x00 ? null : in.readDouble();
        this.totalCost = in.readByte() == 0x00 ? null : in.readDouble();
        this.arrearageFee = in.readByte() == 0x00 ? null : in.readDouble();
        this.loose = in.readString();
        this.totalAccount = in.readByte() == 0x00 ? null : in.readDouble();
        this.date = in.readString();
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A NaN value still gets 0x01 plus NaN, so NaN and null stay distinct after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patientId);
        dest.writeString(this.visitDate);
        dest.writeString(this.patientName);
        dest.writeString(this.itemName);
        if (this.itemPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.itemPrice);
        }
        if (this.quantum == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.quantum);
        }
        if (this.itemFee == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.itemFee);
        }
        dest.writeString(this.grade);
        if (this.royaltyRate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.royaltyRate);
        }
        dest.writeString(this.cardNo);
        dest.writeString(this.birthday);
        // The helper writes the same presence-byte format as the inline blocks above, so the
        // constructor's reads match both.
        writeDouble(dest, this.totalPay);
        writeDouble(dest, this.totalCost);
        writeDouble(dest, this.arrearageFee);
        dest.writeString(this.loose);
        writeDouble(dest, this.totalAccount);
        dest.writeString(this.date);
    }

    /**
     * Null-aware writer; the constructor's readByte-then-readDouble ternaries are its exact
     * inverse.
     */
    private static void writeDouble(Parcel dest, Double value) {
        if (value == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(value);
        }
    }
}
