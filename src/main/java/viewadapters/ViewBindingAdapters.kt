/*
 * Data-binding adapters that let layout attributes toggle visibility, clip a view to rounded
 * corners, and install click listeners wrapped in ClickListenerWrapper with an optional interval.
 */
package viewadapters

import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import clicks.ClickListenerWrapper

object ViewBindingAdapters {

    @BindingAdapter(
        value = ["gone"],
        requireAll = false
    )
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        // false gives VISIBLE, not INVISIBLE.
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /**
     * 控制圆角
     */
    @BindingAdapter("radius")
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val w = view.width
                val h = view.height
                // radius is in dp and is converted with the system density; for example, radius 8
                // at density 3 gives 24 px, and adding 0.5 makes the corner radius 24.5.
                val dp = Resources.getSystem().displayMetrics.density * radius//传入dp
                outline.setRoundRect(0, 0, w, h, dp + 0.5f)
            }
        }
        view.clipToOutline = true // 切割
    }

    @BindingAdapter(
        value = ["android:onClick", "interval"],
        requireAll = false
    ) // requireAll=false表示注解参数只需要提供一个参数,如果写true就表示两个参数都要写上.
    @JvmStatic // object类使用这个注解，可以使Java代码以纯正的静态方式调用此方法.
    @JvmOverloads
    fun setOnClickThrottled(
        view: View, callback: View.OnClickListener?, interval: Long? = null
    ) {
        // A null callback clears the listener; a null interval uses the wrapper's single-argument
        // constructor.
        view.setOnClickListener(callback?.let { if (interval == null) ClickListenerWrapper(it) else ClickListenerWrapper(it, interval) })
    }

}
