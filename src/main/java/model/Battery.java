/*
 * A mutable value object for one battery, sent between screens as a Parcel. The parcel layout is
 * positional: writeToParcel writes the fifteen fields in constructor order, and CREATOR reads them
 * back in that order through the constructor. The constructor's parameters, the reads and the
 * writes must therefore change together.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the Battery table. The constructor takes the columns in table order (id first, price
 * last). Parcelable, so it can travel in Intent extras.
 */
public final class Battery implements Parcelable {
    /**
     * Row key; it is saved as the selected battery, and the next start uses it to pick that
     * battery again.
     */
    public int id;
    public String code;
    public String brand;
    public float voltage;
    /**
     * Whole number; the picker shows capacity / 1000, so 3500 appears as 3.5.
     */
    public int capacity;
    public float discharge;
    public float weight;
    public float chargingSc;
    public float chargingSt;
    public String tempC;
    public String tempD;
    public String info;
    /**
     * Hex digits without '#', e.g. FF0000; the picker adds '#' before Color.parseColor.
     */
    public String color;
    public int pdf;
    public float price;

    public Battery(int id, String code, String brand, float voltage, int capacity, float discharge, float weight,
                   float chargingSc, float chargingSt, String tempC, String tempD, String info, String color,
                   int pdf, float price) {
        this.id = id;
        this.code = code;
        this.brand = brand;
        this.voltage = voltage;
        this.capacity = capacity;
        this.discharge = discharge;
        this.weight = weight;
        this.chargingSc = chargingSc;
        this.chargingSt = chargingSt;
        this.tempC = tempC;
        this.tempD = tempD;
        this.info = info;
        this.color = color;
        this.pdf = pdf;
        this.price = price;
    }

    /**
     * Parcel finds the creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<Battery> CREATOR = new Parcelable.Creator<Battery>() {
        @Override
        public Battery createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read takes the next value in write
            // order; swapping two reads of the same type would silently mix fields.
            return new Battery(in.readInt(), in.readString(), in.readString(), in.readFloat(), in.readInt(),
                    in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readInt(), in.readFloat());
        }

        @Override
        public Battery[] newArray(int size) {
            return new Battery[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    // Written in the same order as createFromParcel reads.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        // writeString accepts null and readString returns it as null, so the text fields may be
        // null.
        out.writeString(code);
        out.writeString(brand);
        out.writeFloat(voltage);
        out.writeInt(capacity);
        out.writeFloat(discharge);
        out.writeFloat(weight);
        out.writeFloat(chargingSc);
        out.writeFloat(chargingSt);
        out.writeString(tempC);
        out.writeString(tempD);
        out.writeString(info);
        out.writeString(color);
        out.writeInt(pdf);
        out.writeFloat(price);
    }
}
