/*
 * Writes fields 1, 2 and 4 into one Parcel through ParcelVersionedParcel, rewinds it, and reads
 * them back by id through a second instance over the same Parcel. Reading id 3 gives the default
 * -1.
 */
package parcel.impl

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelVersionedParcelTest {
    @Test
    fun fieldsAreFoundByIdAndAMissingFieldGivesTheDefault() {
        val parcel = Parcel.obtain()
        val out = ParcelVersionedParcel(parcel)
        out.writeInt(7, 1)
        out.writeByteArray(byteArrayOf(1, 2, 3), 2)
        out.writeString("last", 4)
        out.a() // patches the size of the last field
        parcel.setDataPosition(0)

        val read = ParcelVersionedParcel(parcel)
        assertEquals(7, read.readInt(0, 1))
        // Field 3 was never written: the walk skips field 2 by its patched size and lands on 4.
        assertEquals(-1, read.readInt(-1, 3))
        assertEquals("last", read.readString(null, 4))
        parcel.recycle()
    }
}
