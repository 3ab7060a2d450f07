// Stand-in for the WiYun SDK data class that com.wiyun.api names.
package com.wiyun.data;

public class Achievement {
}
