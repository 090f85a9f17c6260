package com.prilania.vtbhelpsleep.common;

import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlist of the second tab, which MusicService plays and the details screen shows.
 */
public class SongsCollector {

    private static final List<MusicMyEntity> songs = new ArrayList<>();

    public static void setSongs(List<MusicMyEntity> list) {
        songs.clear();
        songs.addAll(list);
    }

    public static MusicMyEntity getSong(int number) {
        return songs.get(number);
    }

    public static int size() {
        return songs.size();
    }
}
