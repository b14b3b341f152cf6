// Stand-in for Heytap (OPPO) push's ICallBackResultService (not served; see the README).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    /** responseCode 0 is success, with the device's registration id. */
    void onRegister(int responseCode, String registerID);
}
