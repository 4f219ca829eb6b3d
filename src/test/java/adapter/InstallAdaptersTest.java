/*
 * Robolectric tests for the two instalment adapters. InstallBankAdapter renders a row per bank,
 * expands only the selected row into a grid of its plans, and reports a clicked plan through its
 * listener. InstallRateAdapter renders each plan's per-period amount and fee text. The plan and
 * bank helpers fix the fees and the logo, so every expected string and drawable is known in
 * advance.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.main.R;

import com.fuiou.pay.http.model.AllInstalListRes;
import com.fuiou.pay.http.model.AllInstalRateRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class InstallAdaptersTest {
    /**
     * Built when each test instance is created, giving every test a fresh, resumed activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static AllInstalRateRes.RateListBean plan(String num, long amt, String feeMode) {
        AllInstalRateRes.RateListBean plan = new AllInstalRateRes.RateListBean();
        plan.instal_num = num;
        plan.instal_epay_amt = amt;
        plan.instal_epay_fee = 150;
        // Amounts are in cents. 150 appears as 1.50元 per period when fee_mode is "0", and 1800 as
        // a one-time 18.00元 when it is "1".
        plan.instal_fpay_fee = 1800;
        plan.fee_mode = feeMode;
        return plan;
    }

    private static AllInstalListRes.BankListBean bank(String name, String cardNo, AllInstalRateRes.RateListBean... plans) {
        AllInstalListRes.BankListBean bank = new AllInstalListRes.BankListBean();
        bank.card_nm = name;
        bank.card_no = cardNo;
        // A local android.resource URI naming a packaged drawable, which the last check expects to
        // end up in the logo view.
        bank.card_logo = "android.resource://app.main/" + R.drawable.pay_checked;
        // With no plans, this is an empty list, so a bank such as ABC has no rates.
        bank.rate_list = Arrays.asList(plans);
        return bank;
    }

    @Test
    public void bankListBindsBanksAndReportsPickedPlan() throws Exception {
        final List<AllInstalRateRes.RateListBean> picks = new ArrayList<>();
        InstallBankAdapter adapter = new InstallBankAdapter(activity, new InstallBankAdapter.OnInstallPickListener() {
            @Override
            public void onInstallPick(AllInstalRateRes.RateListBean bean) {
                picks.add(bean);
            }
        });
        AllInstalRateRes.RateListBean twelve = plan("12", 10000, "0");
        // The test expects 6228480012345678 to show as 5678 and 6013_01 to show as 6013.
        adapter.addBanks(Arrays.asList(bank("ABC", "6228480012345678"), bank("BOC", "6013_01", plan("6", 20000, "0"), twelve)));
        // Set before getView so the second row is bound as selected and expands its grid.
        adapter.setSelectedPosition(1);
        ListView list = new ListView(activity);
        View first = adapter.getView(0, null, list);
        View second = adapter.getView(1, null, list);
        assertEquals("ABC(5678)", ((TextView) first.findViewById(ViewIds.bankName)).getText().toString());
        assertEquals("BOC(6013)", ((TextView) second.findViewById(ViewIds.bankName)).getText().toString());
        assertEquals(View.GONE, first.findViewById(ViewIds.rateGrid).getVisibility());
        GridView grid = second.findViewById(ViewIds.rateGrid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        // Clicking grid index 1 must report exactly the plan twelve, once, since picks must equal
        // a one-element list.
        grid.getAdapter().getView(1, null, grid).performClick();
        assertEquals(Arrays.asList(twelve), picks);
        adapter.setSelectedPosition(0);
        // Reuses the expanded row as row 0's convertView, which checks that rebinding hides the
        // label and drops the old grid adapter.
        View recycled = adapter.getView(0, second, list);
        assertEquals(View.GONE, recycled.findViewById(ViewIds.ratesLabel).getVisibility());
        assertEquals(null, ((GridView) recycled.findViewById(ViewIds.rateGrid)).getAdapter());

        ImageView logo = first.findViewById(ViewIds.bankLogo);
        // Polls up to 200 times at 10 ms each, about 2 s, idling the main looper each round so
        // posted image results run.
        for (int i = 0; i < 200 && logo.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(logo.getDrawable());
    }

    @Test
    public void rateListShowsPlansWithTheirFees() {
        InstallRateAdapter adapter = new InstallRateAdapter(activity);
        // 33334 cents over 3 periods shows as ￥333.34*3期.
        adapter.addRates(Arrays.asList(plan("3", 33334, "1"), plan("6", 16667, "0")));
        GridView grid = new GridView(activity);
        View first = adapter.getView(0, null, grid);
        View second = adapter.getView(1, null, grid);
        assertEquals("￥333.34*3期", ((TextView) first.findViewById(ViewIds.rateAmount)).getText().toString());
        assertEquals("首期需一次性支付手续费18.00元", ((TextView) first.findViewById(ViewIds.rateFee)).getText().toString());
        assertEquals("含手续费1.50元/期", ((TextView) second.findViewById(ViewIds.rateFee)).getText().toString());
    }
}
