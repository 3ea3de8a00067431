/*
 * Game order for RHSdk.pay: amount and bill number, both kept as unchecked text such as "6" or
 * "6.00".
 */
package com.dordavex7.pay;

public class SjyxPaymentInfo {

	private String amount;
	private String billNo;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
}
