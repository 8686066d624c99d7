/*
 * Binding adapter that sets a Toolbar's title from the layout's toolbarTitle attribute.
 */
package nl.peldalio.custombinding;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

public class TGToolbarCustomBindings {

    @BindingAdapter("toolbarTitle")
    public static void setToolbarTitle(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
    }
}
