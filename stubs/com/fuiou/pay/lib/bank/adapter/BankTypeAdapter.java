// Stand-in for the payment SDK's BankTypeAdapter (the SDK is not served by any registry): the rows
// of the bank picker, each a bank name with a check icon on the checked row.
package com.fuiou.pay.lib.bank.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import res.Drawables;

public class BankTypeAdapter extends BaseAdapter {
    private Context context;
    private List<BankModel> models = new ArrayList<>();
    private int checked = -1;

    public BankTypeAdapter(Context context) {
        this.context = context;
    }

    public void addModels(List<BankModel> models) {
        if (models != null) {
            this.models.addAll(models);
        }
        notifyDataSetChanged();
    }

    public void setCheck(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int i) {
        return models.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        TextView row = view == null ? new TextView(context) : (TextView) view;
        row.setText(models.get(i).name);
        row.setCompoundDrawablesWithIntrinsicBounds(0, 0, i == checked ? Drawables.checkedIcon : Drawables.uncheckedIcon, 0);
        return row;
    }
}
