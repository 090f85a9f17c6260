/*
 * Immutable holder that ThreeMainFragment builds once per category and passes whole to the details
 * screen in a Bundle, which is why it is Serializable; its list must therefore hold serializable
 * elements.
 */
package com.prilania.vtbhelpsleep.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A help-sleep category: its name, its tracks, and its images (list row, screen background,
 * title), as drawable ids.
 */
public class HelpSleepEntity implements Serializable {

    private final String name;
    private final List<MusicMyEntity> list;
    private final int itemID;
    private final int bgID;
    private final int titleID;

    public HelpSleepEntity(String name, List<MusicMyEntity> list, int itemID, int bgID, int titleID) {
        this.name = name;
        // The list is stored as passed, not copied, so later changes the caller makes to it show
        // through getList.
        this.list = list;
        this.itemID = itemID;
        this.bgID = bgID;
        this.titleID = titleID;
    }

    public String getName() {
        return name;
    }

    public List<MusicMyEntity> getList() {
        return list;
    }

    public int getItemID() {
        return itemID;
    }

    public int getBgID() {
        return bgID;
    }

    public int getTitleID() {
        return titleID;
    }
}
