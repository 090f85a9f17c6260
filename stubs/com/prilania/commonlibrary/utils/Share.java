/*
 * Replacement of the maker's common library, which cannot be had: written from its callers in this
 * app, with only the members that they call. The app is never in store review here.
 */
package com.prilania.commonlibrary.utils;

public class Share {

    private static final Share INSTANCE = new Share();

    public boolean isReview = false;

    public static Share getInstance() {
        return INSTANCE;
    }
}
