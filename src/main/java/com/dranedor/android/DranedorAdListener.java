/*
 * Callback pair reporting whether an ad was returned or failed.
 */
package com.dranedor.android;

public interface DranedorAdListener {
	public void DranedorAdReturned();

	public void DranedorAdFailed();
}
