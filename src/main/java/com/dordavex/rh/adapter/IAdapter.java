/*
 * Groups the six channel sub-adapters; RHSdk reaches every channel feature through these getters.
 */
package com.dordavex.rh.adapter;

public interface IAdapter {

	IActivityAdapter getIActivityAdapter();

	IApplicationAdapter getIApplicationAdapter();

	IHelperAdapter getIHelperAdapter();

	IPayAdapter getIPayAdapter();

	ISdkAdapter getISdkAdapter();

	IUserAdapter getIUserAdapter();
}
