/*
 * Inflates the VB binding through ViewBindingInflater, makes its root the content view, then calls
 * initView, so subclasses always see a binding that is already on screen.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingInflater

/** An activity whose content is the binding inflated from its VB type; [initView] runs once it is set. */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    private var _binding: VB? = null

    /**
     * Throws from !! if read before onCreate has inflated the binding.
     */
    val binding: VB get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ViewBindingInflater.inflate(this, layoutInflater, null)
        setContentView(binding.root)
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}
}
