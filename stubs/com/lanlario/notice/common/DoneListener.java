// Stand-in for the notice library's callback, implemented by CheckInstallService.
package com.lanlario.notice.common;

public interface DoneListener {
    void onDone();
}
