package com.prilania.vtbhelpsleep.entitys;

/**
 * The user's copy of a bundled row (see MusicMyEntityDao): every column of the source row, the
 * group it was copied from, and how often it was listened to.
 */
public class MusicMyEntity extends MusicEntity {

    private Long myId;
    private String groupName;
    private int redCount;

    public MusicMyEntity() {
    }

    public MusicMyEntity(MusicEntity source, String groupName) {
        super(source.getId(), source.getCreate_time(), source.getStatus(), source.getTitle(), source.getChaper(),
                source.getAudio_url(), source.getMp3_url(), source.getOss_file(), source.getSmall(), source.getLarge());
        this.groupName = groupName;
    }

    public Long getMyId() {
        return myId;
    }

    public void setMyId(Long myId) {
        this.myId = myId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getRedCount() {
        return redCount;
    }

    public void setRedCount(int redCount) {
        this.redCount = redCount;
    }
}
