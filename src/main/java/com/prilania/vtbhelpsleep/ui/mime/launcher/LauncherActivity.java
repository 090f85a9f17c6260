/*
 * Runs the launch screen: a short countdown, then the privacy and storage-permission steps, then a
 * splash ad, then MainActivity. onCreate subscribes to the countdown, and on completion it calls
 * permissionsCheck, which either shows the consent dialog or checks the two storage permissions.
 * Agreeing, now or on an earlier launch, leads to presenter.initWithPermissions whatever the grant
 * result. toMain loads the splash ad, and its callback calls start, which opens MainActivity after
 * one second. The countdown subscription is kept so onDestroy can cancel it.
 */
package com.prilania.vtbhelpsleep.ui.mime.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.prilania.commonlibrary.base.BaseActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.commonlibrary.utils.PermissionUtil;
import com.prilania.commonlibrary.utils.SharedPreferencesUtil;
import com.prilania.commonlibrary.widget.dialog.PermissionsDialog;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.App;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<LauncherContract.Presenter> implements LauncherContract.View {

    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    /**
     * Handle to the countdown, set in onSubscribe and disposed in onDestroy.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // Ticks at 0, 1 and 2 seconds. The map turns them into 2, 1 and 0, and take(3) completes
        // after the third, so permissionsCheck runs on the main thread about two seconds after
        // launch. The values themselves are ignored.
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return 2 - aLong.intValue();
                    }
                }).take(3).
                subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 leads to start() whatever the grant result.
        if (requestCode == 1) {
            if (PermissionUtil.hasAllPermissionGranted(grantResults)) {
                start();
            } else {
                start();
            }
        }
    }

    private void start() {
        // Waits one second on a Handler of the calling thread, then opens MainActivity and
        // finishes, so Back does not return here. Any exception is only printed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen closed during the countdown checks no permissions.
        countdown.dispose();
    }

    private void permissionsCheck() {
        //检查权限
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            // Runtime checks apply only from API 23; either storage permission not granted triggers
            // the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                } else {
                    presenter.initWithPermissions();
                }
            } else {
                presenter.initWithPermissions();
            }

        }
    }

    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean, which is true only if both permissions are granted.
        rxPermissions
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A refusal only shows a toast; initialization continues either way.
                        if (!aBoolean) {
                            showToast("请手动开启权限");
                        }
                        presenter.initWithPermissions();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs start only after consent. Storing the flag makes the next
                // launch skip this dialog and go straight to the permission check.
                App.getInstance().initThirdSdk();
                checkPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the app.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy page with the company and app names as extras; onXieyi does
                // the same with the agreement type.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "正在睡眠");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "正在睡眠");
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void toMain() {
        Log.d(LauncherActivity.class.getSimpleName(), "toMain");
        //跳转
        AdShowUtils.getInstance().loadSplashAd(this, layout_ad, new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
