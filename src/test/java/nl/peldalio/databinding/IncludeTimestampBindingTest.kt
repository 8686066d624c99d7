/*
 * Inflates include_timestamp and wraps its root in the generated binding directly, without
 * DataBindingUtil, then sets the binding's variables and flushes them. The root's children are
 * read by position: the date first, then the section suffix, then the comments icon.
 */
package nl.peldalio.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import nl.peldalio.R

@RunWith(RobolectricTestRunner::class)
class IncludeTimestampBindingTest {

    private fun inflate(): IncludeTimestampBindingImpl {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.include_timestamp, null)
        // No binding component is passed; the inflated root is the binding's only view.
        return IncludeTimestampBindingImpl(null, root)
    }

    @Test
    fun showsDateSectionAndCommentsIcon() {
        val binding = inflate()
        binding.setPublishDate("14 dec 2026")
        binding.setSuffix("Binnenland")
        binding.setCommentsEnabled(true)
        // Variable changes reach the views only on a rebind, and this call runs it now, so the
        // views hold the new values when they are asserted.
        binding.executePendingBindings()

        val root = binding.root as LinearLayout
        assertEquals("14 dec 2026", (root.getChildAt(0) as TextView).text.toString())
        assertEquals("Binnenland", (root.getChildAt(1) as TextView).text.toString())
        assertEquals(View.VISIBLE, root.getChildAt(1).visibility)
        assertEquals(View.VISIBLE, root.getChildAt(2).visibility)
    }

    @Test
    fun partnerContentHidesSectionAndNoCommentsHidesIcon() {
        val binding = inflate()
        binding.setSuffix("Binnenland")
        // Partner content hides the section even though a suffix is set.
        binding.setIsPartnerContent(true)
        binding.setCommentsEnabled(false)
        binding.executePendingBindings()

        val root = binding.root as LinearLayout
        assertEquals(View.GONE, root.getChildAt(1).visibility)
        assertEquals(View.GONE, root.getChildAt(2).visibility)
    }
}
