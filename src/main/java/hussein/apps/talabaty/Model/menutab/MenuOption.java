/*
 * A plain mutable holder for one side-menu row: an id, an int icon value, a title, and a
 * notification flag with a count. Each value is read and written through its own getter and
 * setter.
 */
package hussein.apps.talabaty.Model.menutab;

/**
 * A side-menu row; id is one of MenuOptionEnum's values.
 */
public class MenuOption {

    private int id;
    private int icon;
    private String title;
    /**
     * The flag and the count are stored separately, and no setter ties one to the other, so a row
     * can have the flag set with a count of 0.
     */
    private boolean hasNotifications;
    private int notificationsCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHasNotifications() {
        return hasNotifications;
    }

    public void setHasNotifications(boolean hasNotifications) {
        this.hasNotifications = hasNotifications;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public void setNotificationsCount(int notificationsCount) {
        this.notificationsCount = notificationsCount;
    }
}
