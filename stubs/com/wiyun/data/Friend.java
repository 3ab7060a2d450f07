// Stand-in for the WiYun SDK user data class: GameApi.getMyInfo wraps the SDK's object with setData.
package com.wiyun.data;

public class Friend {
    private Object data;

    public void setData(Object data) {
        this.data = data;
    }
}
