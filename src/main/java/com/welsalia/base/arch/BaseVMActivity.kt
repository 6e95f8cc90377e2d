package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.h_2

/** An activity whose content is the binding inflated from its VB type (`h()`); `m()` runs once it is set. */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    private var binding: VB? = null

    fun h(): VB = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = h_2.b(this, layoutInflater, null)
        setContentView(h().root)
        m(savedInstanceState)
    }

    open fun m(savedInstanceState: Bundle?) {}
}
