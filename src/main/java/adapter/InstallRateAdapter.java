/*
 * Lists the installment plans for one bank, with each row showing the per-period amount times the
 * number of periods, a fee line and a check icon that marks the row at selectedPosition. Plans
 * arrive through addRates and the selection through setSelectedPosition, and both calls trigger a
 * redraw. The adapter only renders state and registers no click handling of its own.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fuiou.pay.http.model.AllInstalRateRes;
import app.agreement.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

import res.Drawables;
import res.ViewIds;
import res.LayoutRes;

public class InstallRateAdapter extends BaseAdapter {

    private Context context;
    private List<AllInstalRateRes.RateListBean> rates;
    /**
     * -1 means no plan is checked.
     */
    private int selectedPosition = -1;

    public InstallRateAdapter(Context context) {
        this.context = context;
        rates = new ArrayList<>();
    }

    public void addRates(List<AllInstalRateRes.RateListBean> rates) {
        // Plans are inserted at the front, and selectedPosition keeps its index, so afterwards it
        // may mark a different plan.
        this.rates.addAll(0, rates);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rates == null ? 0 : rates.size();
    }

    @Override
    public Object getItem(int i) {
        return rates == null ? null : rates.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        RateViewHolder holder;

        if (view == null) {
            view = View.inflate(context, LayoutRes.rateItem, null);
            holder = new RateViewHolder();
            view.setTag(holder);

            holder.container = view.findViewById(ViewIds.rateContainer);
            holder.selectedIcon = view.findViewById(ViewIds.rateSelected);
            holder.amountText = view.findViewById(ViewIds.rateAmount);
            holder.feeText = view.findViewById(ViewIds.rateFee);

        } else {
            holder = (RateViewHolder) view.getTag();
        }

        AllInstalRateRes.RateListBean bean = (AllInstalRateRes.RateListBean) getItem(i);
        // Amounts are formatted by MoneyFormatter.formatYuan, and the period count follows the
        // asterisk with the period character, for example ￥amount*12期.
        holder.amountText.setText("￥" + MoneyFormatter.formatYuan(bean.instal_epay_amt) + "*" + bean.instal_num + "期");

        String fee;

        // In one-time fee mode the text says the full fee instal_fpay_fee is paid with the first
        // period; otherwise it says each period includes the fee instal_epay_fee.
        if (bean.isOneTimeFeeMode()) {
            fee = "首期需一次性支付手续费" + MoneyFormatter.formatYuan(bean.instal_fpay_fee) + "元";
        } else {
            fee = "含手续费" + MoneyFormatter.formatYuan(bean.instal_epay_fee) + "元/期";
        }

        holder.feeText.setText(fee);

        // Both icons are set on every bind so a recycled row never keeps a stale check.
        if (selectedPosition == i) {
            holder.selectedIcon.setImageResource(Drawables.rateChecked);
        } else {
            holder.selectedIcon.setImageResource(Drawables.rateUnchecked);
        }

        return view;
    }

    private class RateViewHolder {
        private LinearLayout container;
        private ImageView selectedIcon;
        private TextView amountText;
        private TextView feeText;
    }
}
