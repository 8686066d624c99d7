/*
 * Navigation drawer view that inflates its own data-binding layout when constructed. It then
 * builds one row per menu item supplied by a view model and highlights the row whose tag matches
 * the model's selected type. setViewModel must be called after construction: it binds the model,
 * subscribes to its property changes, fills the rows when there are any and applies the selection.
 * Later property changes on the model either rebuild the rows or restyle the selection through
 * that callback.
 */
package nl.peldalio.navdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import nl.peldalio.R;
import nl.peldalio.databinding.NavigationDrawerMenuItemBinding;
import nl.peldalio.databinding.NavigationDrawerViewBinding;

public class TGNavigationDrawerView extends NavigationView {

    private TGNavigationDrawerViewModel viewModel;
    /**
     * Created in every constructor, so it is non-null before any view model is set.
     */
    private NavigationDrawerViewBinding binding;

    public TGNavigationDrawerView(final Context context) {
        super(context);
        inflateBinding(context);
    }

    private void clearLayout(@NonNull final LinearLayout layout) {
        // Leaves the container empty so that rebuilt rows replace the old ones instead of being
        // appended after them.
        layout.removeAllViewsInLayout();
    }

    private void populateMenuItems(final List<TGNavigationDrawerMenuItem> menuItems) {
        clearLayout(binding.menuItemContainer);

        for (final TGNavigationDrawerMenuItem menuItem : menuItems) {
            // Passing true attaches each row to the container, so child order follows list order.
            final NavigationDrawerMenuItemBinding menuItemBinding = NavigationDrawerMenuItemBinding.inflate(LayoutInflater.from(getContext()), binding.menuItemContainer, true);
            menuItemBinding.setViewModel(viewModel);
            menuItemBinding.menuItemTitle.setText(menuItem.getMenuItemTitle());
            // updateSelectedItem casts this tag back to TGDrawerMenuItemType, so every child of
            // the container must carry one.
            menuItemBinding.menuItem.setTag(menuItem.getType());
        }
    }

    private void inflateBinding(final Context context) {
        binding = NavigationDrawerViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void updateItemSelection(final View view, final boolean isSelected) {
        final View menuItemIndicator = view.findViewById(R.id.menu_item_indicator);
        menuItemIndicator.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        final boolean isNightModeEnabled = viewModel.isNightModeEnabled();
        final int backgroundColor;

        // Selection and night mode pick one of four colours, e.g. a selected row in night mode
        // gets nav_drawer_menu_item_background_selected_night.
        if (isSelected) {
            if (isNightModeEnabled) {
                backgroundColor = R.color.nav_drawer_menu_item_background_selected_night;
            } else {
                backgroundColor = R.color.nav_drawer_menu_item_background_selected;
            }
        } else {
            if (isNightModeEnabled) {
                backgroundColor = R.color.nav_drawer_menu_item_background_default_night;
            } else {
                backgroundColor = R.color.nav_drawer_menu_item_background_default;
            }
        }

        // The colour resource id is applied as the background resource.
        view.setBackgroundResource(backgroundColor);
    }

    private void updateSelectedItem(final TGDrawerMenuItemType selectedItemType) {
        final LinearLayout menuItemContainer = binding.menuItemContainer;
        if (menuItemContainer.getChildCount() > 0) {
            for (int idx = 0; idx < menuItemContainer.getChildCount(); ++idx) {
                final View view = menuItemContainer.getChildAt(idx);
                final TGDrawerMenuItemType itemType = (TGDrawerMenuItemType) view.getTag();
                // Compares by reference, so only rows whose tag is the same value are selected and
                // all others get the default look.
                final boolean isSelected = itemType == selectedItemType;
                updateItemSelection(view, isSelected);
            }
        }
    }

    public void attachPropertyChangeListener() {
        // With no model there is nothing to observe.
        if (viewModel == null) {
            return;
        }
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Generated data binding property ids
                if (propertyId == 77) {
                    // Rebuilds every row from the model's current list.
                    populateMenuItems(viewModel.getMenuItems());
                } else if (propertyId == 108) {
                    updateSelectedItem(viewModel.getSelectedItemType());
                }
            }
        });
    }

    public void refreshUserState() {
        // Notifies every observer of the model, including the layout's binding expressions.
        viewModel.notifyChange();
    }

    public void setViewModel(final TGNavigationDrawerViewModel viewModel) {
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);
        attachPropertyChangeListener();

        // A null or empty list leaves existing rows untouched.
        if (this.viewModel.getMenuItems() != null && !this.viewModel.getMenuItems().isEmpty()) {
            populateMenuItems(this.viewModel.getMenuItems());
        }
        // Runs even without rows, in which case nothing changes.
        updateSelectedItem(this.viewModel.getSelectedItemType());
    }

    /**
     * Forces pending binding expressions to evaluate now rather than on the next frame.
     */
    public void testExecutePendingBindings() { binding.executePendingBindings(); }

    public TGNavigationDrawerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public TGNavigationDrawerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

}
