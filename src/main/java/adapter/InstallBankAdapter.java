/*
 * Backs a list of installment-capable bank cards, where each row shows a Glide-loaded logo, a name
 * with the card's last four digits and an optional description. Only the selected row also shows a
 * nested grid of that bank's installment plans. Callers supply data through addBanks and choose a
 * row through setSelectedPosition, and both calls redraw the list. A tap on a plan in any row's
 * grid is passed to the OnInstallPickListener given at construction, so the host learns the chosen
 * plan without tracking which bank row produced it.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fuiou.pay.http.model.AllInstalListRes;
import com.fuiou.pay.http.model.AllInstalRateRes;
import com.fuiou.pay.lib.bank.activity.GridViewForScrollView;
import com.fuiou.pay.lib.bank.adapter.InstallAdapter;

import java.util.ArrayList;
import java.util.List;

import res.Drawables;
import res.ViewIds;
import res.LayoutRes;

public class InstallBankAdapter extends BaseAdapter {

    private Context context;
    private List<AllInstalListRes.BankListBean> banks;
    /**
     * -1 means no row is selected, and any value outside 0..count-1 likewise leaves every row
     * unchecked with its grid hidden.
     */
    private int selectedPosition = -1;
    private OnInstallPickListener listener;

    public InstallBankAdapter(Context context, OnInstallPickListener listener) {
        this.context = context;
        this.listener = listener;

        banks = new ArrayList<>();
    }

    public void addBanks(List<AllInstalListRes.BankListBean> banks) {
        // New banks are inserted ahead of those already held, shifting earlier positions by the
        // batch size; selectedPosition is left unchanged and then refers to whatever bank now sits
        // at that index.
        this.banks.addAll(0, banks);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banks == null ? 0 : banks.size();
    }

    @Override
    public Object getItem(int i) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
        return banks == null ? null : banks.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        BankViewHolder holder;

        // Recycled rows reuse the holder kept in the view's tag, which is why every widget below
        // is set on each bind, not only when the row is first inflated.
        if (view == null) {
            view = View.inflate(context, LayoutRes.bankItem, null);
            holder = new BankViewHolder();
            view.setTag(holder);

            holder.logo = view.findViewById(ViewIds.bankLogo);
            holder.nameText = view.findViewById(ViewIds.bankName);
            holder.descText = view.findViewById(ViewIds.bankDesc);
            holder.amountText = view.findViewById(ViewIds.amount);
            holder.selectedIcon = view.findViewById(ViewIds.bankSelected);

            holder.rateGrid = view.findViewById(ViewIds.rateGrid);
            holder.ratesLabel = view.findViewById(ViewIds.ratesLabel);

        } else {
            holder = (BankViewHolder) view.getTag();
        }

        AllInstalListRes.BankListBean bank = (AllInstalListRes.BankListBean) getItem(i);
        // A null entry returns the view untouched, so a recycled row keeps the content of the bank
        // it showed before.
        if (bank == null) {
            return view;
        }

        // Both callbacks return false, so Glide carries on with its default handling and sets the
        // drawable into the logo view on success.
        Glide.with(context).load(bank.card_logo).centerCrop().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

        }).into(holder.logo);

        if (TextUtils.isEmpty(bank.card_no)) {
            holder.nameText.setText(bank.card_nm);
        } else {
            try {
                if (bank.card_no.contains("_")) {
                    // card_no may hold a number and a type joined by an underscore, and only the
                    // number part is shown, trimmed to its last four characters; for example
                    // "6222021234_C" splits into "6222021234" and "C" and shows as name(1234).
                    String[] infos = bank.card_no.split("_");
                    String cardNo = infos[0];
                    // throws when nothing follows the underscore; the catch then shows the plain name
                    String cardType = infos[1];

                    // A leading underscore, as in "_C", gives an empty number part, so only the
                    // name is shown.
                    if (TextUtils.isEmpty(cardNo)) {
                        holder.nameText.setText(bank.card_nm);
                    } else if (cardNo.length() > 4) {
                        holder.nameText.setText(bank.card_nm + "(" + cardNo.substring(cardNo.length() - 4) + ")");
                    } else {
                        holder.nameText.setText(bank.card_nm + "(" + cardNo + ")");
                    }

                } else {

                    // Without an underscore the whole value is the number, so "12345678" shows as
                    // name(5678) while "123" is shown in full as name(123).
                    if (bank.card_no.length() > 4) {
                        holder.nameText.setText(bank.card_nm + "(" + bank.card_no.substring(bank.card_no.length() - 4) + ")");
                    } else {
                        holder.nameText.setText(bank.card_nm + "(" + bank.card_no + ")");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.nameText.setText(bank.card_nm);
            }

        }

        if (TextUtils.isEmpty(bank.bank_desc)) {
            holder.descText.setVisibility(View.GONE);
        } else {
            holder.descText.setVisibility(View.VISIBLE);
            holder.descText.setText(bank.bank_desc);
        }

        List<AllInstalRateRes.RateListBean> rates = bank.rate_list;

        if (rates != null && rates.size() > 0) {
            holder.ratesLabel.setVisibility(View.VISIBLE);
            // Each bind builds a new plan adapter for this row's rates and attaches it to the grid
            // before filling it.
            InstallAdapter adapter = new InstallAdapter(context, true);

            holder.rateGrid.setAdapter(adapter);

            adapter.addModels(rates, new InstallAdapter.InstallClickListener() {

                @Override
                public void click(AllInstalRateRes.RateListBean bean) {
                    // The host listener may be null, and null plans are dropped here before
                    // reaching it.
                    if (bean != null && listener != null) {
                        listener.onInstallPick(bean);
                    }
                }
            });

        } else {
            holder.ratesLabel.setVisibility(View.GONE);
            // Clearing the adapter stops a recycled row from showing the previous bank's plans.
            holder.rateGrid.setAdapter(null);
        }

        //设置金额
        holder.amountText.setText("");

        // The label's visibility depends only on whether plans exist, but the grid itself is shown
        // only for the selected row.
        if (selectedPosition == i) {
            holder.selectedIcon.setImageResource(Drawables.checkedIcon);
            holder.rateGrid.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setImageResource(Drawables.uncheckedIcon);
            holder.rateGrid.setVisibility(View.GONE);
        }

        return view;
    }

    private class BankViewHolder {
        private ImageView logo;
        private TextView nameText;
        private TextView descText;
        private TextView amountText;
        private ImageView selectedIcon;

        private GridViewForScrollView rateGrid;
        private TextView ratesLabel;
    }

    public interface OnInstallPickListener {
        void onInstallPick(AllInstalRateRes.RateListBean bean);
    }

}
