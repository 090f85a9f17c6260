/*
 * Goes straight to the main screen once permissions are settled, whether they were granted or not.
 */
package com.prilania.vtbhelpsleep.ui.mime.launcher;

public class LauncherPresenter implements LauncherContract.Presenter {

    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
