/*
 * Checks that a card number's leading digits select a bank name, index code, agreement title and
 * agreement file name, and that an unknown prefix falls back to the default index code and an
 * empty title.
 */
package app.agreement;

import static org.junit.Assert.assertEquals;

import bank.BankCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BankAgreementsTest {

    @Test
    public void namesBanksOfCardNumbersAndUnknownAsUnknown() {
        assertEquals("中国工商银行", BankAgreements.normalizeBankName("0801021234567890"));
        assertEquals("中信银行", BankAgreements.normalizeBankName("0813021234567890"));
        assertEquals("《中国工商银行快捷支付业务线上服务协议》", BankAgreements.agreementTitle("0801021234567890", true, "招商银行"));
        assertEquals(BankCodes.ICBC_INDEX_CODE, BankAgreements.bankIndex("0801021234567890"));
        assertEquals(BankCodes.DEFAULT_INDEX_CODE, BankAgreements.bankIndex("9999991234567890"));
        assertEquals("", BankAgreements.agreementTitle("9999991234567890", true, "招商银行"));
        assertEquals("icbc_agreement.pdf", BankAgreements.agreementFileName("0801021234567890", true));
        // The first log entry under the agreement tag holds the six-digit institution code taken
        // from the card number, 080102 here, along with the resolved name.
        assertEquals("insCd:080102,name:中国工商银行", ShadowLog.getLogsForTag("agreement").get(0).msg);
    }
}
