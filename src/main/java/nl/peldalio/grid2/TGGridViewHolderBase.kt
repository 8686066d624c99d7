/*
 * Common base for grid view holders, rooted at a data binding's root view.
 */
package nl.peldalio.grid2

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class TGGridViewHolderBase(dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)
