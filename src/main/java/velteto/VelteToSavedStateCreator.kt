/*
 * Rebuilds a VelteToSavedState from a Parcel by reading ints, floats and int-encoded booleans in
 * one fixed order after the constructor runs. Parcel reads are positional, so this order must
 * match the order in which the state was written, or each value lands in the wrong field.
 */
package velteto

import android.os.Parcel
import android.os.Parcelable
import com.genius.velteto.VelteToSavedState

class VelteToSavedStateCreator : Parcelable.Creator<VelteToSavedState> {
    override fun createFromParcel(parcel: Parcel): VelteToSavedState {
        return VelteToSavedState(parcel).apply {
            a = parcel.readInt()
            b = parcel.readInt()
            r = parcel.readInt()
            s = parcel.readInt()

            c = parcel.readFloat()
            d = parcel.readFloat()
            e = parcel.readFloat()
            q = parcel.readFloat()

            f = parcel.readFloat()
            // Booleans travel as ints; only 1 reads as true, any other value as false.
            u = parcel.readInt() == 1
            v = parcel.readInt() == 1

            t = parcel.readInt()

            w = parcel.readFloat()
            x = parcel.readInt() == 1
            y = parcel.readInt()
        }
    }

    override fun newArray(size: Int): Array<VelteToSavedState?> {
        return arrayOfNulls(size)
    }
}
