/*
 * Checks two build outputs under Robolectric: a layout inflates and its generated binding wraps
 * that same root, and a parcelized bean comes back equal from a Parcel round trip.
 */
package com.garnetor.withlumpsofoil

import android.os.Parcel
import android.view.LayoutInflater
import android.widget.TextView
import com.garnetor.withlumpsofoil.data.bean.LocationBean
import com.garnetor.withlumpsofoil.databinding.ItemEntryBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build's pieces: aapt's resources with a binding class, and parcelize. */
@RunWith(RobolectricTestRunner::class)
class BuildPiecesTest {

    @Test
    fun layoutInflatesWithItsBinding() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_entry, null)
        // Built directly over the already inflated root, with a null binding component.
        val binding = ItemEntryBindingImpl(null, root)
        assertSame(root, binding.root)
        // The binding's tvName must be the very view that the literal id finds under the root.
        assertSame(root.findViewById<TextView>(2131298091), binding.tvName)
    }

    @Test
    fun parcelizeBeanSurvivesParcel() {
        val bean = LocationBean("杭州市", 120.15, 30.28, "0571", true)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(bean, 0)
        // Rewinds to the start, since writing left the position at the end.
        parcel.setDataPosition(0)
        // The bean's own class loader lets the Parcelable be rebuilt.
        assertEquals(bean, parcel.readParcelable<LocationBean>(LocationBean::class.java.classLoader))
        parcel.recycle()
    }
}
