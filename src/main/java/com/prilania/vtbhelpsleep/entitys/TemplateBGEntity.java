package com.prilania.vtbhelpsleep.entitys;

/**
 * A background of the scene screen, as a drawable id.
 */
public class TemplateBGEntity {

    private final int seID;

    public TemplateBGEntity(int seID) {
        this.seID = seID;
    }

    public int getSeID() {
        return seID;
    }
}
