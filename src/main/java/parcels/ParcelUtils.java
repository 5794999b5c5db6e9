/*
 * Reads objects in the tagged-field format described below. validateHeader must be called first;
 * it gives the end position, and ensureAtEnd checks that position once all fields are read.
 * Between those calls each field's header goes to a reader for its type or to skipField. Readers
 * that consume variable data reset the position to the field's start plus its declared size.
 */
package parcels;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reader of the tagged-field Parcel format: an object header, then fields, each an int header
 * whose low 16 bits are the field id and whose high 16 bits are its size (0xFFFF: the size
 * follows as an int).
 */
public final class ParcelUtils {

    /**
     * Matched against only the low 16 bits of the object header.
     */
    private static final int OBJECT_HEADER = 0x4F45;

    private ParcelUtils() {}

    /** Reads the object header and returns the position where the object ends. */
    public static int validateHeader(Parcel parcel) {
        int header = parcel.readInt();
        // This may consume one more int, so start is taken after the size has been read.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Casting to char keeps the low 16 bits, which is where the header's field id sits.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, and the dataSize check rejects sizes
        // past the parcel's data.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readSize(Parcel parcel, int header) {
        // Header 0x00080003 gives size 8; header 0xFFFF0003 has all high bits set, so the size is
        // read from the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Jumps over the field's data without reading it, which lets unknown ids be ignored.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The size must be exactly 4; any other size throws before the int is read.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Size 0 means a null value; nothing more is read and the position stays unchanged.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumps to the declared end whatever readString consumed, so the next header is read from
        // the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        // As with strings, the position moves to the declared end of the field, however much the
        // creator read.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any difference, whether fields were read past end or stopped short of it, throws.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }
}
