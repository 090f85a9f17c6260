package com.prilania.vtbhelpsleep.ui.mime.launcher;

public interface LauncherContract {

    interface View {
        void toMain();

        void hideLoading();
    }

    interface Presenter {
        /**
         * Called once the storage permissions are settled, granted or not.
         */
        void initWithPermissions();
    }
}
