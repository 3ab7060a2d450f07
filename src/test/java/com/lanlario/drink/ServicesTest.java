/*
 * Covers two services outside the screens: CheckInstallService, which the app starts on its own,
 * and PaySdk.purchase, which answers through a PayResultListener. The install test runs the
 * service by hand and checks that it posts one notice titled with notice_title and logs an
 * "Install" event under the "Analytics" tag. The purchase test makes two calls, unpaid then paid,
 * and checks the listener heard them in that order.
 */
package com.lanlario.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lanlario.drink.game.PayResultListener;
import com.lanlario.drink.game.PaySdk;
import com.lanlario.drink.ui.CheckInstallService;
import com.wiyun.a.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class ServicesTest extends AppTest {

    @Test
    public void installServicePostsTheNoticeAndLogsInstall() {
        Application app = RuntimeEnvironment.getApplication();
        // The service has already been started when the application is set up, before any activity
        // is built.
        assertEquals(CheckInstallService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // buildService alone runs nothing; create and startCommand run onCreate and
        // onStartCommand.
        Robolectric.buildService(CheckInstallService.class).create().startCommand(0, 1);
        List<Notification> notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, notices.size());
        assertEquals(app.getString(R.string.notice_title), shadowOf(notices.get(0)).getContentTitle().toString());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            // |= keeps logged true once any entry matches, whatever else the tag holds.
            logged |= item.msg.equals("Install");
        }
        assertTrue(logged);
    }

    @Test
    public void purchaseFailsUnlessPaid() {
        final List<String> results = new ArrayList<>();
        PayResultListener listener = new PayResultListener() {
            @Override
            public void onSuccess(String productId) {
                results.add("paid");
            }

            @Override
            public void onFailure(String productId) {
                results.add("unpaid");
            }
        };
        // a_2 fixes paid or not at call time and posts the answer to the main looper, so this call
        // stays unpaid, and idle(0) delivers it before the flag changes.
        PaySdk.purchase(RuntimeEnvironment.getApplication(), "001", "t", null, listener);
        idle(0);
        a_2.answerPaidForTest(true);
        PaySdk.purchase(RuntimeEnvironment.getApplication(), "001", "t", null, listener);
        idle(0);
        assertEquals(Arrays.asList("unpaid", "paid"), results);
    }
}
