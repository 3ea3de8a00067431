/*
 * Pay outcome callback: success or cancle, each with a message.
 */
package com.dordavex.rh.listener;

public interface RHPayLisenter {

	void success(String message);

	void cancle(String message);
}
