/*
 * Adapts an android.os.Parcel to the VersionedParcel read and write calls, storing each field as a
 * block with a size and an id in front. When writing, p() closes the previous block through a(),
 * records where the new header starts, and writes a zero size placeholder followed by the id. a()
 * later patches that placeholder with the block's real length. When reading, i() walks the headers
 * from readPosition, jumping by each stored size, until it finds the id or passes it. This leaves
 * the Parcel just after the header so that a typed read such as j() or n() can follow.
 */
package parcel.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public final class ParcelVersionedParcel extends VersionedParcel {
    public final int endPosition;
    public final String indent;
    public final Parcel parcel;
    /**
     * Offset of the next unread field header. It starts at startPosition, and i() advances it by
     * each header's stored size.
     */
    public int readPosition;
    public final int startPosition;
    /**
     * Maps each field id to the offset of its header, so that a() can go back and fill in the
     * size.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * -1 means no field is open yet, so the first a() writes nothing. currentFieldNumber is
     * likewise -1 until i() reads a header.
     */
    public int currentField = -1;
    public int currentFieldNumber = -1;

    public ParcelVersionedParcel(Parcel parcel) {
        // Covers the Parcel from its current position to its data size, with an empty indent and
        // new empty maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String indent, ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> readClasses) {
        super(readMethods, writeMethods, readClasses);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.readPosition = start;
        this.indent = indent;
    }

    // Writes the size of the field that was being written into its header
    @Override // androidx.versionedparcelable.VersionedParcel
    public final void a() {
        // For example, with a header at 100 and data now at 140, the int at 100 becomes 40, which
        // counts both header ints. Writing then resumes at 140.
        int currentField = this.currentField;
        if (currentField >= 0) {
            int position = this.positions.get(currentField);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(position);
            this.parcel.writeInt(dataPosition - position);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final VersionedParcel b() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // A child ends where this parcel's next header begins. If no header has been read yet,
        // readPosition still equals startPosition, so the parent's end is used instead.
        int dataSize = this.readPosition;
        if (dataSize == this.startPosition) {
            dataSize = this.endPosition;
        }
        // The child begins at the Parcel's current position, indents two more spaces, and is given
        // the inherited a, b and c.
        return new ParcelVersionedParcel(parcel, dataPosition, dataSize, this.indent + "  ", this.a, this.b, this.c);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final byte[] g() {
        // -1 marks a null array as written by r(), while 0 yields an empty array, not null.
        int readInt = this.parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    // Skips forward through the field headers until the requested field is reached
    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean i(int fieldId) {
        int objectInt;
        int position;
        while (true) {
            position = this.readPosition;
            if (position >= this.endPosition) {
                break;
            }
            // With fieldId 2 and current id 10, the string "10" compares below "2", so scanning
            // continues.
            int fieldNumber = this.currentFieldNumber;
            if (fieldNumber == fieldId) {
                return true;
            }
            // Stop once the current field sorts after the requested one
            if (String.valueOf(this.currentFieldNumber).compareTo(String.valueOf(fieldId)) <= 0) {
                // Jump to the header, read its size and id, then move readPosition past the whole
                // block. The Parcel is left just after the header, so the field's data can be read
                // next.
                this.parcel.setDataPosition(this.readPosition);
                objectInt = this.parcel.readInt();
                this.currentFieldNumber = this.parcel.readInt();
                this.readPosition += objectInt;
            } else {
                return false;
            }
        }
        // Once the range is used up, the answer depends on the last header read.
        return this.currentFieldNumber == fieldId;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void p(int fieldId) {
        // a() first patches the size of the previous field. A 0 is then written as a placeholder,
        // followed by the id.
        a();
        this.currentField = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        t(0);
        t(fieldId);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void r(byte[] bytes) {
        if (bytes != null) {
            // The length is written before writeByteArray's own output, so g() can size its buffer
            // and tell null from empty.
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean f() {
        // Any nonzero int reads as true, matching q(), which writes 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final int j() {
        return this.parcel.readInt();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final <T extends Parcelable> T l() {
        // Uses this class's class loader to load the Parcelable's class.
        return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final String n() {
        return this.parcel.readString();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void q(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void s(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void t(int i) {
        this.parcel.writeInt(i);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void v(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void x(String str) {
        this.parcel.writeString(str);
    }
}
