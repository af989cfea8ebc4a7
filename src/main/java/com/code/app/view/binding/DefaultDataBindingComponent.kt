/*
 * Supplies data binding with the shared DataBindingUtils object as its binding component.
 */
package com.code.app.view.binding

import androidx.databinding.DataBindingComponent
import bindingutils.DataBindingUtils

class DefaultDataBindingComponent : DataBindingComponent {

    override fun getDataBindingUtils(): DataBindingUtils = DataBindingUtils
}
