/*
 * Pairs a drawer entry type with its display title; the title is fixed at construction, while
 * setType can change the type later.
 */
package nl.peldalio.navdrawer;

public class TGNavigationDrawerMenuItem {

    private String title;

    private TGDrawerMenuItemType type;

    public TGNavigationDrawerMenuItem(TGDrawerMenuItemType type, String title) {
        this.title = title;
        this.type = type;
    }

    public String getMenuItemTitle() {
        return title;
    }

    public TGDrawerMenuItemType getType() {
        return type;
    }

    public void setType(TGDrawerMenuItemType type) {
        this.type = type;
    }
}
