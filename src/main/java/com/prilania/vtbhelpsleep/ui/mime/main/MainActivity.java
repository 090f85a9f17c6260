/*
 * Runs the app's main screen, which shows four fragments in a ViewPager kept in step with four
 * radio buttons, so a tap selects a page and a swipe checks the matching button. Pages and buttons
 * sit in two lists that share index order, and the click switch uses the same indices 0 to 3.
 * initView builds the pager, wires both directions of that sync, creates the music DAO and then
 * calls copy, which seeds the local table on first run and passes the stored list to the second
 * page. Outside review mode it also loads an ad keyed by the class name, which onDestroy releases.
 */
package com.prilania.vtbhelpsleep.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseActivity;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicDaoUtil;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.adapter.MainAdapter;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.MineMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.TwoMainFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    @BindView(R.id.rb_one)
    RadioButton rb_one;
    @BindView(R.id.rb_two)
    RadioButton rb_two;
    @BindView(R.id.rb_three)
    RadioButton rb_three;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    @BindView(R.id.main_page)
    ViewPager pageView;
    /**
     * Buttons in page order. onPageSelected picks a button by page position, so this list must
     * stay aligned with mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Pages in the order the adapter shows them. Index 1 is twoFra, which showList fills.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MineMainFragment mineFra;
    private MusicMyDaoUtil myDao;
    /**
     * Handle on the first-run seeding job. It stays null when the table already had rows.
     */
    private Disposable seeding;


    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(mineFra);

        radiobuttons.add(rb_one);
        radiobuttons.add(rb_two);
        radiobuttons.add(rb_three);
        radiobuttons.add(rb_mine);

        // Both lists are full by this point, so the adapter receives all four pages.
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), mFragmentList);
        // With four pages and a limit of 3, every page is within 3 of any current page, so all
        // four fragments stay alive. For example, on page 3 the pager keeps pages 0 to 2.
        pageView.setOffscreenPageLimit(3);
        pageView.setAdapter(adapter);

        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while the button is checked, so mirroring a swipe does
                // not run onCheckedChanged and call setCurrentItem back. It is reattached right
                // after so that later taps still move the pager.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        rb_one.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_two.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_three.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_mine.setOnCheckedChangeListener(onCheckedChangeListener);


        // Must exist before copy, which counts, inserts and reads through it.
        myDao = new MusicMyDaoUtil(this);


        copy();

        if (!Share.getInstance().isReview) {
            // onDestroy passes the same simple name to destoryChapinAd, so the load and the
            // release refer to one ad.
            String chapinAdKey = AdShowUtils.getInstance().getChapinAdKey(MainActivity.class.getSimpleName());
            AdShowUtils.getInstance().loadChapinAD(this, chapinAdKey);


        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destoryChapinAd(MainActivity.class.getSimpleName());
        // The seeding result no longer reaches this closed screen.
        if (seeding != null) {
            // Only the first-run path sets seeding, so on later launches there is nothing to
            // dispose.
            seeding.dispose();
        }
    }

    /**
     * Seeds the user table from MusicDaoUtil only when its count is 0; otherwise it shows the list
     * directly. Inserts run on the io scheduler, and the dialog and list update, or a failure's
     * toast, run on the main thread.
     */
    private void copy() {

        if (myDao.getAllCount() == 0) {
            showLoadingDialog();
            seeding = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // It is built inside subscribe, so reading the source lists runs on the io
                    // thread, as the inserts do.
                    MusicDaoUtil musicDaoUtil = new MusicDaoUtil(mContext);
                    // Two sources go in under two different keys through two different insert
                    // methods. showList later reads back only the first key.
                    myDao.inseartAll(musicDaoUtil.getDbDeregulation(), "shuiqiansongbang");
                    myDao.inseartAllBl(musicDaoUtil.getDbBlowing(), "cuimianyinyue");
                    // The value is ignored, and the single item only signals that both inserts
                    // finished. If an insert throws, nothing is emitted and the error consumer
                    // runs instead.
                    emitter.onNext("");
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            hideLoadingDialog();
                            showList();
                        }
                    }, throwable -> {
                        // Hiding the dialog here keeps it from staying up after a failure. Without
                        // this consumer, RxJava would send the error to its global handler.
                        hideLoadingDialog();
                        showToast("音乐加载失败");
                    });
        } else {
            showList();
        }

    }

    /**
     * Passes twoFra the rows stored under the first seeding key. It runs only after seeding ends
     * or when rows already existed.
     */
    private void showList() {
        twoFra.showList(myDao.getAll("shuiqiansongbang"));
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Calls with isChecked false are ignored, so only the newly checked button moves the
            // pager. Each case sends the index that matches its button's place in radiobuttons.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        pageView.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        pageView.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        pageView.setCurrentItem(2);
                        break;
                    case R.id.rb_mine:
                        pageView.setCurrentItem(3);
                        break;
                }
            }

        }
    };


}
