// Stand-in for the payment library's purchase callback, implemented by PayCallbackAdapter.
package com.wiyun.a;

public interface k {
	void a(String result); // paid

	void b(String result); // not paid
}
