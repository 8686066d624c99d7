package nl.velmevo.newspapernew.ui.newsstand

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sealed, so the adapter's holders are limited to the header and issue rows.
 */
sealed class NewsstandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
