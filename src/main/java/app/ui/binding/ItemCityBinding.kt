/*
 * Binds a City to a list row: setCity marks the row dirty and requests a rebind, and
 * executeBindings later writes the name, its colour state, the country flag and the selection
 * icon, collapsing the row when the city is hidden. Dirty bits live in mDirtyFlags under a lock;
 * 0x1 means a new city, 0x2 the first bind.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.codec.BindingAdapters
import com.dorbetra.free.proxy.R
import com.dorbetra.free.proxy.bean.City

/**
 * os holds views by index from mapBindings: 0 and 1 stay here, 2 to 4 go to the superclass.
 */
class ItemCityBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : CityItemBinding(component, root, 0, os[2] as TextView, os[3] as ImageView, os[4] as View) {

    private var mDirtyFlags: Long

    val cityLayout: ConstraintLayout = os[0] as ConstraintLayout
    val flagImage: ImageView = os[1] as ImageView

    init {
        // All bits set, so bindings count as pending until the secondary constructor stores 0x2.
        mDirtyFlags = -1
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    override fun setCity(city: City?) {
        this.city = city
        // Bit 0x1 records the new city for executeBindings to consume.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, sViewsWithIds)) {

        this.cityName.setTag(null)
        this.cityLayout.setTag(null)
        this.flagImage.setTag(null)
        this.flagIcon.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The first-bind bit makes the first executeBindings fill every view.
        synchronized(this) { mDirtyFlags = 0x2L }

        requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setCity arriving mid-bind stays
            // pending for the next pass.
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val city = this.city
        var selected = false
        var name: String? = null
        var show = false
        var code: String? = null
        var visibility = 0
        // On a first bind with no city, flags 0x2 still enters here and the defaults apply: no
        // name, unselected, icon gone.
        if (flags and 0x3L != 0L) {
            if (city != null) {
                selected = city.selected
                name = city.name
                show = city.show
                code = city.code
            }
            flags = flags or (if (selected) 0x8L else 0x4L)
            visibility = if (selected) View.VISIBLE else View.GONE
        }
        if (flags and 0x3L != 0L) {
            BindingAdapters.setTextColorByState(this.cityName, selected)
            TextViewBindingAdapter.setText(this.cityName, name)
            val group: ViewGroup = cityLayout
            val isShown: Boolean? = show
            if (isShown != null) {
                // a hidden item is collapsed to zero size inside the list
                val params = group.layoutParams as RecyclerView.LayoutParams
                if (isShown) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    group.visibility = View.VISIBLE
                } else {
                    group.visibility = View.GONE
                    params.height = 0
                    params.width = 0
                }
                group.layoutParams = params
            }
            BindingAdapters.setCountryFlag(this.flagImage, code)
            this.flagIcon.visibility = visibility
        }
    }

    companion object {

        /**
         * Puts the server_city view at slot 4, the last view passed to the superclass.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.server_city, 4)
        }
    }
}
