/*
 * Sealed base for the newsstand list holders, so the adapter can branch over them.
 */
package nl.peldalio.newspaper.ui.newsstand

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class TGNewsstandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
