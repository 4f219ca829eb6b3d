// Stand-in for the payment SDK's InstallAdapter (the SDK is not served by any registry): the plan
// rows of the app's InstallRateAdapter, where a tap checks the plan and hands it to the listener.
package com.fuiou.pay.lib.bank.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fuiou.pay.http.model.AllInstalRateRes;

import java.util.List;

import adapter.InstallRateAdapter;

public class InstallAdapter extends InstallRateAdapter {
    private InstallClickListener listener;

    public InstallAdapter(Context context, boolean flag) {
        super(context);
    }

    public void addModels(List<AllInstalRateRes.RateListBean> models, InstallClickListener listener) {
        this.listener = listener;
        addRates(models);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(i);
                if (listener != null) {
                    listener.click((AllInstalRateRes.RateListBean) getItem(i));
                }
            }
        });
        return view;
    }

    public interface InstallClickListener {
        void click(AllInstalRateRes.RateListBean bean);
    }
}
