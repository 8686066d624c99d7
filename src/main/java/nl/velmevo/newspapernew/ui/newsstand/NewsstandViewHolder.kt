/*
 * Sealed RecyclerView holder base, whose subclasses must share its package and module.
 */
package nl.velmevo.newspapernew.ui.newsstand

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class NewsstandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
