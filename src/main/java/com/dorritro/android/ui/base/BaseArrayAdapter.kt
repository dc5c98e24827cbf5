/*
 * Array adapter whose row views and drop-down views both come from one abstract getItemView, with
 * a flag telling them apart. Resource id 0 is passed because subclasses build every view
 * themselves.
 */
package com.dorritro.android.ui.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

abstract class BaseArrayAdapter<T>(context: Context, items: List<T>) : ArrayAdapter<T>(context, 0, items) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getItemView(position, convertView, parent, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getItemView(position, convertView, parent, false)
    }

    abstract fun getItemView(position: Int, convertView: View?, parent: ViewGroup, isDropDown: Boolean): View
}
