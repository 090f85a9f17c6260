/*
 * Replacement of the maker's common library, which cannot be had: written from its callers in this
 * app, with only the members that they call.
 */
package com.prilania.commonlibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base tab: inflates onSetLayoutId, binds it with ButterKnife, then calls initView and bindEvent.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;
    private Unbinder unbinder;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onSetLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void skipAct(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    protected void skipAct(Class<?> activity, Bundle extras) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(extras);
        startActivity(intent);
    }
}
